/*
 * Read-only wrapper over another iterator that is also its own Iterable, so it fits a for-each
 * loop. iterator returns this same object, so it can be traversed only once.
 */
package app.storage;

import java.util.Iterator;

class ImmutableIterator<TElement> implements Iterator<TElement>, Iterable<TElement> {

    private final Iterator<TElement> parent;

    public ImmutableIterator(Iterator<TElement> parent) {
        this.parent = parent;
    }

    @Override
    public boolean hasNext() {
        return parent.hasNext();
    }

    @Override
    public Iterator<TElement> iterator() {
        return this;
    }

    @Override
    public TElement next() {
        return parent.next();
    }

    @Override
    public void remove() {
        // Always throws, so callers cannot change the underlying collection through this wrapper.
        throw new UnsupportedOperationException("ImmutableIterator remove not supported");
    }
}
