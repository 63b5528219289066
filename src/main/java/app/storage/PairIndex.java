/*
 * Playlist cache that, after the base load, also indexes which playlists contain each page.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class PairIndex extends EntityCache<Playlist> {
    /** Scheme: (pageId: Int) ⇒ (playlistId: Int) */
    private SparseArray<Set<Integer>> pagesByTag;

    public PairIndex(Object lock) {super(lock);}

    @Override
    public void load(Set<Playlist> entities) {
        super.load(entities);
        synchronized (lock) {
            // Rebuilt from scratch on every load; for example, playlist 4 with pages {10, 11} and
            // playlist 7 with {11} give 10→{4} and 11→{4, 7}.
            pagesByTag = new SparseArray<Set<Integer>>();
            for (Playlist item : entities) {
                for (int page : item.getPages()) {
                    Set<Integer> set = pagesByTag.get(page, null);
                    if (set == null) {
                        set = new HashSet<>();
                        pagesByTag.put(page, set);
                    }
                    set.add(item.getId());
                }
            }
        }
    }
}
