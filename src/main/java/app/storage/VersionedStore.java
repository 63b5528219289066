/*
 * Keeps one value as bytes in AttributePrefs under key plus "_V", and subclasses define the layout
 * through UuidByteWriter and UuidByteReader. save encodes the value (null stores null), writes it,
 * keeps it as the in-memory copy when caching is on, then calls onSaved. get serves that copy when
 * it is present; otherwise it decodes the stored bytes, falling back to the encoded newValue(),
 * and calls onLoaded.
 */
package app.storage;

abstract class VersionedStore<T> extends Store {
    private final AttributePrefs prefs;
    private final String key;

    private final boolean cacheEnabled;
    private T cached;

    public VersionedStore(AttributePrefs prefs, String key, boolean enableCache) {
        this.prefs = prefs;
        this.key = key;

        cacheEnabled = enableCache;
        this.cached = null;
    }

    protected abstract T newValue();

    /**
     * The fallback is encoded again on every get that misses the cache, even when stored bytes
     * already exist.
     */
    private byte[] serializeCurrent() {
        T value = newValue();
        if (value == null) {
            return null;
        }

        UuidByteWriter writer = new UuidByteWriter();
        serialize(value, writer);
        return writer.toByteArray();
    }

    public abstract void serialize(T value, UuidByteWriter writer);
    public abstract T deserialize(UuidByteReader reader);

    public final T get() {
        if (cacheEnabled && cached != null) {
            return cached;
        }

        byte[] bytes = prefs.getBytes(key + "_V", serializeCurrent());
        // Stored bytes are null only when nothing is stored and newValue() also returned null.
        if (bytes == null) {
            return null;
        }

        T value = deserialize(new UuidByteReader(bytes));
        onLoaded(value);
        return value;
    }

    protected void onLoaded(T value) {

    }

    public final void save(T value) {
        byte[] bytes = null;

        if (value != null) {
            UuidByteWriter writer = new UuidByteWriter();
            serialize(value, writer);
            bytes = writer.toByteArray();
        }

        // Both the read and the write use the same suffixed key.
        prefs.putBytes(key + "_V", bytes);

        if (cacheEnabled) {
            // Saving null caches null, which get treats as no cached copy, so the next get reads
            // prefs again.
            cached = value;
        }

        onSaved(value);
    }

    protected void onSaved(T value) {

    }
}
