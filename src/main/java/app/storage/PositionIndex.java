package app.storage;

import android.util.SparseArray;

import app.ranges.Bounds;
import app.ranges.Range;
import app.ranges.RangeList;

import java.util.Set;

class PositionIndex extends EntityCache3<VerseMark> {
    /**
     * Format: (surah number: int) ⇒ RangeList < (ayah: int) → (page: int) >
     */
    private SparseArray<RangeList<Integer>> ranges;

    /**
     * Format: (surah number: int) ⇒ SparseArray < (ayah: int) → (mark: VerseMark) >
     */
    private SparseArray<SparseArray<VerseMark>> byPageAndPos;

    public PositionIndex(Object lock) {super(lock);}

    @Override
    public void load(Set<VerseMark> entities) {
        super.load(entities);
        synchronized (lock) {
            final SparseArray<RangeList<Integer>> ranges = new SparseArray<>();
            final SparseArray<SparseArray<VerseMark>> byPageAndPos = new SparseArray<>();

            for (final VerseMark item : entities) {
                RangeList<Integer> ranges1 = ranges.get(item.getSurah());
                if (ranges1 == null) {
                    ranges1 = new RangeList<>();
                    ranges.put(item.getSurah(), ranges1);
                }

                ranges1.add(new Range<>(item.getAyah(), item.getPage(), Bounds.BoundType.CLOSED));

                SparseArray<VerseMark>  byPage2 = byPageAndPos.get(item.getSurah());
                if (byPage2 == null) {
                    byPage2 = new SparseArray<>();
                    byPageAndPos.put(item.getSurah(), byPage2);
                }
                byPage2.put(item.getAyah(), item);
            }

            this.ranges = ranges;
            this.byPageAndPos = byPageAndPos;
        }
    }
}
