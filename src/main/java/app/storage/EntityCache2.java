/*
 * In-memory map of entities keyed by id, guarded by a lock object supplied by the owner, so the
 * cache and its store synchronize together.
 */
package app.storage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class EntityCache2<TEntity extends Entity> {
    /**
     * May be null if never loaded.
     **/
    private Map<Integer, TEntity> entities;

    protected final Object lock;

    public EntityCache2(Object lock) {
        this.lock = lock;
    }

    /**
     * Returns the map's live values view, not a copy, so later replace calls show through it.
     */
    public final Collection<TEntity> values() {
        synchronized (lock) {
            return entities.values();
        }
    }

    public void load(Set<TEntity> entities) {
        synchronized (lock) {
            this.entities = new HashMap<>();
            // If two entities share an id, the one iterated last wins.
            for (TEntity entity : entities) this.entities.put(entity.getId(), entity);
        }
    }

    public void replace(TEntity previous, TEntity next) {
        synchronized (lock) {
            entities.put(next.getId(), next);
        }
    }


}
