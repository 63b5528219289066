/*
 * Reads entities from key-value storage into a cache that is built lazily. Each entity sits under
 * its own version key that starts with the prefix plus "|v|". On the first getAll, loadCache scans
 * every storage key, decodes each matching entity through an EntityTable2, and hands the resulting
 * set to a cache the factory makes with the shared lock. Attribute values live under a separate
 * "|a|" namespace. A "|c|" namespace is also prepared.
 */
package app.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class EntityStore3<TEntity extends TimedEntity, TCache extends EntityCache<TEntity>> {

    protected final Object lock;
    private final Storage storage;
    private final EntityCodec2<TEntity> codec;
    private final Converter<TCache> factory;
    private final String versionPrefix;
    private final String counterPrefix;
    private final String attributePrefix;
    private TCache cache;

    public EntityStore3(
            Class<TEntity> entityClass,
            Class<TCache> cacheClass,
            EntityCodec2<TEntity> codec,
            Storage storage,
            String prefix,
            Converter<TCache> factory) {
        // The lock is the entity's Class object, so every store for the same entity class shares
        // one monitor, and the cache is created with it too.
        this.lock = entityClass;
        this.codec = codec;
        this.factory = factory;
        this.storage = storage;
        // With prefix "notes", the three namespaces are "notes|v|", "notes|c|" and "notes|a|".
        this.versionPrefix = prefix + "|v|";
        this.counterPrefix = prefix + "|c|";
        this.attributePrefix = prefix + "|a|";
        this.cache = null;
    }

    private EntityTable2<TEntity> table(String versionKey) {
        return new EntityTable2<>(codec, storage, versionKey);
    }

    private void loadCache() {
        Set<TEntity> items = new HashSet<>();
        synchronized (lock) {
            Set<String> allKeys = storage.keys();
            for (String key : allKeys) {
                // Only keys with the version prefix and the "_V" suffix name an entity. For
                // example, "notes|v|7_V" gives the version key "notes|v|7".
                if (!key.startsWith(versionPrefix) || !key.endsWith("_V")) {
                    continue;
                }
                String versionKey = key.substring(0, key.length() - "_V".length());
                EntityTable2<TEntity> table = table(versionKey);
                TEntity entity = table.get();
                // A table that yields null has no decodable entity, so it is skipped instead of
                // being added as null.
                if (entity == null) {
                    continue;
                }
                items.add(entity);
            }
        }
        // When called from getAll the lock is already held, so the whole rebuild runs under it.
        // Java monitors are reentrant, so the inner synchronized blocks do not deadlock.
        TCache newCache = factory.convert(lock);
        newCache.load(items);
        synchronized (lock) {
            cache = newCache;
        }
    }

    public final Collection<TEntity> getAll() {
        synchronized (lock) {
            // The cache is built on the first call only. Later calls return the same cache's
            // values without rereading storage.
            if (cache == null) {
                loadCache();
            }
            return cache.values();
        }
    }

    /**
     * Reads attributePrefix plus item. For example, item "x" with prefix "notes" reads
     * "notes|a|x".
     */
    public int getInt(String item, int defaultValue) {
        return storage.getInt(attributePrefix + item, defaultValue);
    }
}
