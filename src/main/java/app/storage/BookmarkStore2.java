/*
 * Sets up an EntityStoreCache for SimpleEntityV2 records, coded by SimpleEntityCodec2, with
 * SimpleCache::new as the cache factory.
 */
package app.storage;

class BookmarkStore2 extends EntityStoreCache<SimpleEntityV2, SimpleCache> {
    public BookmarkStore2(AttributeStore prefs, String entity) {
        super(SimpleEntityV2.class, SimpleCache.class, new SimpleEntityCodec2(), prefs, entity, SimpleCache :: new);
    }
}
