/*
 * Sets up an EntityStore3 for UuidEntity records with UuidEntityCodec and a CountCache, and holds
 * a Library reference.
 */
package app.storage;

class PageStore extends EntityStore3<UuidEntity, CountCache> {
    private final Library dataSource;

    public PageStore(Library dataSource, Storage store, String key) {
        super(UuidEntity.class, CountCache.class, new UuidEntityCodec(), store, key, CountCache :: new);
        this.dataSource = dataSource;
    }
}
