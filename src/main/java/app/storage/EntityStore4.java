/*
 * Persists entities in a preference store, one serialized row per id under keys like name|v|7|,
 * with a counter key for allocating ids. The cache comes from the factory and is loaded lazily on
 * the first getAll, getCache or replace call; save then keeps it in step. All state is guarded by
 * the entity's Class object, which the cache also receives as its lock.
 */
package app.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

class EntityStore4<TEntity extends Entity, TCache extends EntityCache2<TEntity>>   {
    protected final Object lock;
    private final EntitySerializer<TEntity> coder;
    private final Converter<TCache> cacheFactory;
    private final PreferenceStore2 prefs;

    /** Format:
     ** `{name}|c|` for the key where its content is the index of the next key to be used.
     */
    private final String counterKey;

    private final String indexKey;

    private final String valuePrefix;

    private TCache cache;

    public EntityStore4(Class<TEntity> entityClass, Class<TCache> cacheClass, EntitySerializer<TEntity> coder, PreferenceStore2 prefs, String name, Converter<TCache> cacheFactory) {
        // Because the Class object is the lock, every store instance for the same entity class
        // shares one monitor.
        this.lock = entityClass;
        this.coder = coder;
        this.cacheFactory = cacheFactory;
        this.prefs = prefs;

        this.valuePrefix = name + "|v|";
        this.counterKey = name + "|c|";
        this.indexKey = name + "|a|";
        this.cache = null;
    }

    private String keyFor(int id) {
        return valuePrefix + id + "|";
    }

    private int nextId() {
        synchronized (lock) {
            // Scans forward from the stored counter past occupied ids; for example, counter 5 with
            // rows 5 and 6 present returns 7 and stores 8.
            int next = prefs.getInt(counterKey, 1);
            // A non-positive counter is treated as overflow of the int sequence.
            if (next <= 0) throw new RuntimeException("EntitySettings newId overflows");

            while (true) {
                EntityRow<TEntity> row = rowFor(keyFor(next));
                TEntity value = row.get();
                if (value != null) {
                    next++;
                } else break;
            }

            prefs.putInt(counterKey, next + 1);
            return next;
        }
    }

    private EntityRow<TEntity> rowFor(String key) {
        return new EntityRow<>(coder, prefs, key);
    }

    private void load() {
        Set<TEntity> values = new HashSet<>();

        synchronized (lock) {
            Set<String> keys = prefs.getKeys();
            for (String key : keys) {
                if (! key.startsWith(valuePrefix)) continue;

                EntityRow<TEntity> row = rowFor(key);
                TEntity entity = row.get();
                if (entity == null) continue;

                values.add(entity);
            }
        }

        // The factory receives the store's lock, so the cache synchronizes on the same monitor as
        // the store.
        TCache cache = cacheFactory.convert(lock);
        cache.load(values);

        synchronized (lock) {
            this.cache = cache;
        }
    }

    public final Collection<TEntity> getAll() {
        synchronized (lock) {
            if (cache == null) load();
            return cache.values();
        }
    }

    protected final TCache getCache() {
        synchronized (lock) {
            if (cache == null) load();
            return cache;
        }
    }

    protected void replace(TEntity prev, TEntity next) {
        synchronized (lock) {
            if (cache == null) load();
            cache.replace(prev, next);
        }
    }

    public final TEntity save(TEntity entity) {
        synchronized (lock) {
            if (entity.getId() < 0) throw new RuntimeException();
            // Id 0 marks a new entity, which is replaced by a copy with a freshly allocated id;
            // negative ids are rejected above.
            if (entity.getId() == 0) entity = (TEntity) entity.withId(nextId());

            EntityRow<TEntity> row = rowFor(keyFor(entity.getId()));
            TEntity prev = row.get();
            row.set(entity);

            // Updates the cache with the row's previous value and the saved entity, loading the
            // cache first if it is not yet built.
            replace(prev, entity);
            return entity;
        }
    }

    

}
