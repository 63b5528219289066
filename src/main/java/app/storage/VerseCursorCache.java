package app.storage;

class VerseCursorCache extends EntityStore<Flag, FlagCache> {

    public VerseCursorCache(AttributePrefs prefs, String key) {
        super(Flag.class, FlagCache.class, new FlagCodec(), prefs, key, FlagCache::new);
    }

    // Stores the position under a key derived from the type
    public void saveCursor(final int position, final int type) {
        // Each type gets its own attribute; type 3 is stored under "lvsn2|3".
        this.setAttribute("lvsn2|" + type, position);
    }
}
