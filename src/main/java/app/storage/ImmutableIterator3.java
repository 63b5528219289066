/*
 * Read-only wrapper that forwards iteration to a source iterator and rejects remove.
 */
package app.storage;

import java.util.Iterator;

class ImmutableIterator3<TElement> implements Iterator<TElement>, Iterable<TElement> {
    private final Iterator<TElement> source;

    public ImmutableIterator3(Iterator<TElement> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Iterator<TElement> iterator() {
        // Returns itself, so each instance can be traversed only once; a second for-each loop sees
        // an exhausted iterator.
        return this;
    }

    @Override
    public TElement next() {
        return this.source.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("ImmutableIterator remove not supported");
    }
}
