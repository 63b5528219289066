/*
 * Stores PlainEntity records in a ListCache under the given name, and reads the last viewed index
 * from the store's attribute namespace.
 */
package app.storage;

class ViewStateStore extends EntityStore3<PlainEntity, ListCache> {

    public ViewStateStore(Storage storage, String name) {
        super(PlainEntity.class, ListCache.class, new PlainEntityCodec(), storage, name, ListCache::new);
    }

    public Integer getLastViewedIndex() {
        // With name "vs" this reads "vs|a|lvsi|". The -1 default stands for "never stored" and is
        // returned as null.
        int position = getInt("lvsi|", -1);
        return position == -1 ? null : position;
    }
}
