/*
 * A boolean preference bound to a storage key, with a default value of true.
 */
package app.storage;

class AlwaysOnPreference extends BooleanPreference {
    public AlwaysOnPreference(Storage prefs, String key) {
        super(prefs, key);
    }

    @Override
    protected boolean getDefaultValue() {
        return true;
    }
}
