/*
 * Boolean preference whose default value is true.
 */
package app.storage;

class PreferenceTrueStore extends BooleanPreference {

	public PreferenceTrueStore(Storage prefs, String name) {
		super(prefs, name);
	}

	@Override
	protected boolean getDefaultValue() {
		return true;
	}
}
