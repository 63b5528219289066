package app.storage;

class TypedStoreAdapter extends EntityStore4<PageEntry, ObjectCache> {
    public TypedStoreAdapter(PreferenceStore2 weakFactory, String key) {
        super(PageEntry.class, ObjectCache.class, new PageEntryFactory(), weakFactory, key, ObjectCache::new);
    }
}
