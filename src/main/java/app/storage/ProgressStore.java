package app.storage;

class ProgressStore extends BaseStore {

    public ProgressStore(AttributePrefs prefs, String key) {
        super(prefs, key);
    }
}
