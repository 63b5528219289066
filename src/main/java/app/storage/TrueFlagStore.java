/*
 * Boolean preference whose default value is true.
 */
package app.storage;

class TrueFlagStore extends BooleanPreference {

	public TrueFlagStore(Storage storage, String name) {
		super(storage, name);
	}

	@Override
	protected boolean getDefaultValue() { return true; }
}
