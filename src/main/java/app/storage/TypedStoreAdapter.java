/*
 * An EntityStore4 fixed to PageEntry items and ObjectCache, built with a PageEntryFactory.
 */
package app.storage;

class TypedStoreAdapter extends EntityStore4<PageEntry, ObjectCache> {
    public TypedStoreAdapter(PreferenceStore2 prefs, String key) {
        super(PageEntry.class, ObjectCache.class, new PageEntryFactory(), prefs, key, ObjectCache::new);
    }
}
