/*
 * Integer-array preference limited to the values 1, 2, 3, 5 and 6, with the single value 1 as
 * default.
 */
package app.storage;

class FixedSequenceStore extends IntArrayPreference {
	public FixedSequenceStore(AttributeStore attrs, String dir) {
		super(attrs, dir);
	}

	@Override
	public int[] getDefaultValues() {
		return new int[]{1};
	}

	/**
	 * Throws on every call, so nothing may ask this preference whether an empty array is allowed.
	 */
	@Override
	public boolean allowsEmpty() {
		throw new RuntimeException("bu kodun çalışmaması gerekli");
	}

	@Override
	public int[] getAllowedValues() {
		return new int[]{1, 2, 3, 5, 6};
	}
}
