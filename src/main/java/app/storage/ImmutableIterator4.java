/*
 * Read-only iterator adapter that forwards traversal to another iterator, rejects removal, and can
 * be used directly in a for-each loop.
 */
package app.storage;

import java.util.Iterator;

class ImmutableIterator4<TElement> implements Iterator<TElement>, Iterable<TElement> {
    private final Iterator<TElement> delegate;

    public ImmutableIterator4(Iterator<TElement> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public Iterator<TElement> iterator() {
        // Returns itself, so it can be traversed only once; a second for-each over the same object
        // sees no elements.
        return this;
    }

    @Override
    public TElement next() {
        return this.delegate.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("ImmutableIterator remove not supported");
    }
}
