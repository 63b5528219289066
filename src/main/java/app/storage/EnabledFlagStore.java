package app.storage;

class EnabledFlagStore extends PrefFlag {
	public EnabledFlagStore(AttributeStore attributes, String direction) {
		super(attributes, direction);
	}

	@Override
	protected boolean defaultValue() { return true; }
}
