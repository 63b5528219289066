/*
 * Lazily loads every entity stored under one key prefix into a cache object, coordinating the key
 * scan and the cache swap on a shared lock. The first values() call triggers reload, which walks
 * every store key starting with the version prefix, reads each through a new EntityStore5, and
 * hands the non-null results to a cache built by the factory. Integer attributes live under a
 * separate prefix.
 */
package app.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class EntityStoreCache<TEntity extends EntityBase, TCache extends EntityCache3<TEntity>> {
    protected final Object lock;
    private final EntityCodec3<TEntity> codec;
    private final AttributeStore store;
    private final Converter<TCache> factory;
    private final String cachePrefix;
    private final String versionPrefix;
    private final String attributePrefix;
    private TCache cache;

    public EntityStoreCache(Class<TEntity> entityClazz, Class<TCache> cacheClazz, EntityCodec3<TEntity> codec, AttributeStore store, String key, Converter<TCache> factory) {
        // The entity Class object is the lock, so all instances for one entity type share a
        // monitor, and the cache receives it too.
        this.lock = entityClazz;
        this.codec = codec;
        this.factory = factory;
        this.store = store;
        // For key "b" this gives "b|v|", "b|c|" and "b|a|", keeping entity keys apart from
        // attribute keys.
        this.versionPrefix = key + "|v|";
        this.cachePrefix = key + "|c|";
        this.attributePrefix = key + "|a|";
        this.cache = null;
    }

    private EntityStore5<TEntity> createStore(String key) {
        return new EntityStore5<>(this.codec, this.store, key);
    }

    private void reload() {
        final Set<TEntity> entities = new HashSet<>();

        synchronized (this.lock) {
            for (final String key : this.store.keys()) {
                // With key "b", "b|v|7" is loaded while "b|a|size" is skipped.
                if (!key.startsWith(this.versionPrefix)) {
                    continue;
                }
                final TEntity entity = this.createStore(key).get();

                if (entity != null) {
                    entities.add(entity);
                }
            }
        }
        // When reached from values() the lock is already held; Java monitors are reentrant, so the
        // nested synchronized blocks do not block.
        final TCache cache = this.factory.convert(this.lock);
        cache.load(entities);

        synchronized (this.lock) {
            this.cache = cache;
        }
    }

    public final Collection<TEntity> values() {
        synchronized (this.lock) {
            // Only the first call loads; the cache is assigned nowhere but reload, so later calls
            // reuse it.
            if (this.cache == null) {
                this.reload();
            }
            return this.cache.values();
        }
    }

    public int getInt(String key, int defaultValue) {
        // With key "b", getInt("size", 0) reads "b|a|size".
        return this.store.getInt(this.attributePrefix + key, defaultValue);
    }
}
