/*
 * Extends the entity cache with a lookup from the value Packing.pack gives for a bookmark's page
 * and ayah to the ids and times of the bookmarks there, rebuilt on each load.
 */
package app.storage;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.Set;

class IndexedSetStore extends EntityCache3<Bookmark> {
    private LongSparseArray<SparseIntArray> indexByKey;

    public IndexedSetStore(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<Bookmark> page) {
        super.load(page);

        // The index is rebuilt while holding the lock shared with the parent cache, replacing any
        // earlier one; an id repeated in one group keeps its last time.
        synchronized (lock)
        {
            indexByKey = new LongSparseArray<>();
            for (Bookmark entity : page)
            {
                SparseIntArray group = indexByKey.get(Packing.pack(entity.getPage(), entity.getAyah()));
                if (group == null)
                {
                    group = new SparseIntArray();
                    indexByKey.put(Packing.pack(entity.getPage(), entity.getAyah()), group);
                }
                group.put(entity.getId(), entity.getTime());
            }
        }
    }
}
