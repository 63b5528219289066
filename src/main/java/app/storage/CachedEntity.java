/*
 * Loads a typed value from an attribute store by key: get passes the key and the subclass's
 * current value, serialized with encode, to the store, then decodes any returned bytes with decode
 * and hands the result to the onLoaded hook. Subclasses supply currentValue, encode and decode,
 * and decode must read what encode writes.
 */
package app.storage;

abstract class CachedEntity<T> {
	private T cachedValue;
	private final boolean cacheEnabled;
	private final String key;
	private final AttributeStore store;

	public CachedEntity(AttributeStore store, String name, boolean cacheEnabled) {
		this.store = store;
		this.key = name;
		this.cacheEnabled = cacheEnabled;
		this.cachedValue = null;
	}

	private byte[] serialize() {
		T value = this.currentValue();
		if(value != null) {
			ByteWriter3 writer = new ByteWriter3();
			this.encode(value, writer);
			return writer.toByteArray();
		}

		return null;
	}

	protected abstract T currentValue();

	public abstract T decode(ByteReader4 reader);

	public final T get() {
		if(this.cacheEnabled && this.cachedValue != null) {
			return this.cachedValue;
		}

		byte[] data = this.store.getBytes(this.key, this.serialize());
		// A null from the store ends here, so decode and onLoaded never see missing data.
		if(data == null) {
			return null;
		}

		T value = this.decode(new ByteReader4(data));
		this.onLoaded(value);
		return value;
	}

	protected void onLoaded(T value) {
	}

	public abstract void encode(T value, ByteWriter3 writer);
}
