/*
 * IntPreference whose default is 0 when the store has no value.
 */
package app.storage;

class ThemePreference extends IntPreference {

    public ThemePreference(AttributeStore store, String key) {
        super(store, key);
    }


    @Override
    protected int getDefaultValue() {
        return 0;
    }
}
