/*
 * Map from id to TimedEntityB guarded by a lock the caller supplies, with lookup by id. replaceAll
 * swaps in a freshly built map. replace inserts or overwrites one entity by its own id. replaceAll
 * must run before getById or replace.
 */
package app.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class IdIndex<TEntity extends TimedEntityB> {

    protected final Object lock;
    private Map<Integer, TEntity> entities;


    public IdIndex(Object lock) {
        this.lock = lock;
    }


    public final TEntity getById(int id) {
        synchronized (lock) {
            // Returns null for an id that is not present.
            return entities.get(id);
        }
    }


    public void replaceAll(Set<TEntity> set) {
        synchronized (lock) {
            entities = new HashMap<>();
            for (TEntity entity : set)
                entities.put(entity.getId(), entity);
        }
    }

    public void replace(TEntity old, TEntity entity) {
        synchronized (lock) {
            entities.put(entity.getId(), entity);
        }
    }
}
