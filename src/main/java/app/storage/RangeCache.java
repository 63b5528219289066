package app.storage;

import android.util.SparseArray;

import java.util.Set;

class RangeCache extends EntityCache2<RangeEntity> {

    private SparseArray<v4.c_2<Integer>> spansBySura;
    private SparseArray<SparseArray<RangeEntity>> rangesBySura;

    public RangeCache(Object lock) {
        super(lock);
    }

    private v4.c_2<Integer> spanIndex(int startSura) {
        v4.c_2<Integer> index = spansBySura.get(startSura);
        if (index == null) {
            index = new v4.c_2<>();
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
        super.load(entities);
        synchronized (lock) {
            SparseArray<v4.c_2<Integer>> spansBySura = new SparseArray<>();
            SparseArray<SparseArray<RangeEntity>> rangesBySura = new SparseArray<>();
            for (RangeEntity entity : entities) {
                v4.c_2<Integer> index = spansBySura.get(entity.getStartSura());
                if (index == null) {
                    index = new v4.c_2<>();
                    spansBySura.put(entity.getStartSura(), index);
                }
                index.add(new v4.a_2(entity.getStartVerse(), entity.getEndVerse(), v4.b_2.d_2.CLOSED));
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

    public boolean containsVerse(int sura, VerseRef verse) {
        v4.a_2 interval = new v4.a_2(verse.sura, verse.verse, v4.b_2.d_2.CLOSED);
        synchronized (lock) {
            v4.c_2<Integer> index = spanIndex(sura);
            return index.c(interval).size() > 0;
        }
    }

    @Override
    public void replace(RangeEntity oldEntity, RangeEntity newEntity) {
        super.replace(oldEntity, newEntity);
        synchronized (lock) {
            if (oldEntity != null) {
                spanIndex(oldEntity.getStartSura())
                        .d(new v4.a_2(
                                oldEntity.getStartVerse(),
                                oldEntity.getEndVerse(),
                                v4.b_2.d_2.CLOSED
                        ));
                rangesFor(oldEntity.getStartSura())
                        .remove(oldEntity.getStartVerse());
            }
            spanIndex(newEntity.getStartSura())
                    .add(new v4.a_2(
                            newEntity.getStartVerse(),
                            newEntity.getEndVerse(),
                            v4.b_2.d_2.CLOSED
                    ));
            rangesFor(newEntity.getStartSura())
                    .put(newEntity.getStartVerse(), newEntity);
        }
    }
}
