/*
 * Gives one shared library object per document id, built from a per-document Storage whose view
 * state, bookmark and annotation stores each use their own key prefix. forId looks the id up in a
 * class-locked cache of weak references and builds a new instance when none exists or the old one
 * was collected. The getters delegate to the stores.
 */
package app.storage;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Collection;

class DocumentLibrary implements Library {
    static SparseArray<WeakReference<DocumentLibrary>> instances;

    private final int documentId;
    private final ViewStateStore viewStateStore;

    private final PageStore bookmarkStore;
    private final AnnotationStore annotationStore;

    private DocumentLibrary(Context context, int documentId) {
        this.documentId = documentId;

        Storage prefs = new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d" + documentId);

        this.viewStateStore = new ViewStateStore(prefs, "1|a");
        // The bookmark and annotation stores receive this library before its constructor has
        // returned.
        this.bookmarkStore = new PageStore(this, prefs, "1|b");
        this.annotationStore = new AnnotationStore(this, prefs, "1|n");
    }

    public static DocumentLibrary forId(Context context, int documentId) {
        synchronized (DocumentLibrary .class) {
            if (instances == null) instances = new SparseArray<>();

            WeakReference<DocumentLibrary > ref = instances.get(documentId);
            // A cleared reference counts as missing, so a collected library is rebuilt and its
            // cache entry replaced.
            DocumentLibrary instance = ref == null ? null : ref.get();
            if (instance == null) {
                instance = new DocumentLibrary (context, documentId);

                instances.put(documentId, new WeakReference<>(instance));
            }

            return instance;
        }
    }

    public Collection<UuidEntity> getBookmarks() {
        return this.bookmarkStore.getAll();
    }

    public Collection<Annotation2> getAnnotations() {
        return this.annotationStore.getAll();
    }

    public Integer getLastViewedIndex() {
        return this.viewStateStore.getLastViewedIndex();
    }
}
