/*
 * Extends IdIndex's id lookup with a map from page number to the ids of the annotations on that
 * page. replaceAll rebuilds both maps from a full set, and replace patches them for one changed
 * annotation. Both take the lock passed to the constructor. replace reads the page map, so
 * replaceAll must run first.
 */
package app.storage;

import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

class AnnotationIndex extends IdIndex<Annotation> {

    private SparseArray<Set<Integer>> index;

    public AnnotationIndex(Object lock) {
        super(lock);
    }


    @Override
    public void replaceAll(Set<Annotation> set) {
        super.replaceAll(set);

        synchronized (lock) {
            // The map is filled as a local and assigned once at the end, so a reader holding the
            // lock never sees it half built.
            SparseArray<Set<Integer>> index = new SparseArray<>();
            for (Annotation annotation : set) {

                Set<Integer> array = index.get(annotation.getPage(), null);
                if (array == null) {
                    array = new HashSet<>();
                    index.put(annotation.getPage(), array);
                }

                array.add(annotation.getId());
            }

            this.index = index;
        }
    }

    @Override
    public void replace(Annotation old, Annotation annotation) {
        super.replace(old, annotation);

        synchronized (lock) {
            // old is null for a new annotation. Otherwise its id leaves its old page's set, which
            // handles a move to another page.
            if (old != null) {
                Set<Integer> array = index.get(old.getPage());
                if (array != null)
                    array.remove(old.getId());
            }

            {
                Set<Integer> array = index.get(annotation.getPage());
                if (array == null) {
                    array = new HashSet<>();
                    index.put(annotation.getPage(), array);
                }

                array.add(annotation.getId());
            }
        }
    }
}
