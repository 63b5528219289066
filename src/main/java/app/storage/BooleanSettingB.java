/*
 * Boolean preference bound to a storage and key, whose default value is always true.
 */
package app.storage;

class BooleanSettingB extends BooleanPreference {
    public BooleanSettingB(Storage prefs, String key) {
        super(prefs, key);
    }

    @Override
    protected boolean getDefaultValue() {
        return true;
    }
}
