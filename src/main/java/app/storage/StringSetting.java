/*
 * A string setting stored under key plus "_V". Each getValue call reads the stored value, falls
 * back to defaultValue, then passes the result to the onLoaded hook before returning it.
 */
package app.storage;

abstract class StringSetting extends Setting {

    private final Storage storage;
    private final String key;

    public StringSetting(Storage storage, String key) {
        this.storage = storage;
        this.key = key;
    }

    protected abstract String defaultValue();

    public final String getValue() {
        // defaultValue is evaluated on every call, even when a stored value exists.
        String value = storage.getString(key + "_V", defaultValue());
        onLoaded(value);
        return value;
    }

    protected void onLoaded(String value) {
    }
}
