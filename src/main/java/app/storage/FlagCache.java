/*
 * Index of Flag entities that passes its owner's lock to EntityIndex.
 */
package app.storage;

class FlagCache extends EntityIndex<Flag> {
    public FlagCache(Object lock) {
        super(lock);
    }
}
