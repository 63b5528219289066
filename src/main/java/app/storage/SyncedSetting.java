/*
 * Persists a boolean under the key plus "_V" and a last-modified time in milliseconds under the
 * key plus "_L", then calls onValueChanged.
 */
package app.storage;

abstract class SyncedSetting extends Store {
    private final AttributePrefs store;
    private final String key;

    public SyncedSetting(AttributePrefs store, String key) {
        this.store = store;
        this.key = key;
    }

    protected void onValueChanged(boolean accepted) {
    }

    public final void saveLastModified(CalendarMoment moment) {
        // A null moment is stored as 0 milliseconds.
        long rawMs = 0;
        if (moment != null) {
            rawMs = moment.getMillis();
        }
        this.store.putLong(this.key + "_L", rawMs);
    }

    public final void setValue(boolean value, CalendarMoment moment) {
        this.store.putBoolean(this.key + "_V", value);
        saveLastModified(moment);
        // Runs after both writes and receives the stored value.
        onValueChanged(value);
    }
}
