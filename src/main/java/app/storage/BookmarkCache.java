package app.storage;

class BookmarkCache extends ListSetting {
    public BookmarkCache(AttributePrefs store, String key) {
        super(store, key);
    }
}
