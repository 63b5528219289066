package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class VersionCache extends EntityCache<VersionRecord> {
    private SparseArray<Set<Integer>> idsByVersionCode;

    public VersionCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<VersionRecord> versions) {
        super.load(versions);

        synchronized (this.lock) {
            final SparseArray<Set<Integer>> idsByVersionCode = new SparseArray<>();

            for (VersionRecord version : versions) {
                Set<Integer> ids = idsByVersionCode.get(version.getVersionCode(), null);

                if (ids == null) {
                    ids = new HashSet<>();
                    idsByVersionCode.put(version.getVersionCode(), ids);
                }
                ids.add(version.getId());
            }
            this.idsByVersionCode = idsByVersionCode;
        }
    }
}
