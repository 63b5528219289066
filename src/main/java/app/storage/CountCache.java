/*
 * Extends the base entity cache with a lookup from a packed slot-and-group key to each entity's id
 * and order, rebuilt in full on every load.
 */
package app.storage;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.Set;

class CountCache extends EntityCache<UuidEntity> {

    /**
     * Outer key is Packing.pack(slot, group); the inner array maps id to order. Null until the
     * first load.
     */
    private LongSparseArray<SparseIntArray> countsByKey;

    public CountCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<UuidEntity> items) {
        super.load(items);
        synchronized (lock) {
            countsByKey = new LongSparseArray<>();
            for (UuidEntity counter : items) {
                // Entities with the same slot and group share one inner array; a repeated id in
                // that group keeps the last order seen.
                SparseIntArray ranges = countsByKey.get(Packing.pack(counter.getSlot(), counter.getGroup()));
                if (ranges == null) {
                    ranges = new SparseIntArray();
                    countsByKey.put(
                            Packing.pack(counter.getSlot(), counter.getGroup()),
                            ranges
                    );
                }
                ranges.put(counter.getId(), counter.getOrder());
            }
        }
    }
}
