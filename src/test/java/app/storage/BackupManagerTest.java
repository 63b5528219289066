/*
 * Checks that BackupManager.createBackup reports, as JSON, what the sequential and narrational
 * stores and AppSettings saved, and that clearAll brings everything back to defaults. Each test
 * starts from clearAll, saves one fixed sample set through saveSamples, parses the backup with
 * Gson and looks up items by a field. backup and find are static so that MigrationTest can reuse
 * them.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BackupManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test so that data left by an earlier test in the same run does not show up
     * in the backup.
     */
    @Before
    public void dropDocumentsOfEarlierTests() {
        BackupManager.clearAll(context);
    }

    static JsonObject backup(Context context) {
        return JsonParser.parseString(BackupManager.createBackup(context)).getAsJsonObject();
    }

    /**
     * Searches linearly for the first object whose field, read as a string, equals value. If none
     * is found, it throws an AssertionError that prints the whole array.
     */
    static JsonObject find(JsonArray items, String key, String value) {
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            if (item.has(key) && item.get(key).getAsString().equals(value)) {
                return item;
            }
        }
        throw new AssertionError("no item with " + key + " = " + value + " in " + items);
    }

    private void saveSamples() {
        SequenceStore mushaf = SequenceStore.getInstance(context, "MUSHAF");
        mushaf.saveReference(new Reference(3, new CalendarMoment(1000L), "Fatiha", 7));
        mushaf.saveBookmark(new Bookmark2(0, UUID.randomUUID(), new CalendarMoment(2000L), "Favourites", new PageSet(4, 9)));
        mushaf.saveNote(new ReadingNote(0, UUID.randomUUID(), new CalendarMoment(3000L), 12, "a note"));
        // Cursor 44 of type 2 appears at index 2 of lastVisitedSequences, with null at the other
        // three indexes.
        mushaf.saveVerseCursor(44, 2);

        NarrationStore narration = NarrationStore.getInstance(context, 3);
        narration.saveItem(new ItemRecord(0, UUID.randomUUID(), new CalendarMoment(4000L), 5, 6, 7, 8, "a bookmark"));
        narration.saveNote(new Note(0, UUID.randomUUID(), new CalendarMoment(5000L), 2, 10, 20, "a narration"));

        AppSettings settings = new AppSettings(context);
        settings.fontSize.setValue("30", null);
        // The backup's "meal" field then reads 4, the first saved value.
        settings.meals.saveValues(new int[]{4, 2}, null);
        settings.theme.saveValue(2, null);
        settings.keepScreen.setValue(false, null);
    }

    @Test
    public void backupHoldsWhatTheWritersSaved() {
        saveSamples();

        JsonObject json = backup(context);

        JsonObject preferences = json.getAsJsonObject("preferences");
        assertEquals(30, preferences.get("fontSize").getAsInt());
        assertEquals(4, preferences.get("meal").getAsInt());
        assertEquals(2, preferences.get("theme").getAsInt());
        assertFalse(preferences.get("keepScreen").getAsBoolean());
        // quranReciter is never saved here, so 1 is its default.
        assertEquals(1, preferences.get("quranReciter").getAsInt());

        // The MUSHAF document is reported under "sequential" with key "1".
        JsonObject mushaf = json.getAsJsonObject("sequential").getAsJsonObject("1");
        JsonObject bookmark = find(mushaf.getAsJsonArray("bookmarks"), "name", "Fatiha");
        assertEquals(7, bookmark.get("sequenceNumber").getAsInt());
        assertEquals(1000L, bookmark.get("lastModified").getAsLong());
        // There are eight bookmarks although only one was saved: the others are empty slots, as in
        // the clearAll test, where slot 3 is "Ayraç 3" with -1.
        assertEquals(8, mushaf.getAsJsonArray("bookmarks").size());
        JsonObject label = find(mushaf.getAsJsonArray("labels"), "name", "Favourites");
        assertEquals(2000L, label.get("lastModified").getAsLong());
        // PageSet(4, 9) becomes two sequences.
        assertEquals(2, label.getAsJsonArray("sequences").size());
        JsonObject note = find(mushaf.getAsJsonArray("notes"), "text", "a note");
        assertEquals(12, note.get("sequenceNumber").getAsInt());
        assertEquals(3000L, note.get("lastModified").getAsLong());
        assertEquals("[null,null,44,null]", mushaf.getAsJsonArray("lastVisitedSequences").toString());

        JsonObject document = json.getAsJsonObject("narrational").getAsJsonObject("3");
        JsonObject item = find(document.getAsJsonArray("bookmarks"), "text", "a bookmark");
        // ItemRecord's 6, 7 and 8 map to sectionId, pageIndex and charOffset. The 5 is not
        // checked.
        assertEquals(6, item.get("sectionId").getAsInt());
        assertEquals(7, item.get("pageIndex").getAsInt());
        assertEquals(8, item.get("charOffset").getAsInt());
        assertEquals(4000L, item.get("lastModified").getAsLong());
        JsonObject narration = find(document.getAsJsonArray("notes"), "text", "a narration");
        // The Note's 2, 10 and 20 map to sectionId, startIndex and endIndex.
        assertEquals(2, narration.get("sectionId").getAsInt());
        assertEquals(10, narration.get("startIndex").getAsInt());
        assertEquals(20, narration.get("endIndex").getAsInt());
        assertEquals(5000L, narration.get("lastModified").getAsLong());

        assertTrue(json.getAsJsonArray("oldErrors").isEmpty());
    }

    @Test
    public void clearAllLeavesOnlyDefaults() {
        saveSamples();
        // The result of this first backup is discarded; only the state after clearAll is checked.
        backup(context);

        BackupManager.clearAll(context);
        JsonObject json = backup(context);

        JsonObject preferences = json.getAsJsonObject("preferences");
        // 21, 1 and true are the defaults after clearAll.
        assertEquals(21, preferences.get("fontSize").getAsInt());
        assertEquals(1, preferences.get("meal").getAsInt());
        assertTrue(preferences.get("keepScreen").getAsBoolean());
        JsonObject mushaf = json.getAsJsonObject("sequential").getAsJsonObject("1");
        assertEquals(-1, find(mushaf.getAsJsonArray("bookmarks"), "name", "Ayraç 3").get("sequenceNumber").getAsInt());
        assertTrue(mushaf.getAsJsonArray("labels").isEmpty());
        assertTrue(mushaf.getAsJsonArray("notes").isEmpty());
        JsonObject document = json.getAsJsonObject("narrational").getAsJsonObject("3");
        assertTrue(document.getAsJsonArray("bookmarks").isEmpty());
        assertTrue(document.getAsJsonArray("notes").isEmpty());
    }
}
