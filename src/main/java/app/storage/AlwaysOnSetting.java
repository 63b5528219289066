/*
 * Boolean preference on a storage key whose default value is overridden to true.
 */
package app.storage;

class AlwaysOnSetting extends BooleanPreference {
    public AlwaysOnSetting(Storage prefs, String key) {
        super(prefs, key);
    }

    @Override
    protected boolean getDefaultValue() {
        return true;
    }
}
