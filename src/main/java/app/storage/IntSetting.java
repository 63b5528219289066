package app.storage;

// Abstract base class for integer-valued settings
abstract class IntSetting extends Setting {
    // Storage backend for preferences
    private final Storage prefs;
    // Settings key identifier
    private final String key;

    public IntSetting(Storage prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    // Returns the default integer value when setting is not found
    protected abstract int defaultValue();

    // Retrieves the integer value with lifecycle hook
    public final int getValue() {
        final int value = this.prefs.getInt(this.key + "_V", this.defaultValue());
        this.onLoaded(value);
        return value;
    }

    // Lifecycle hook invoked after loading with result value
    protected void onLoaded(int value) {
    }
}
