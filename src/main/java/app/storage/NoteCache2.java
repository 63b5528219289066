/*
 * Binds an IntArraySetting to the given preference store and key, adding no behaviour.
 */
package app.storage;

class NoteCache2 extends IntArraySetting {
    public NoteCache2(AttributePrefs store, String key) {
        super(store, key);
    }
}
