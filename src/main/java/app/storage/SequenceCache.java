/*
 * EntityCache fixed to SimpleEntity, which passes the lock object to its parent unchanged.
 */
package app.storage;

class SequenceCache extends EntityCache<SimpleEntity> {

    public SequenceCache(Object lock) {
        super(lock);
    }
}
