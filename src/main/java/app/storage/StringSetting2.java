/*
 * String setting stored under the given key whose default value is "21".
 */
package app.storage;

class StringSetting2 extends StringSetting {
    public StringSetting2(Storage prefs, String key) {
        super(prefs, key);
    }

    @Override
    protected String defaultValue() {
        return "21";
    }
}
