/*
 * Keeps a secondary index of highlights beside the base cache. Each bucket is keyed by a packed
 * (pageOrder, ayah) pair and maps each highlight id to its time. Both updates run after the base
 * class update and inside the shared lock.
 */
package app.storage;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.Set;

class PairIndexCache extends EntityCache2<PageHighlight> {

    /**
     * Created only in load, so load must run before replace.
     */
    private LongSparseArray<SparseIntArray> index;


    public PairIndexCache(Object lock) {
        super(lock);
    }


    /**
     * Builds a fresh index from the full set. A repeated id under the same key keeps the time of
     * the last one iterated.
     */
    @Override
    public void load(Set<PageHighlight> set) {
        super.load(set);

        synchronized (lock) {
            index = new LongSparseArray<>();
            for (PageHighlight h : set) {
                final long k = Packing.pack(h.getPageOrder(), h.getAyah());
                SparseIntArray array = index.get(k);
                if (array == null) {
                    array = new SparseIntArray();

                    index.put(k, array);
                }

                array.put(h.getId(), h.getTime());
            }
        }
    }

    /**
     * Moves one highlight between buckets. For example, id 5 changed from page order 3, ayah 2 to
     * ayah 4 is deleted from the (3,2) bucket and put in the (3,4) bucket. Emptied buckets stay in
     * the index.
     */
    @Override
    public void replace(PageHighlight old, PageHighlight h) {
        super.replace(old, h);

        synchronized (lock) {
            if (old != null) {
                final long k = Packing.pack(old.getPageOrder(), old.getAyah());
                final SparseIntArray array = index.get(k);

                // The old bucket may be absent if the old highlight was never loaded.
                if (array != null)
                    array.delete(old.getId());
            }

            {
                final long k = Packing.pack(h.getPageOrder(), h.getAyah());
                SparseIntArray array = index.get(k);
                if (array == null)
                    array = new SparseIntArray();

                // Re-putting an existing bucket under the same key is harmless, and a new bucket
                // gets stored this way.
                index.put(Packing.pack(h.getPageOrder(), h.getAyah()), array);

                array.put(h.getId(), h.getTime());
            }
        }
    }
}
