/*
 * Indexes verse marks by surah on top of EntityCache3's own loading. load passes the set to the
 * superclass first. Then, under the shared lock, it builds two fresh maps keyed by surah and swaps
 * them in together, so code holding the lock sees either both old maps or both new ones.
 */
package app.storage;

import android.util.SparseArray;

import com.lodborg.intervaltree.IntegerInterval;
import com.lodborg.intervaltree.Interval;
import com.lodborg.intervaltree.IntervalTree;

import java.util.Set;

class PositionIndex extends EntityCache3<VerseMark> {
    /**
     * Format: (surah number: int) ⇒ RangeList < (ayah: int) → (page: int) >
     */
    private SparseArray<IntervalTree<Integer>> ranges;

    /**
     * Format: (surah number: int) ⇒ SparseArray < (ayah: int) → (mark: VerseMark) >
     */
    private SparseArray<SparseArray<VerseMark>> byPageAndPos;

    public PositionIndex(Object lock) {super(lock);}

    @Override
    public void load(Set<VerseMark> entities) {
        super.load(entities);
        synchronized (lock) {
            final SparseArray<IntervalTree<Integer>> ranges = new SparseArray<>();
            final SparseArray<SparseArray<VerseMark>> byPageAndPos = new SparseArray<>();

            for (final VerseMark item : entities) {
                IntervalTree<Integer> surahRanges = ranges.get(item.getSurah());
                if (surahRanges == null) {
                    surahRanges = new IntervalTree<>();
                    ranges.put(item.getSurah(), surahRanges);
                }

                // The closed interval runs from the mark's ayah to its page value; for example,
                // ayah 3 and page 50 give [3, 50].
                surahRanges.add(new IntegerInterval(item.getAyah(), item.getPage(), Interval.Bounded.CLOSED));

                SparseArray<VerseMark> byAyah = byPageAndPos.get(item.getSurah());
                if (byAyah == null) {
                    byAyah = new SparseArray<>();
                    byPageAndPos.put(item.getSurah(), byAyah);
                }
                // A later mark with the same surah and ayah overwrites the earlier one.
                byAyah.put(item.getAyah(), item);
            }

            this.ranges = ranges;
            this.byPageAndPos = byPageAndPos;
        }
    }
}
