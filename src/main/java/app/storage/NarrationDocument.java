package app.storage;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Collection;

class NarrationDocument implements BookmarkOwner {
    // Global registry mapping document IDs to weak references
    static SparseArray<WeakReference<NarrationDocument>> instances;
    // Document identifier
    private final int id;
    // Store for bookmark markers
    private final BookmarkStore2 marks;
    // Store for bookmarks
    private final BookmarkStore3 bookmarks;
    // Store for verse narrations
    private final NarrationStore2 narrations;

    private NarrationDocument(Context context, int id) {
        this.id = id;

        // Create namespaced attribute store for this document
        final AttributeStore store = new AttributeStore(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d" + id);
        // Initialize stores with unique keys for this document
        this.marks = new BookmarkStore2(store, "1|a");
        this.bookmarks = new BookmarkStore3(this, store, "1|b");
        this.narrations = new NarrationStore2(this, store, "1|n");
    }

    public static NarrationDocument forId(Context context, int id) {
        synchronized (NarrationDocument.class) {
            // Initialize registry on first use
            if (instances == null) {
                instances = new SparseArray<>();
            }
            NarrationDocument document = null;
            // Attempt to get existing instance from registry
            final WeakReference<NarrationDocument> currentReference = instances.get(id);

            if (currentReference != null) {
                document = currentReference.get();
            }

            if (document == null) {
                // Create new document instance
                document = new NarrationDocument(context, id);
                // Store with weak reference to allow garbage collection
                instances.put(id, new WeakReference<>(document));
            }
            return document;
        }
    }

    // Returns all bookmarks in this document
    public Collection<Bookmark> getBookmarks() {
        return this.bookmarks.values();
    }

    // Returns all verse narrations in this document
    public Collection<VerseMark> getNarrations() {
        return this.narrations.values();
    }
}
