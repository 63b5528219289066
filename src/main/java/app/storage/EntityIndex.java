/*
 * Map from id to TimedEntityA guarded by a lock the caller supplies, so several indexes can share
 * one monitor. replaceAll builds a fresh map. replace puts one entity by id, ignores old, and
 * needs replaceAll first.
 */
package app.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class EntityIndex<TEntity extends TimedEntityA> {

    protected final Object lock;
    private Map<Integer, TEntity> entities;


    public EntityIndex(Object lock) {
        this.lock = lock;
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
