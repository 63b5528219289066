/*
 * Indexes range entities by their starting sura in two ways. There is an interval tree of closed
 * verse intervals, used for overlap queries, and a map from start verse to entity. load rebuilds
 * both from scratch and replace updates them one entity at a time, always under the shared lock.
 * Only the start sura is used as the key, so the verse interval of an entity is compared only
 * against others that start in the same sura.
 */
package app.storage;

import android.util.SparseArray;

import com.lodborg.intervaltree.IntegerInterval;
import com.lodborg.intervaltree.Interval;
import com.lodborg.intervaltree.IntervalTree;

import java.util.Set;

class RangeCache extends EntityCache2<RangeEntity> {

    /**
     * Per start sura, the closed intervals from start verse to end verse of every entity. It is
     * null until load runs.
     */
    private SparseArray<IntervalTree<Integer>> spansBySura;
    /**
     * Per start sura, the entities keyed by start verse. Two entities with the same start sura and
     * start verse keep only the later one here.
     */
    private SparseArray<SparseArray<RangeEntity>> rangesBySura;

    public RangeCache(Object lock) {
        super(lock);
    }

    /**
     * Creates and stores an empty tree for a sura not seen yet, so even a query adds an entry.
     * Must be called under the lock after load.
     */
    private IntervalTree<Integer> spanIndex(int startSura) {
        IntervalTree<Integer> index = spansBySura.get(startSura);
        if (index == null) {
            index = new IntervalTree<>();
            spansBySura.put(startSura, index);
        }
        return index;
    }

    private SparseArray<RangeEntity> rangesFor(int startSura) {
        SparseArray<RangeEntity> ranges = rangesBySura.get(startSura);
        if (ranges == null) {
            ranges = new SparseArray<>();
            rangesBySura.put(startSura, ranges);
        }
        return ranges;
    }

    @Override
    public void load(Set<RangeEntity> entities) {
        // The parent's map is filled first. The local indexes are then built and assigned
        // together, so readers holding the lock never see one updated without the other.
        super.load(entities);
        synchronized (lock) {
            SparseArray<IntervalTree<Integer>> spansBySura = new SparseArray<>();
            SparseArray<SparseArray<RangeEntity>> rangesBySura = new SparseArray<>();
            for (RangeEntity entity : entities) {
                IntervalTree<Integer> index = spansBySura.get(entity.getStartSura());
                if (index == null) {
                    index = new IntervalTree<>();
                    spansBySura.put(entity.getStartSura(), index);
                }
                // CLOSED includes both endpoints. For example, verses 3 to 5 and 5 to 9 overlap at
                // verse 5.
                index.add(new IntegerInterval(entity.getStartVerse(), entity.getEndVerse(), Interval.Bounded.CLOSED));
                SparseArray<RangeEntity> ranges = rangesBySura.get(entity.getStartSura());
                if (ranges == null) {
                    ranges = new SparseArray<>();
                    rangesBySura.put(entity.getStartSura(), ranges);
                }
                ranges.put(entity.getStartVerse(), entity);
            }
            this.spansBySura = spansBySura;
            this.rangesBySura = rangesBySura;
        }
    }

    /**
     * True if any stored interval in that sura shares at least one verse with the given range. For
     * example, with 10 to 12 stored, a query for 12 to 15 is true, while 13 to 15 is false.
     */
    public boolean overlaps(int sura, VerseRange verse) {
        IntegerInterval interval = new IntegerInterval(verse.start, verse.end, Interval.Bounded.CLOSED);
        synchronized (lock) {
            IntervalTree<Integer> index = spanIndex(sura);
            return index.query(interval).size() > 0;
        }
    }

    @Override
    public void replace(RangeEntity oldEntity, RangeEntity newEntity) {
        super.replace(oldEntity, newEntity);
        synchronized (lock) {
            if (oldEntity != null) {
                // Removal builds an equal interval from the old start and end, so it relies on
                // oldEntity carrying the values it was indexed with.
                spanIndex(oldEntity.getStartSura())
                        .remove(new IntegerInterval(
                                oldEntity.getStartVerse(),
                                oldEntity.getEndVerse(),
                                Interval.Bounded.CLOSED
                        ));
                rangesFor(oldEntity.getStartSura())
                        .remove(oldEntity.getStartVerse());
            }
            spanIndex(newEntity.getStartSura())
                    .add(new IntegerInterval(
                            newEntity.getStartVerse(),
                            newEntity.getEndVerse(),
                            Interval.Bounded.CLOSED
                    ));
            rangesFor(newEntity.getStartSura())
                    .put(newEntity.getStartVerse(), newEntity);
        }
    }
}
