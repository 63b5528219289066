/*
 * EntityCache fixed to PlainEntity, which hands the lock object to its parent unchanged.
 */
package app.storage;

class ListCache extends EntityCache<PlainEntity> {

    public ListCache(Object lock) {
        super(lock);
    }
}
