package app.storage;

import android.util.SparseIntArray;

import java.util.Set;

class CountCache extends EntityCache<UuidEntity> {

    private e.d_2<SparseIntArray> countsByKey;

    public CountCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<UuidEntity> items) {
        super.load(items);
        synchronized (lock) {
            countsByKey = new e.d_2<>();
            for (UuidEntity counter : items) {
                SparseIntArray ranges = countsByKey.d(counter.getGroup());
                if (ranges == null) {
                    ranges = new SparseIntArray();
                    countsByKey.g(
                            Packing.pack(counter.getSlot(), counter.getGroup()),
                            ranges
                    );
                }
                ranges.put(counter.getId(), counter.getOrder());
            }
        }
    }
}
