package app.storage;

class AlwaysOnPreference extends BooleanPreference {
    public AlwaysOnPreference(Storage weakFactory, String key) {
        super(weakFactory, key);
    }

    @Override
    protected boolean getDefaultValue() {
        return true;
    }
}
