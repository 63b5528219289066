/*
 * Keeps one value as bytes under key plus "_V", and subclasses define the byte layout through
 * TypedByteWriter and ByteReader2. get returns the in-memory copy when caching is on and that copy
 * is set. Otherwise it reads the stored bytes, falling back to the encoded newValue() when nothing
 * is stored, decodes them and calls onLoaded.
 */
package app.storage;

abstract class VersionedEntityStore<T> extends Setting {
    private final Storage storage;
    private final String key;

    private final boolean cacheEnabled;
    private T cached;

    public VersionedEntityStore(Storage storage, String key, boolean enableCache) {
        this.storage = storage;
        this.key = key;

        cacheEnabled = enableCache;
        this.cached = null;
    }

    protected abstract T newValue();

    private byte[] serializeCurrent() {
        // A null default leaves getBytes with no fallback, so get returns null when nothing is
        // stored.
        T value = newValue();
        if (value == null) {
            return null;
        }

        TypedByteWriter writer = new TypedByteWriter();
        serialize(value, writer);
        return writer.toByteArray();
    }

    public abstract void serialize(T value, TypedByteWriter writer);
    public abstract T deserialize(ByteReader2 reader);

    public final T get() {
        if (cacheEnabled && cached != null) {
            return cached;
        }

        // The suffix keeps these bytes under a different key from anything stored under the plain
        // key.
        byte[] bytes = storage.getBytes(key + "_V", serializeCurrent());
        if (bytes == null) {
            return null;
        }

        T value = deserialize(new ByteReader2(bytes));
        onLoaded(value);
        return value;
    }

    protected void onLoaded(T value) {

    }
}
