/*
 * Keeps entities in a map keyed by id, guarded by a lock object that the owner passes in. load
 * replaces the whole map, and values exposes it.
 */
package app.storage;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

abstract class EntityCache<TEntity extends TimedEntity> {

    protected final Object lock;
    private Map<Integer, TEntity> entities;

    public EntityCache(Object lock) {
        this.lock = lock;
    }

    /**
     * load must run first, because entities stays null until then. The returned collection is the
     * map's live view, so it is read outside the lock.
     */
    public final Collection<TEntity> values() {
        synchronized (lock) {
            return entities.values();
        }
    }

    public void load(Set<TEntity> items) {
        synchronized (lock) {
            // A new map is built on each load, so entities dropped from the set are gone. With a
            // duplicate id, the item iterated last wins.
            entities = new HashMap<>();
            for (TEntity item : items) {
                entities.put(item.getId(), item);
            }
        }
    }
}
