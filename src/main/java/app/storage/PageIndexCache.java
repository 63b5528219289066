/*
 * Adds to the id-keyed bookmark cache a map from page number to the ids of bookmarks on that page,
 * rebuilt on every load.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class PageIndexCache extends EntityCache3<PageBookmark> {
    private SparseArray<Set<Integer>> pagesByKey;

    public PageIndexCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<PageBookmark> bookmarks) {
        super.load(bookmarks);

        synchronized (this.lock) {
            // Built locally and assigned at the end, so the field switches to a complete index in
            // one step; bookmarks 1 and 2 on page 5 give 5 to {1, 2}.
            final SparseArray<Set<Integer>> idsByTag = new SparseArray<>();

            for (final PageBookmark bookmark : bookmarks) {
                Set<Integer> ids = idsByTag.get(bookmark.getPage(), null);

                if (ids == null) {
                    ids = new HashSet<>();
                    idsByTag.put(bookmark.getPage(), ids);
                }

                ids.add(bookmark.getId());
            }
            this.pagesByKey = idsByTag;
        }
    }
}
