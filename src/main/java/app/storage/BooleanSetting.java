package app.storage;

// Concrete boolean-valued setting with a fixed default of true
class BooleanSetting extends BooleanPreference {
    /**
     * Storage and key pass through unchanged; this class only fixes the default.
     */
    public BooleanSetting(Storage prefs, String key) {
        super(prefs, key);
    }

    // Provides default true value for this boolean preference
    @Override
    protected boolean getDefaultValue() {
        return true;
    }
}
