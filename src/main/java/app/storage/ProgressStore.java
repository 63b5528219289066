/*
 * A SyncedSetting for the given preferences and key that adds nothing of its own.
 */
package app.storage;

class ProgressStore extends SyncedSetting {

    public ProgressStore(AttributePrefs prefs, String key) {
        super(prefs, key);
    }
}
