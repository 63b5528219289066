/*
 * Persists an int array as JSON under the key plus "_V" and its timestamp in milliseconds under
 * the key plus "_L"; subclasses react through onSet.
 */
package app.storage;

abstract class IntArraySetting extends Store {
    private final AttributePrefs prefs;
    private final String key;

    public IntArraySetting(AttributePrefs prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    protected void onSet(int[] values) {}

    public final void saveStamp(CalendarMoment timestamp) {
        long stamp = timestamp == null ? 0L : timestamp.getMillis();
        prefs.putLong(key + "_L", stamp);
    }

    public final void saveValues(int[] ids, CalendarMoment timestamp) {
        // A null array becomes an empty one, so the JSON and onSet never receive null.
        if (ids == null) ids = new int[0];
        String json = JsonUtils.toJson(ids);

        prefs.putString(key + "_V", json);
        saveStamp(timestamp);

        onSet(ids);
    }


}
