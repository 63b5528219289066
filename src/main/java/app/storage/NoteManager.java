/*
 * Gives one manager per document id, holding three stores over a single preference file:
 * highlights, intervals and a typed adapter. Instances are cached through weak references, so
 * callers share a manager while any of them keeps it, and a new one is built once it has been
 * collected. Saves require a non-zero id, and new intervals are refused when an overlap is
 * reported.
 */
package app.storage;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.Collection;

class NoteManager {
    static SparseArray<WeakReference<NoteManager>> instances = null;
    public static NoteManager getInstance(Context context, int documentId) {
        // Locking on the class keeps two threads from building separate managers for one id.
        synchronized (NoteManager.class)
        {
            if (instances == null)
            {
                instances = new SparseArray<>();
            }
            NoteManager instance = null;
            WeakReference<NoteManager> ref = instances.get(documentId);
            if (ref != null) {instance = ref.get();}
            if (instance == null)
            {
                instance = new NoteManager(context, documentId);
                instances.put(documentId, new WeakReference<>(instance));
            }
            return instance;
        }
    }

    private final int libraryId;
    private final PageHighlightCache notes;
    private final NoteStore2 intervals;
    private final TypedStoreAdapter bookmarks;

    private NoteManager(Context context, int libraryId) {
        this.libraryId = libraryId;
        // The file name ends in "d" plus the id, e.g. "d7", which passes the store's name check.
        PreferenceStore2 store = new PreferenceStore2(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d" + libraryId);

        // Each store uses its own key prefix within the shared preference file.
        this.bookmarks = new TypedStoreAdapter(store, "1|a");
        this.notes = new PageHighlightCache(store, "1|b");
        this.intervals = new NoteStore2(store, "1|n");
    }

    public Collection<PageHighlight> getNotes() {
        return notes.getAll();
    }

    public Collection<RangeEntity> getIntervals() {
        return intervals.getAll();
    }

    public void checkValid() {
        if (libraryId == 0)
        {
            throw new RuntimeException("BUG_05_06_2021_19_14");
        }
    }

    public boolean hasIntervalConflict(int kind, VerseRange range) {
        return intervals.hasOverlap(kind, range);
    }

    public PageHighlight saveNote(PageHighlight note) {
        checkValid();
        return notes.save(note);
    }

    public RangeEntity saveInterval(RangeEntity interval) {
        checkValid();
        // Only unsaved intervals (id 0) are checked; the start sura is passed as the kind, so an
        // interval of verses 3 to 5 is refused when hasOverlap reports a conflict for that sura
        // and range.
        if (interval.getId() == 0 && hasIntervalConflict(interval.getStartSura(), new VerseRange(interval.getStartVerse(), interval.getEndVerse()))) {
            throw new RuntimeException("intersection intervals for notes");
        }
        return intervals.save(interval);
    }
}
