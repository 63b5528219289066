/*
 * Flag bound to an attribute store key, overriding its default value to true.
 */
package app.storage;

class AlwaysOnToggle extends PrefFlag {
    public AlwaysOnToggle(AttributeStore attributeStore, String key) {
        super(attributeStore, key);
    }

    @Override
    protected boolean defaultValue() {
        return true;
    }
}
