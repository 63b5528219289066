package app.storage;

class VerseCursorCache extends EntityStore<Flag, FlagCache> {

    public VerseCursorCache(AttributePrefs prefs, String key) {
        super(Flag.class, FlagCache.class, new FlagCodec(), prefs, key, FlagCache::new);
    }

    // Stores the id under a key derived from the page
    public void saveCursor(final int id, final int page) {
        this.setAttribute("lvsn2|" + page, id);
    }
}
