/*
 * IntSetting subclass whose default value is 0.
 */
package app.storage;

class ThemeSetting extends IntSetting {

    public ThemeSetting(Storage store, String key) {
        super(store, key);
    }

    @Override
    protected int defaultValue() {
        return 0;
    }
}
