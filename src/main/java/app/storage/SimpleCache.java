/*
 * An EntityCache3 for SimpleEntityV2 with no behaviour of its own.
 */
package app.storage;

class SimpleCache extends EntityCache3<SimpleEntityV2> {

    public SimpleCache(Object lock) {
        super(lock);
    }
}
