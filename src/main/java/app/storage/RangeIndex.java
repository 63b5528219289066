/*
 * Keeps two structures per group id alongside the base index: an interval tree of each note's
 * closed start-to-end range, and a sparse array of notes keyed by start. replaceAll rebuilds both,
 * replace moves one note, and hasOverlap asks whether a range touches any stored one. Every access
 * holds the lock shared with the superclass. Both maps start null, so replaceAll must run before
 * replace or hasOverlap.
 */
package app.storage;

import android.util.SparseArray;

import com.lodborg.intervaltree.IntegerInterval;
import com.lodborg.intervaltree.Interval;
import com.lodborg.intervaltree.IntervalTree;

import java.util.Set;

class RangeIndex extends EntityIndex<Note> {
    private SparseArray<IntervalTree<Integer>> ranges;
    private SparseArray<SparseArray<Note>> itemsByIdAndKey;

    public RangeIndex(Object lock) {
        super(lock);
    }

    /**
     * Creates and stores an empty tree for an unseen id, so querying an unknown group leaves an
     * empty entry behind and finds no overlap.
     */
    private IntervalTree<Integer> rangesFor(int id) {
        IntervalTree<Integer> ranges = this.ranges.get(id);
        if (ranges == null) {
            ranges = new IntervalTree<>();
            this.ranges.put(id, ranges);
        }
        return ranges;
    }

    private SparseArray<Note> itemsFor(int id) {
        SparseArray<Note> items = this.itemsByIdAndKey.get(id);
        if (items == null) {
            items = new SparseArray<>();
            this.itemsByIdAndKey.put(id, items);
        }
        return items;
    }

    @Override
    public void replaceAll(Set<Note> set) {
        super.replaceAll(set);
        // Builds fresh maps and swaps both references at the end, so code holding the lock sees
        // either the old contents or the new ones.
        synchronized (this.lock) {
            SparseArray<IntervalTree<Integer>> newRanges = new SparseArray<>();
            SparseArray<SparseArray<Note>> newItems = new SparseArray<>();
            for (Note entry : set) {
                IntervalTree<Integer> rangeSet = newRanges.get(entry.getGroupId());
                if (rangeSet == null) {
                    rangeSet = new IntervalTree<>();
                    newRanges.put(entry.getGroupId(), rangeSet);
                }
                rangeSet.add(new IntegerInterval(entry.getStart(), entry.getEnd(), Interval.Bounded.CLOSED));
                SparseArray<Note> items = newItems.get(entry.getGroupId());
                if (items == null) {
                    items = new SparseArray<>();
                    newItems.put(entry.getGroupId(), items);
                }
                // Items are keyed by start. If two notes in one group share a start, items keeps
                // only the later one, while both intervals stay in the tree.
                items.put(entry.getStart(), entry);
            }
            this.ranges = newRanges;
            this.itemsByIdAndKey = newItems;
        }
    }

    /**
     * Bounds are closed on both sides, so a stored range [5, 10] overlaps a query [10, 12].
     */
    public boolean hasOverlap(int id, VerseRange indices) {
        IntegerInterval range = new IntegerInterval(indices.start, indices.end, Interval.Bounded.CLOSED);
        synchronized (this.lock) {
            IntervalTree<Integer> rangeSet = rangesFor(id);
            if (rangeSet.query(range).size() <= 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void replace(Note oldValue, Note newValue) {
        super.replace(oldValue, newValue);
        synchronized (this.lock) {
            // A null oldValue means a plain insert.
            if (oldValue != null) {
                rangesFor(oldValue.getGroupId()).remove(new IntegerInterval(oldValue.getStart(),
                        oldValue.getEnd(),
                        Interval.Bounded.CLOSED));
                itemsFor(oldValue.getGroupId()).remove(oldValue.getStart());
            }
            rangesFor(newValue.getGroupId()).add(new IntegerInterval(newValue.getStart(),
                    newValue.getEnd(),
                    Interval.Bounded.CLOSED));
            itemsFor(newValue.getGroupId()).put(newValue.getStart(), newValue);
        }
    }
}
