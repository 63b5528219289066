/*
 * Keeps one value as bytes under a single preference key, and subclasses define the byte layout
 * through serialize and deserialize. get reads the stored bytes, using the encoded newValue() as
 * the fallback when nothing is stored, then decodes them and calls onLoaded. save encodes the
 * value (null stores null), writes it, keeps it in memory when caching is on, and calls onSaved.
 */
package app.storage;

abstract class GenericStore<T> {
    private final PreferenceStore store;
    private final String key;

    private final boolean cacheEnabled;
    /**
     * Only save assigns this field, so get serves a cached copy only after a save.
     */
    private T cached;

    public GenericStore(PreferenceStore store, String key, boolean enableCache) {
        this.store = store;
        this.key = key;

        cacheEnabled = enableCache;
        this.cached = null;
    }

    protected abstract T newValue();

    private byte[] serializeCurrent() {
        // newValue() is the default used when nothing is stored; if it returns null there is no
        // fallback and get returns null.
        T value = newValue();
        if (value == null) {
            return null;
        }

        ByteWriter writer = new ByteWriter();
        serialize(value, writer);
        return writer.toByteArray();
    }

    public abstract void serialize(T value, ByteWriter writer);
    public abstract T deserialize(ByteReader reader);

    public final T get() {
        // If the cached value is null, because nothing was saved yet or null was saved, get falls
        // through to a store read.
        if (cacheEnabled && cached != null) {
            return cached;
        }

        byte[] bytes = store.getBytes(key, serializeCurrent());
        if (bytes == null) {
            return null;
        }

        T value = deserialize(new ByteReader(bytes));
        onLoaded(value);
        return value;
    }

    protected void onLoaded(T value) {

    }

    public final void save(T value) {
        byte[] bytes = null;

        if (value != null) {
            ByteWriter writer = new ByteWriter();
            serialize(value, writer);
            bytes = writer.toByteArray();
        }

        store.putBytes(key, bytes);

        if (cacheEnabled) {
            cached = value;
        }

        onSaved(value);
    }

    protected void onSaved(T value) {

    }
}
