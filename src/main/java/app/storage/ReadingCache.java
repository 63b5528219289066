/*
 * Binds a ValueSetting to the given preference store and key, adding no behaviour.
 */
package app.storage;

class ReadingCache extends ValueSetting {
    public ReadingCache(AttributePrefs store, String key) {
        super(store, key);
    }
}
