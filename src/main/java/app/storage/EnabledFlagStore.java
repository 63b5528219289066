/*
 * Boolean preference flag over the attribute store whose default value is true.
 */
package app.storage;

class EnabledFlagStore extends PrefFlag {
	public EnabledFlagStore(AttributeStore attributes, String name) {
		super(attributes, name);
	}

	@Override
	protected boolean defaultValue() { return true; }
}
