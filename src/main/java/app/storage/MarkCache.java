/*
 * Index of Mark entities that passes its owner's lock to EntityIndex.
 */
package app.storage;

class MarkCache extends EntityIndex<Mark> {
    public MarkCache(Object lock) {
        super(lock);
    }
}
