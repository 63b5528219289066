/*
 * EntityCache3 fixed to IntEntity, which passes the caller's lock object to its parent.
 */
package app.storage;

class IntEntityCache extends EntityCache3<IntEntity> {

    public IntEntityCache(Object lock) {
        super(lock);
    }
}
