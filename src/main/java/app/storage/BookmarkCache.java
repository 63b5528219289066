/*
 * Binds a SyncedSetting to the given preference store and key, adding no behaviour.
 */
package app.storage;

class BookmarkCache extends SyncedSetting {
    public BookmarkCache(AttributePrefs store, String key) {
        super(store, key);
    }
}
