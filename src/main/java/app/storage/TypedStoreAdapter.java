package app.storage;

class TypedStoreAdapter extends EntityStore<PageEntry, ObjectCache> {
    public TypedStoreAdapter(PreferenceStore weakFactory, String key) {
        super(PageEntry.class, ObjectCache.class, new PageEntryFactory(), weakFactory, key, ObjectCache::new);
    }
}
