/*
 * Holds loaded entities keyed by id, guarding reads and reloads with a lock shared with the owning
 * store.
 */
package app.storage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class EntityCache3<TEntity extends EntityBase> {
    protected final Object lock;
    /**
     * Null until load runs, so values() needs a prior load.
     */
    private Map<Integer, TEntity> entities;

    public EntityCache3(Object lock) {
        this.lock = lock;
    }

    public final Collection<TEntity> values() {
        synchronized (this.lock) {
            return this.entities.values();
        }
    }

    public void load(Set<TEntity> set) {
        synchronized (this.lock) {
            this.entities = new HashMap<>();

            // Entities with duplicate ids keep whichever comes last in set iteration.
            for (TEntity x : set) {
                this.entities.put(x.getId(), x);
            }
        }
    }
}
