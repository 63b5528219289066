/*
 * Stores an int setting under key_V and its timestamp in millis under key_L, then notifies
 * subclasses through onSet.
 */
package app.storage;

abstract class ValueSetting extends Store {
    private final AttributePrefs prefs;
    private final String key;

    public ValueSetting(AttributePrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    protected void onSet(int value)  {}

    public final void saveStamp(CalendarMoment timestamp) {
        // A null timestamp is saved as 0.
        long stamp = timestamp == null ? 0L : timestamp.getMillis();
        prefs.putLong(key + "_L", stamp);
    }

    public final void saveValue(int value, CalendarMoment timestamp) {
        prefs.putInt(key + "_V", value);

        saveStamp(timestamp);

        // Called only after both the value and the stamp have been written.
        onSet(value);
    }


}
