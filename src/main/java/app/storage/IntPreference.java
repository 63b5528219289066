/*
 * Abstract int setting read from AttributeStore under its key, falling back to the subclass
 * default. onValueChanged receives the value on every getValue call.
 */
package app.storage;

abstract class IntPreference extends AbstractMarker {

    private final AttributeStore store;
    private final String key;


    public IntPreference(AttributeStore store, String key) {
        this.store = store;
        this.key = key;
    }


    protected abstract int getDefaultValue();


    public final int getValue() {
        final int value = store.getInt(key, getDefaultValue());
        onValueChanged(value);

        return value;
    }


    protected void onValueChanged(int value) {
    }
}
