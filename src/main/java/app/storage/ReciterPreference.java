/*
 * IntSetting whose value defaults to 1 when nothing is stored.
 */
package app.storage;

class ReciterPreference extends IntSetting {

    public ReciterPreference(Storage store, String key) {
        super(store, key);
    }

    @Override
    protected int defaultValue() {
        return 1;
    }
}
