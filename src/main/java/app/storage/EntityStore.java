/*
 * Stores each entity under its own key in an attribute preference store, encoded by a codec, and
 * keeps an in-memory index built lazily from every stored entity key. Saving gives an entity with
 * id 0 a fresh id from a persisted counter, writes it, and hands old and new values to replace,
 * which subclasses can override. The lock is the entity's Class object, so every store of one
 * entity class shares it.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class EntityStore<TEntity extends TimedEntityA, TCache extends EntityIndex<TEntity>> {

    /**
     * Also passed to the index factory, so the index synchronizes on the same monitor.
     */
    protected final Object lock;
    private final AttributePrefs prefs;
    private final EntityCodecV2<TEntity> codec;
    private final Converter<TCache> factory;
    private final String entityKeyPrefix;
    private final String settingPrefix;
    private final String idKey;
    private final Class<TEntity> entityClass;
    private final Class<TCache> cacheClass;
    /**
     * Null until getCache, replace or save first needs it.
     */
    private TCache cache;

    public EntityStore(
            Class<TEntity> entityClass,
            Class<TCache> cacheClass,
            EntityCodecV2<TEntity> codec,
            AttributePrefs prefs,
            String prefix,
            Converter<TCache> factory) {
        this.entityClass = entityClass;
        this.cacheClass = cacheClass;
        this.lock = entityClass;
        this.codec = codec;
        this.factory = factory;
        this.prefs = prefs;
        this.entityKeyPrefix = prefix + "|v|";
        this.idKey = prefix + "|c|";
        this.settingPrefix = prefix + "|a|";
        this.cache = null;
    }

    /**
     * With prefix 1|b and id 7 the key is 1|b|v|7|.
     */
    private String getEntityKey(int id) {
        return entityKeyPrefix + id + "|";
    }

    /**
     * Reads the counter (1 if unset), skips ids that already hold an entity and stores the next
     * value: counter 5 with ids 5 and 6 taken returns 7 and stores 8. A counter at zero or below
     * is rejected.
     */
    private int newId() {
        synchronized (lock) {
            int newId = prefs.getInt(idKey, 1);
            if (newId <= 0) {
                throw new RuntimeException("EntitySettings newId overflows");
            }
            // skip ids that are already taken
            while (entityAt(getEntityKey(newId)).get() != null) {
                newId++;
            }
            prefs.putInt(idKey, newId + 1);
            return newId;
        }
    }

    private CodecEntityCache<TEntity> entityAt(String key) {
        return new CodecEntityCache<>(codec, prefs, key);
    }

    private void loadCache() {
        Set<TEntity> items = new HashSet<>();
        synchronized (lock) {
            Set<String> allKeys = prefs.keys();
            for (String key : allKeys) {
                // Only keys under the entity prefix ending in _V are taken; the suffix is cut off
                // before the key is passed to the reader.
                if (!key.startsWith(entityKeyPrefix) || !key.endsWith("_V")) {
                    continue;
                }
                String keyLocal = key.substring(0, key.length() - "_V".length());
                CodecEntityCache<TEntity> table = entityAt(keyLocal);
                TEntity entity = table.get();
                if (entity == null) {
                    continue;
                }
                items.add(entity);
            }
        }
        // The new index is published only after it holds all items.
        TCache newCache = factory.convert(lock);
        newCache.replaceAll(items);
        synchronized (lock) {
            cache = newCache;
        }
    }

    protected final TCache getCache() {
        synchronized (lock) {
            if (cache == null) {
                loadCache();
            }
            return cache;
        }
    }

    protected void replace(TEntity oldValue, TEntity newValue) {
        synchronized (lock) {
            if (cache == null) {
                loadCache();
            }
            cache.replace(oldValue, newValue);
        }
    }

    /**
     * Negative ids are rejected; id 0 means new, and the entity is copied with a fresh id, so
     * callers must use the returned object. The stored value is read before the write so the index
     * can swap old for new.
     */
    public final TEntity save(TEntity entity) {
        synchronized (lock) {
            if (entity.getId() < 0) {
                throw new RuntimeException();
            }
            if (entity.getId() == 0) {
                entity = (TEntity) entity.copyWithId(newId());
            }
            CodecEntityCache<TEntity> table = entityAt(getEntityKey(entity.getId()));
            TEntity oldValue = table.get();
            table.save(entity);
            replace(oldValue, entity);
            return entity;
        }
    }

    public void setAttribute(String item, int value) {
        prefs.putInt(settingPrefix + item, value);
    }
}
