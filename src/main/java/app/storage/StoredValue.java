package app.storage;

// Abstract base class for persisting typed values with optional caching
abstract class StoredValue<T> {
    // Reference to preference store for persistence
    private final PreferenceStore2 store;
    // Preference key for storage
    private final String key;
    // Flag indicating whether value should be cached
    private final boolean cacheable;
    // Cached value instance
    private T value;

    public StoredValue(PreferenceStore2 store, String key, boolean cacheable) {
        this.store = store;
        this.key = key;
        this.cacheable = cacheable;
        this.value = null;
    }

    // Serializes the default value to byte representation
    private byte[] serialize() {
        final T raw = this.loadRaw();

        if (raw == null) {
            return null;
        }
        final ByteWriter2 writer = new ByteWriter2();

        this.write(raw, writer);
        return writer.toByteArray();
    }

    // Provides the default value used when nothing is stored
    protected abstract T loadRaw();

    // Reconstructs value from byte array
    public abstract T deserialize(ByteReader3 reader);

    // Retrieves the stored value with cache support
    public final T get() {
        if (this.cacheable) {
            final T cached = this.value;

            if (cached != null) {
                return cached;
            }
        }
        final byte[] serialized = this.store.getBytes(this.key, this.serialize());

        if (serialized == null) {
            return null;
        }
        final T entity = this.deserialize(new ByteReader3(serialized));
        this.onLoaded(entity);

        return entity;
    }

    // Hook called when value is loaded from storage
    protected void onLoaded(T value) {
    }

    // Hook called when value is saved to storage
    protected void onSaved(T value) {
    }

    // Writes value to byte buffer
    public abstract void write(T raw, ByteWriter2 writer);

    // Updates the stored value with cache support
    public final void set(T value) {
        final byte[] bytes;

        if (value != null) {
            final ByteWriter2 writer = new ByteWriter2();
            this.write(value, writer);
            bytes = writer.toByteArray();
        } else {
            bytes = null;
        }
        this.store.putBytes(this.key, bytes);

        if (this.cacheable) {
            this.value = value;
        }
        this.onSaved(value);
    }
}
