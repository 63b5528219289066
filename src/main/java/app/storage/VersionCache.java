/*
 * Entity cache for VersionRecord that, after the base load, also indexes record ids by page
 * number.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class VersionCache extends EntityCache<VersionRecord> {
    private SparseArray<Set<Integer>> idsByPage;

    public VersionCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<VersionRecord> versions) {
        super.load(versions);

        synchronized (this.lock) {
            // The index is built in a local map and assigned at the end, so code holding the lock
            // sees either the old index or the complete new one. For example, ids 1 and 4 on page
            // 3 give {3: {1, 4}}.
            final SparseArray<Set<Integer>> idsByPage = new SparseArray<>();

            for (VersionRecord version : versions) {
                Set<Integer> ids = idsByPage.get(version.getPage(), null);

                if (ids == null) {
                    ids = new HashSet<>();
                    idsByPage.put(version.getPage(), ids);
                }
                ids.add(version.getId());
            }
            this.idsByPage = idsByPage;
        }
    }
}
