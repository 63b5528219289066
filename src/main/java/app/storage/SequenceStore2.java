/*
 * Gives one store per document key, built on one preference file shared by bookmark, label, note
 * and verse-cursor stores. Instances are held through weak references, so callers share one while
 * it stays reachable, and a fresh one is created after it is collected. The first three stores get
 * this object as their listener.
 */
package app.storage;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

final class SequenceStore2 implements SequenceListener {

    static Map<String, WeakReference<SequenceStore2>> instances = null;

    public static SequenceStore2 getInstance(Context context, String documentId) {
        // The lock on the class keeps concurrent callers from creating two stores for the same
        // key.
        synchronized (SequenceStore2.class) {
            if (instances == null) {
                instances = new HashMap<>();
            }
            SequenceStore2 instance = null;
            WeakReference<SequenceStore2> ref = instances.get(documentId);
            if (ref != null) {
                instance = ref.get();
            }
            if (instance == null) {
                instance = new SequenceStore2(context, documentId);
                instances.put(documentId, new WeakReference<SequenceStore2>(instance));
            }
            return instance;
        }
    }

    private final String key;

    private final PreferenceStore prefs;
    private final VerseStore2 bookmarks;
    private final RecordCache labels;
    private final BookmarkStore notes;
    private final SettingsFlagCache verseCursors;

    private SequenceStore2(Context context, String key) {
        this.key = key;
        this.prefs = new PreferenceStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", key);

        this.bookmarks = new VerseStore2(this, prefs, "1|b");
        this.labels = new RecordCache(this, prefs, "1|l");
        this.notes = new BookmarkStore(this, prefs, "1|n");
        this.verseCursors = new SettingsFlagCache(prefs, "1|r");
    }

    @Override
    public void onPagesChanged(PageIdSet pageIds) {

    }

    public NamedReference getSequence(int slot) {
        // Only slots 1 to 8 are valid; a slot with no saved bookmark throws NullPointerException
        // instead of returning null.
        if (slot < 1 || slot > 8) {
            throw new IllegalArgumentException();
        }
        return Objects.requireNonNull(bookmarks.getById(slot));
    }

    public void saveSequence(NamedReference bookmark) {
        bookmarks.save(bookmark);
    }

    public SequenceEntry saveLabel(SequenceEntry label) {
        return labels.save(label);
    }

    public Annotation saveNote(Annotation note) {
        return notes.save(note);
    }
}
