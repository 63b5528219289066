/*
 * Builds a JSON backup of the user's settings and reading state, and wipes that state on request.
 * createBackup first initializes PreferenceRegistry and runs migrations. It then collects the
 * preferences, three sequence documents and several narrational documents. A small builder turns
 * each record into string-keyed maps and lists of plain values, and JsonUtils.toJson serializes
 * the whole tree. clearAll stands apart from the backup path: it empties a fixed set of Storage
 * files and sets the static instances field of several classes to null.
 */
package app.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackupManager {
    /**
     * Each Storage here names one preferences file by module and entity, and every name passes
     * Storage's character check, so with a non-null context none of these constructors throw.
     * clear() uses apply, so the files are emptied asynchronously while this method continues.
     */
    public static void clearAll(Context context) {
        new Storage(context, "com.quran.library.Settings.MIGRATION", "1").clear();
        new Storage(context, "com.quran.library", "Preferences").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-1").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-2").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-3").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "CEVSEN").clear();
        new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "TAHMIDIYE").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d1").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d2").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d3").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d4").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d5").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d6").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d7").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d8").clear();
        new Storage(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d9").clear();
        new Storage(context, "com.quran.library.app.feed.FeedService", "af3bc8ccb0aa904ba30d0e8541c6c86b").clear();
        new Storage(context, "com.quran.library", "aaaa6fa5a3aa4456befcfc0957dacf56").clear();
        new Storage(context, "com.quran.library", "8ed98c1ec4f3e343b9763523adf0e781").clear();
        new Storage(context, "com.manas.redef2.app", "ReleaseNotesController").clear();
        // Setting these static fields to null is the only in-memory reset this method performs; it
        // happens only after every file has been cleared.
        ModuleRegistry.instances = null;
        DocumentLibrary.instances = null;
        SequenceStore.instances = null;
        NarrationStore.instances = null;
        QuranLibrary.instances = null;
        NarrationDocument.instances = null;
        SequenceStore2.instances = null;
        NoteManager.instances = null;
    }

    /**
     * Keys are the narrational ids 2, 3, 4 and 6 through 9, and each value is the map that
     * narrationalDocument builds for that id.
     */
    private static HashMap<Integer, Object> narrationalDocuments(Context context) {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(2, BackupManager.narrationalDocument(context, 2));
        map.put(3, BackupManager.narrationalDocument(context, 3));
        map.put(4, BackupManager.narrationalDocument(context, 4));
        map.put(6, BackupManager.narrationalDocument(context, 6));
        map.put(7, BackupManager.narrationalDocument(context, 7));
        map.put(8, BackupManager.narrationalDocument(context, 8));
        map.put(9, BackupManager.narrationalDocument(context, 9));
        return map;
    }

    /**
     * Keys 1, 2 and 3 map to MUSHAF, CEVSEN and TAHMIDIYE. These are the only ids sequenceDocument
     * accepts; any other id would throw IllegalArgumentException.
     */
    private static HashMap<Integer, Object> sequentialDocuments(Context context) {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(1, BackupManager.sequenceDocument(context, "MUSHAF"));
        map.put(2, BackupManager.sequenceDocument(context, "CEVSEN"));
        map.put(3, BackupManager.sequenceDocument(context, "TAHMIDIYE"));
        return map;
    }

    /**
     * Reads the document's bookmarks, annotations and last viewed index, and stores them under
     * bookmarks, notes and lastVisitedSectionId. The index is held as an Integer, so a null result
     * would be stored unchanged.
     */
    private static Object narrationalDocument(Context context, int narrationalId) {
        DocumentLibrary documentLibrary = DocumentLibrary.forId(context, narrationalId);
        Collection<UuidEntity> bookmarksCollection = documentLibrary.getBookmarks();
        Collection<Annotation2> annotationsCollection = documentLibrary.getAnnotations();
        Integer lastVisitedPageId = documentLibrary.getLastViewedIndex();
        HashMap<String, Object> syncedMap = new HashMap<>();
        syncedMap.put("bookmarks", bookmarksList(bookmarksCollection));
        syncedMap.put("notes", notesList(annotationsCollection));
        syncedMap.put("lastVisitedSectionId", lastVisitedPageId);
        return syncedMap;
    }

    private static HashMap<String, Object> preferences() {
        int[] mealIds = PreferenceRegistry.meals.getValues();
        // only the first selected meal is exported, falling back to 1
        if (mealIds.length > 1) {
            mealIds = new int[]{mealIds[0]};
        }
        if (mealIds.length == 0) {
            mealIds = new int[]{1};
        }
        HashMap<String, Object> map = new HashMap<>();
        // fontSize is kept as a string. Integer.parseInt throws NumberFormatException for a
        // non-numeric value, and that exception aborts createBackup.
        map.put("fontSize", Integer.parseInt(PreferenceRegistry.fontSize.getValue()));
        map.put("meal", mealIds[0]);
        map.put("theme", PreferenceRegistry.theme.getValue());
        map.put("keepScreen", PreferenceRegistry.keepScreen.getValue());
        map.put("quranReciter", PreferenceRegistry.reciter.getValue());
        return map;
    }

    /**
     * Looks up the registry for docId, then picks which verse-index types to read: MUSHAF reads
     * types 0 to 3, CEVSEN and TAHMIDIYE read types 0 and 1, and anything else throws. The lookup
     * comes before the switch, so an invalid id still reaches ModuleRegistry.getInstance first.
     */
    private static HashMap<String, Object> sequenceDocument(Context context, String docId) {
        int[] typesToRead;
        ModuleRegistry moduleRegistry = ModuleRegistry.getInstance(context, docId);
        switch (docId) {
            case "MUSHAF":
                typesToRead = new int[]{0, 1, 2, 3};
                break;
            case "TAHMIDIYE":
            case "CEVSEN":
                typesToRead = new int[]{0, 1};
                break;
            default:
                throw new IllegalArgumentException("Invalid documentId: " + docId);
        }
        Integer[] lastSequenceNumbers = new Integer[typesToRead.length];
        Collection<VersionRecord> notes = moduleRegistry.getNotes();
        Collection<Playlist> labels = moduleRegistry.getPlaylists();
        Collection<VerseRecord> bookmarks = moduleRegistry.getBookmarks();
        // Position i of lastSequenceNumbers holds the index for typesToRead[i]; for CEVSEN the
        // result is [getVerseIndex(0), getVerseIndex(1)].
        for (int i = 0; i < lastSequenceNumbers.length; i++) {
            lastSequenceNumbers[i] = moduleRegistry.getVerseIndex(typesToRead[i]);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastVisitedSequences", lastSequenceNumbers);
        map.put("notes", BackupManager.sequenceNotesList(notes));
        map.put("labels", BackupManager.labelsList(labels));
        map.put("bookmarks", BackupManager.sequenceBookmarksList(bookmarks));
        return map;
    }

    /**
     * PreferenceRegistry.initialize must run before preferences(), which reads its static fields.
     * Migrations run before any document is read. The list that runMigrations returns goes into
     * the output under oldErrors, next to the preferences, sequential and narrational keys.
     */
    public static String createBackup(Context context) {
        PreferenceRegistry.initialize(context);
        List<String> oldErrors = MigrationRunner.runMigrations(context, 200);
        HashMap<String, Object> prefsMap = BackupManager.preferences();
        HashMap<Integer, Object> sequentialDocsMap = BackupManager.sequentialDocuments(context);
        HashMap<Integer, Object> narrationalDocsMap = BackupManager.narrationalDocuments(context);
        HashMap<String, Object> toSave = new HashMap<>();
        toSave.put("oldErrors", oldErrors);
        toSave.put("preferences", prefsMap);
        toSave.put("sequential", sequentialDocsMap);
        toSave.put("narrational", narrationalDocsMap);
        return JsonUtils.toJson(toSave);
    }

    /**
     * Converts each note with sequenceNoteMap in the collection's iteration order; an empty
     * collection yields an empty list.
     */
    private static Object sequenceNotesList(Collection<VersionRecord> notes) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (VersionRecord note : notes) {
            list.add(BackupManager.sequenceNoteMap(note));
        }
        return list;
    }

    /**
     * These key names make up the exported format: sectionId comes from getSlot, pageIndex from
     * getGroup and charOffset from getOrder. Renaming a key here changes what the backup contains.
     */
    private static HashMap<String, Object> bookmarkMap(UuidEntity bookmark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastModified", BackupManager.timestampValue(bookmark.getMoment()));
        map.put("sectionId", bookmark.getSlot());
        map.put("pageIndex", bookmark.getGroup());
        map.put("charOffset", bookmark.getOrder());
        map.put("text", bookmark.getText());
        return map;
    }

    /**
     * As in bookmarkMap, each fixed export key takes the getter written beside it, and
     * lastModified goes through timestampValue.
     */
    private static HashMap<String, Object> noteMap(Annotation2 note) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastModified", BackupManager.timestampValue(note.getTimestamp()));
        map.put("sectionId", note.getStart());
        map.put("startIndex", note.getEnd());
        map.put("endIndex", note.getStyle());
        map.put("text", note.getText());
        return map;
    }

    /**
     * sequenceNumber comes from getPage and text from getName.
     */
    private static HashMap<String, Object> sequenceNoteMap(VersionRecord note) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastModified", BackupManager.timestampValue(note.getTimestamp()));
        map.put("sequenceNumber", note.getPage());
        map.put("text", note.getName());
        return map;
    }

    /**
     * Same pattern as sequenceNotesList, with one labelMap per label.
     */
    private static Object labelsList(Collection<Playlist> labels) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (Playlist label : labels) {
            list.add(BackupManager.labelMap(label));
        }
        return list;
    }

    /**
     * toArray turns the label's pages into an array for the output.
     */
    private static HashMap<String, Object> labelMap(Playlist label) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastModified", BackupManager.timestampValue(label.getTimestamp()));
        map.put("name", label.getName());
        map.put("sequences", label.getPages().toArray());
        return map;
    }

    /**
     * Same pattern as sequenceNotesList, with one sequenceBookmarkMap per bookmark.
     */
    private static Object sequenceBookmarksList(Collection<VerseRecord> bookmarks) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (VerseRecord bookmark : bookmarks) {
            list.add(BackupManager.sequenceBookmarkMap(bookmark));
        }
        return list;
    }

    /**
     * name holds the display label, and sequenceNumber holds the verse from getVerse.
     */
    private static HashMap<String, Object> sequenceBookmarkMap(VerseRecord bookmark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("lastModified", BackupManager.timestampValue(bookmark.getTimestamp()));
        map.put("name", bookmark.getDisplayLabel());
        map.put("sequenceNumber", bookmark.getVerse());
        return map;
    }

    /**
     * Every lastModified value in the backup passes through here as the value of getMillis; a null
     * moment throws NullPointerException.
     */
    private static Object timestampValue(CalendarMomentB moment) {
        return moment.getMillis();
    }

    /**
     * Same pattern as sequenceNotesList, with one bookmarkMap per bookmark.
     */
    private static Object bookmarksList(Collection<UuidEntity> bookmarks) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (UuidEntity bookmark : bookmarks) {
            list.add(BackupManager.bookmarkMap(bookmark));
        }
        return list;
    }

    /**
     * Same pattern as sequenceNotesList, with one noteMap per annotation.
     */
    private static Object notesList(Collection<Annotation2> notes) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        for (Annotation2 note : notes) {
            list.add(BackupManager.noteMap(note));
        }
        return list;
    }
}
