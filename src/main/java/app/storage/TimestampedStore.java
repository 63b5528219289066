/*
 * Writes a string value under key plus "_V" and its timestamp in millis under key plus "_L".
 * setValue writes both, then calls onValueChanged.
 */
package app.storage;

abstract class TimestampedStore extends Store {

    private final AttributePrefs prefs;
    private final String key;

    public TimestampedStore(AttributePrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    protected void onValueChanged(String value) {

    }

    public final void setValue(String value, CalendarMoment moment) {
        prefs.putString(key + "_V", value);
        saveTimestamp(moment);
        onValueChanged(value);
    }

    public final void saveTimestamp(CalendarMoment moment) {
        // A null moment is stored as 0.
        long millis = moment == null ? 0 : moment.getMillis();
        prefs.putLong(key + "_L", millis);
    }
}
