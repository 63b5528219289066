/*
 * Boolean preference flag stored under a given name, with a default value of false.
 */
package app.storage;

class DisabledFlagStore extends PrefFlag {
	public DisabledFlagStore(AttributeStore store, String name) {
		super(store, name);
	}

	@Override
	protected boolean defaultValue() { return false; }
}
