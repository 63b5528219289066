package app.storage;

import android.util.LongSparseArray;
import android.util.SparseIntArray;

import java.util.Set;

class IndexedSetStore extends AttributeEntityCache<Bookmark> {
    private LongSparseArray<SparseIntArray> indexByKey;

    public IndexedSetStore(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<Bookmark> page) {
        super.load(page);

        synchronized (lock)
        {
            indexByKey = new LongSparseArray<>();
            for (Bookmark entity : page)
            {
                SparseIntArray group = indexByKey.get(entity.getInnerKey());
                if (group == null)
                {
                    group = new SparseIntArray();
                    indexByKey.put(Packing.pack(entity.getOuterKey(), entity.getInnerKey()), group);
                }
                group.put(entity.getId(), entity.getValue());
            }
        }
    }
}
