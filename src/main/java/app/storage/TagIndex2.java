/*
 * Tag cache that, after the base load, builds an index from page numbers to tag ids under the
 * shared lock.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class TagIndex2 extends EntityCache3<Tag> {

    public TagIndex2(Object lock) {super(lock);}

    /** Scheme: (pageId: Int) ⇒ (tagId: Int) */
    private SparseArray<Set<Integer>> pagesByTag;

    @Override
    public void load(Set<Tag> entities) {
        super.load(entities);
        synchronized (lock) {
            // Replaced on every load; for example, tag 2 with pages {5} and tag 3 with {5, 6}
            // yield 5→{2, 3} and 6→{3}.
            pagesByTag = new SparseArray<Set<Integer>>();
            for (Tag item : entities) {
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
