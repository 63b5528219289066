/*
 * Hands out one store per sequence name, each opening its own attribute preferences and four
 * sub-stores under distinct key prefixes there. Instances sit behind weak references, so a name
 * yields the same object while something else still holds it and a new one once it has been
 * collected. Save calls go straight to the matching sub-store.
 */
package app.storage;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class SequenceStore {

    /**
     * Created on first getInstance and only touched while holding the class monitor.
     */
    static Map<String, WeakReference<SequenceStore>> instances;

    public static SequenceStore getInstance(Context context, String sequenceName) {
        synchronized (SequenceStore.class) {
            if (instances == null) {
                instances = new HashMap<>();
            }
            WeakReference<SequenceStore> reference = instances.get(sequenceName);
            SequenceStore instance = null;
            if (reference != null) {
                instance = reference.get();
            }
            // Covers both a name never seen and one whose earlier instance was collected; the map
            // entry is replaced.
            if (instance == null) {
                instance = new SequenceStore(context, sequenceName);
                instances.put(sequenceName, new WeakReference<>(instance));
            }
            return instance;
        }
    }

    private final ReferenceStore references;
    private final TagCache tags;
    private final NoteStore notes;
    private final VerseCursorCache cursors;
    private final String name;
    private final AttributePrefs prefs;

    private SequenceStore(Context context, String name) {
        this.name = name;
        // Prefixes 1|b, 1|l, 1|n and 1|r keep the sub-stores' keys apart within these shared
        // preferences.
        prefs = new AttributePrefs(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", name);
        references = new ReferenceStore(prefs, "1|b");
        tags = new TagCache(prefs, "1|l");
        notes = new NoteStore(prefs, "1|n");
        cursors = new VerseCursorCache(prefs, "1|r");
    }

    public void saveReference(Reference reference) {
        references.save(reference);
    }

    public Bookmark2 saveBookmark(Bookmark2 bookmark) {
        return tags.save(bookmark);
    }

    public void saveVerseCursor(int position, int type) {
        cursors.saveCursor(position, type);
    }

    public ReadingNote saveNote(ReadingNote note) {
        return notes.save(note);
    }
}
