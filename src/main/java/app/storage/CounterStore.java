/*
 * Store for Mark entities, decoded with CounterSerializer and cached in a MarkCache.
 */
package app.storage;

class CounterStore extends EntityStore<Mark, MarkCache> {
    public CounterStore(AttributePrefs prefs, String key) {
        super(Mark.class, MarkCache.class, new CounterSerializer(), prefs, key, MarkCache::new);
    }
}
