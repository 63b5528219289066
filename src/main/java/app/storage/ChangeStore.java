package app.storage;

class ChangeStore extends BaseStore {

    public ChangeStore(AttributePrefs prefs, String key) {
        super(prefs, key);
    }
}
