/*
 * Entity cache for PageEntry that adds nothing to EntityCache2 beyond passing its lock.
 */
package app.storage;

class ObjectCache extends EntityCache2<PageEntry> {
    public ObjectCache(Object lock) {
        super(lock);
    }
}
