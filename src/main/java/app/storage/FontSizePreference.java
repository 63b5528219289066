/*
 * An IntPreference under the given key, with getDefaultValue fixed at 21.
 */
package app.storage;

class FontSizePreference extends IntPreference {

    public FontSizePreference(AttributeStore store, String key) {
        super(store, key);
    }


    @Override
    protected int getDefaultValue() {
        return 21;
    }
}
