/*
 * Keeps one entity per preference key, encoded by a codec, plus an id index loaded lazily on first
 * lookup or write. New entities get ids from a persisted counter and every save passes the
 * previous and new value to replace, which subclasses override to react to changes. All work locks
 * on the entity Class object, shared by every store of that class.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class EntityStore2<TEntity extends TimedEntityB, TCache extends IdIndex<TEntity>> {

    protected final Object lock;
    private final PreferenceStore prefs;
    private final EntityCodec<TEntity> codec;
    private final Converter<TCache> factory;
    private final String entityKeyPrefix;
    private final String settingPrefix;
    private final String idKey;
    /**
     * Null until getById, replace or save first needs it.
     */
    private TCache index;

    public EntityStore2(
            Class<TEntity> entityClass,
            Class<TCache> cacheClass,
            EntityCodec<TEntity> codec,
            PreferenceStore prefs,
            String prefix,
            Converter<TCache> factory) {
        this.lock = entityClass;
        this.codec = codec;
        this.factory = factory;
        this.prefs = prefs;
        this.entityKeyPrefix = prefix + "|v|";
        this.idKey = prefix + "|c|";
        this.settingPrefix = prefix + "|a|";
        this.index = null;
    }

    private String entityKey(int id) {
        return entityKeyPrefix + id + "|";
    }

    /**
     * Counter defaults to 1 and skips occupied ids: counter 3 with id 3 taken returns 4 and stores
     * 5. A value at zero or below throws.
     */
    private int nextId() {
        synchronized (lock) {
            int newId = prefs.getInt(idKey, 1);
            if (newId <= 0) {
                throw new RuntimeException("EntitySettings newId overflows");
            }
            // skip ids that are already taken
            while (table(entityKey(newId)).get() != null) {
                newId++;
            }
            prefs.putInt(idKey, newId + 1);
            return newId;
        }
    }

    private EntityTable<TEntity> table(String key) {
        return new EntityTable<>(codec, prefs, key);
    }

    private void loadIndex() {
        Set<TEntity> items = new HashSet<>();
        synchronized (lock) {
            Set<String> allKeys = prefs.getKeys();
            for (String key : allKeys) {
                // Every key under the entity prefix is read as an entity; keys whose value decodes
                // to null are skipped.
                if (!key.startsWith(entityKeyPrefix)) {
                    continue;
                }
                EntityTable<TEntity> table = table(key);
                TEntity entity = table.get();
                if (entity == null) {
                    continue;
                }
                items.add(entity);
            }
        }
        // The factory receives the lock so the index shares it; the field is set only once the
        // index is filled.
        TCache newCache = factory.convert(lock);
        newCache.replaceAll(items);
        synchronized (lock) {
            index = newCache;
        }
    }

    /**
     * Loads the index on first use, then answers from memory.
     */
    public final TEntity getById(int id) {
        synchronized (lock) {
            if (index == null) {
                loadIndex();
            }
            return index.getById(id);
        }
    }

    protected void replace(TEntity oldValue, TEntity newValue) {
        synchronized (lock) {
            if (index == null) {
                loadIndex();
            }
            index.replace(oldValue, newValue);
        }
    }

    /**
     * Ids below zero throw and id 0 gets a new id via a copy, so the returned entity is the one
     * stored. The old value, null for a new id, is read first so replace can update the index.
     */
    public final TEntity save(TEntity entity) {
        synchronized (lock) {
            if (entity.getId() < 0) {
                throw new RuntimeException();
            }
            if (entity.getId() == 0) {
                entity = (TEntity) entity.copyWithId(nextId());
            }
            EntityTable<TEntity> table = table(entityKey(entity.getId()));
            TEntity oldValue = table.get();
            table.save(entity);
            replace(oldValue, entity);
            return entity;
        }
    }
}
