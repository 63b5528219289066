/*
 * A TimestampedStore for the given preferences and key that adds nothing of its own.
 */
package app.storage;

class TimestampStore extends TimestampedStore {

    public TimestampStore(AttributePrefs prefs, String key) {
        super(prefs, key);
    }
}
