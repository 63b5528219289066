/*
 * Gives one store per document id. It bundles the counters, bookmarks and notes kept in a
 * per-document preference area. Instances are cached weakly, so a document's store is shared while
 * it is in use and rebuilt after it is collected. Writes check the document id, and new notes are
 * checked against overlap with existing notes in the same group.
 */
package app.storage;

import android.content.Context;
import android.util.SparseArray;

import java.lang.ref.WeakReference;

class NarrationStore {

    /**
     * Maps document id to a weak reference, so cached stores do not stay alive only because of
     * this map.
     */
    static SparseArray<WeakReference<NarrationStore>> instances;

    /**
     * The class lock guards the lazy creation of the array and the lookup-then-insert, so two
     * threads asking for the same id get the same instance.
     */
    public static NarrationStore getInstance(Context context, int documentId) {
        synchronized (NarrationStore.class) {
            if (instances == null) {
                instances = new SparseArray<>();
            }
            WeakReference<NarrationStore> reference = instances.get(documentId);
            NarrationStore instance = null;
            if (reference != null) {
                instance = reference.get();
            }
            // A missing reference, or one whose target was collected, both lead to a new store
            // that replaces the stale entry.
            if (instance == null) {
                instance = new NarrationStore(context, documentId);
                instances.put(documentId, new WeakReference<>(instance));
            }
            return instance;
        }
    }

    private final int documentId;

    private final CounterStore counters;
    private final BookmarkStore5 bookmarks;
    private final NoteCache notes;

    private NarrationStore(Context context, int documentId) {
        this.documentId = documentId;
        // The second argument scopes the preferences to the document. For example, id 12 uses
        // "d12".
        AttributePrefs prefs = new AttributePrefs(
                context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d" + documentId);
        // The three stores share the same preferences and differ only by key prefix, "1|a", "1|b"
        // or "1|n".
        counters = new CounterStore(prefs, "1|a");
        bookmarks = new BookmarkStore5(prefs, "1|b");
        notes = new NoteCache(prefs, "1|n");
    }

    public void checkId() {
        // Document id 0 is rejected with a RuntimeException. Both save methods call this before
        // writing.
        if (documentId == 0) {
            throw new RuntimeException("BUG_05_06_2021_19_14");
        }
    }

    public boolean containsNoteIn(int item, VerseRange interval) {
        return notes.contains(item, interval);
    }

    public ItemRecord saveItem(ItemRecord item) {
        checkId();
        return bookmarks.save(item);
    }

    public Note saveNote(Note note) {
        checkId();
        // Only a new note, with id 0, is checked for overlap, so updating an existing note skips
        // the check.
        if (note.getId() == 0) {
            // The range runs from the note's start to its end within its group id, and any overlap
            // with a stored note in that group aborts the save.
            if (containsNoteIn(note.getGroupId(), new VerseRange(note.getStart(), note.getEnd()))) {
                throw new RuntimeException("intersection intervals for notes");
            }
        }
        return notes.save(note);
    }
}
