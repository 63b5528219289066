/*
 * After the base cache loads a page of Annotation2 entries, rebuilds two lookups keyed by each
 * entry's start: an interval tree, and a map from end to entry. Both lookups are built in local
 * variables and assigned together while holding lock, so they always come from the same page.
 */
package app.storage;

import android.util.SparseArray;

import com.lodborg.intervaltree.IntegerInterval;
import com.lodborg.intervaltree.Interval;
import com.lodborg.intervaltree.IntervalTree;

import java.util.Set;

class SpanIndex extends EntityCache<Annotation2> {
    /**
     * Maps each start to an interval tree of the intervals added for entries with that start.
     */
    private SparseArray<IntervalTree<Integer>> spansByGroup;
    /**
     * Maps each start to a map from end to entry.
     */
    private SparseArray<SparseArray<Annotation2>> entriesByGroup;

    public SpanIndex(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<Annotation2> page) {
        // The base load runs before the lookups are rebuilt.
        super.load(page);

        synchronized (lock)
        {
            SparseArray<IntervalTree<Integer>> spans = new SparseArray<>();
            SparseArray<SparseArray<Annotation2>> entries = new SparseArray<>();
            for (Annotation2 entity : page)
            {
                IntervalTree<Integer> children = spans.get(entity.getStart());
                if (children == null)
                {
                    children = new IntervalTree<>();
                    spans.put(entity.getStart(), children);
                }
                // The interval runs from getEnd() to getStyle() and is closed at both ends.
                children.add(new IntegerInterval(entity.getEnd(), entity.getStyle(), Interval.Bounded.CLOSED));

                SparseArray<Annotation2> merge = entries.get(entity.getStart());
                if (merge == null)
                {
                    merge = new SparseArray<>();
                    entries.put(entity.getStart(), merge);
                }
                // Two entries with the same start and end collide here, and the one iterated later
                // replaces the earlier one.
                merge.put(entity.getEnd(), entity);
            }

            this.spansByGroup = spans;
            this.entriesByGroup = entries;
        }
    }
}
