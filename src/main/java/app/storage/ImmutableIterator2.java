/*
 * Wraps an iterator so callers can walk it, including in a for-each loop, but cannot remove
 * elements through it.
 */
package app.storage;

import java.util.Iterator;

class ImmutableIterator2<TElement> implements Iterator<TElement>, Iterable<TElement> {
    private final Iterator<TElement> src;

    public ImmutableIterator2(Iterator<TElement> src) {
        this.src = src;
    }

    @Override
    public boolean hasNext() {
        return src.hasNext();
    }

    @Override
    public Iterator<TElement> iterator() {
        // Returns itself, so only one pass is possible; a second for-each starts on the already
        // exhausted source.
        return this;
    }

    @Override
    public TElement next() {
        return src.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("ImmutableIterator remove not supported");
    }
}
