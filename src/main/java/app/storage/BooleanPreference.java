/*
 * Abstract boolean setting read from Storage under the key with "_V" appended. getValue falls back
 * to the subclass default when nothing is stored.
 */
package app.storage;

abstract class BooleanPreference extends Setting {

    private final Storage store;
    private final String key;


    public BooleanPreference(Storage store, String key) {
        this.store = store;
        this.key = key;
    }


    protected abstract boolean getDefaultValue();


    public final boolean getValue() {
        boolean b = store.getBoolean(key + "_V", getDefaultValue());
        // This runs on every read, not only when the stored value changes.
        onValueChanged(b);

        return b;
    }


    protected void onValueChanged(boolean value) {
    }
}
