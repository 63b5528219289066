/*
 * Extends the ItemRecord id index with a second index from packed group and rank pairs to per-id
 * counts. replaceAll rebuilds both from a full set, while replace updates them for one changed
 * record, first removing the old record from its bucket, then adding the new one.
 */
package app.storage;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.Set;

class ItemIndexCache extends EntityIndex<ItemRecord> {
    /**
     * Keyed by Packing.pack(group, rank), each array maps record id to count; null until
     * replaceAll, so replace must come after it.
     */
    private LongSparseArray<SparseIntArray> countsByKey;

    public ItemIndexCache(Object lock) {
        super(lock);
    }

    @Override
    public void replaceAll(Set<ItemRecord> milestones) {
        super.replaceAll(milestones);

        synchronized (this.lock) {
            this.countsByKey = new LongSparseArray<>();

            for (final ItemRecord milestone : milestones) {
                // Records with the same group and rank share one array; a repeated id overwrites
                // its earlier count.
                SparseIntArray array = this.countsByKey.get(Packing.pack(milestone.getGroup(), milestone.getRank()));

                if (array == null) {
                    array = new SparseIntArray();
                    this.countsByKey.put(Packing.pack(milestone.getGroup(), milestone.getRank()), array);
                }
                array.put(milestone.getId(), milestone.getCount());
            }
        }
    }

    @Override
    public void replace(ItemRecord oldMilestone, ItemRecord newMilestone) {
        super.replace(oldMilestone, newMilestone);

        synchronized (this.lock) {
            if (oldMilestone != null) {
                final SparseIntArray oldArray = this.countsByKey.get(Packing.pack(oldMilestone.getGroup(), oldMilestone.getRank()));
    
                if (oldArray != null) {
                    oldArray.delete(oldMilestone.getId());
                }
            }
            // Looked up after the delete, so when old and new share group and rank the same array
            // is reused.
            SparseIntArray newArray = this.countsByKey.get(Packing.pack(newMilestone.getGroup(), newMilestone.getRank()));

            if (newArray == null) {
                newArray = new SparseIntArray();
            }
            this.countsByKey.put(Packing.pack(newMilestone.getGroup(), newMilestone.getRank()), newArray);
            newArray.put(newMilestone.getId(), newMilestone.getCount());
        }
    }
}
