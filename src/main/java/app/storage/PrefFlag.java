/*
 * Boolean preference bound to one key; read returns the stored value or the subclass default, then
 * passes it to the onRead hook.
 */
package app.storage;

abstract class PrefFlag extends AbstractMarker {
    private final AttributeStore store;
    private final String key;

    public PrefFlag(AttributeStore store, String key) {
        this.store = store;
        this.key = key;
    }

    protected abstract boolean defaultValue();

    public final boolean read() {
        // defaultValue() is evaluated on every read, even when a value is already stored.
        boolean value = store.getBoolean(key, defaultValue());
        onRead(value);
        return value;
    }

    protected void onRead(boolean value) {}


}
