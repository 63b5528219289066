/*
 * Set of page numbers with a difference operation; both constructors copy their input, so later
 * changes to a source collection do not affect it, and duplicate pages collapse.
 */
package app.storage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class PageSet implements Iterable<Integer> {
    public static final PageSet EMPTY = new PageSet();
    private final Set<Integer> values = new HashSet<>();

    public PageSet(Collection<Integer> value) {
        this.values.addAll(value);
    }

    public PageSet(int... value) {
        for (int page : value) this.values.add(page);
    }

    /**
     * Copies this set before removing; for example, {4, 5} minus {5} is {4}, and this set stays
     * {4, 5}.
     */
    public PageSet minus(PageSet other) {
        Set<Integer> difference = new HashSet<>(values);
        difference.removeAll(other.values);
        return new PageSet(difference);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ImmutableIterator2<>(this.values.iterator());
    }

    public int size() {
        return this.values.size();
    }
}
