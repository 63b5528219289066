/*
 * A SyncedSetting for the given preferences and key that adds nothing of its own.
 */
package app.storage;

class ChangeStore extends SyncedSetting {

    public ChangeStore(AttributePrefs prefs, String key) {
        super(prefs, key);
    }
}
