package app.storage;

import java.util.LinkedHashMap;

// Abstract base class for settings with string values mapped to display labels
abstract class MapSetting extends AbstractMarker {
    // Storage backend for preferences
    private final AttributeStore store;
    // Settings key identifier
    private final String key;

    public MapSetting(AttributeStore store, String key) {
        this.store = store;
        this.key = key;
    }

    // Returns default value key when setting is not found
    protected abstract String getDefaultValue();

    // Returns mapping of value keys to display labels
    public abstract LinkedHashMap<String, String> getOptions();

    // Retrieves the display label for the current preference value
    public final String getValue() {
        final String prefValue = this.store.getString(this.key, this.getDefaultValue());
        this.onLoaded(prefValue);

        final String value = this.getOptions().get(prefValue);
        return value == null ? "<null>" : value;
    }

    // Lifecycle hook invoked after loading with raw preference value
    protected void onLoaded(String value) {
    }
}
