/*
 * Immutable set of page numbers backed by a private HashSet; union and minus return new sets, and
 * iteration forbids removal. Duplicates collapse, so PageIdSet(3, 3, 5).size() is 2, and iteration
 * order is unspecified.
 */
package app.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class PageIdSet implements Iterable<Integer> {
    /**
     * Built with no arguments, so it holds no pages.
     */
    public static final PageIdSet EMPTY = new PageIdSet();
    private final Set<Integer> values = new HashSet<>();

    public PageIdSet(Collection<Integer> value) {
        this.values.addAll(value);
    }

    public PageIdSet(int... value) {
        for (int page : value) this.values.add(page);
    }

    public static PageIdSet union(PageIdSet a, PageIdSet b) {
        Set<Integer> pages = new HashSet<>();
        pages.addAll(a.values);
        pages.addAll(b.values);
        return new PageIdSet(pages);
    }

    /**
     * Example: {1, 2, 3} minus {2, 4} gives {1, 3}, and neither operand changes.
     */
    public PageIdSet minus(PageIdSet other) {
        Set<Integer> result = new HashSet<>(values);
        result.removeAll(other.values);
        return new PageIdSet(result);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ImmutableIterator3<>(this.values.iterator());
    }

    public int size() {
        return this.values.size();
    }
}
