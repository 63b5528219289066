/*
 * Exercises MigrationRunner through the version code kept under "last-applied-version-code" in the
 * MIGRATION storage. Setting the code to 130 and saving older-layout data makes the next run merge
 * and move that data into the current layout. With no stored code, the first run only records the
 * version. Each test starts from BackupManager.clearAll.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MigrationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Storage migration = new Storage(context, "com.quran.library.Settings.MIGRATION", "1");

    @Before
    public void dropDocumentsOfEarlierTests() {
        BackupManager.clearAll(context);
    }

    /**
     * Creating a backup is enough to trigger the migration here. Afterwards the stored code is
     * 200, MUSHAF-1's storage is empty, and its data sits in the MUSHAF document reported as "1".
     */
    @Test
    public void upgradeFrom130MergesRemapsAndMovesTheOlderLayout() {
        migration.putInt("last-applied-version-code", 130);
        SequenceStore2 mushaf1 = SequenceStore2.getInstance(context, "MUSHAF-1");
        mushaf1.saveSequence(new NamedReference(2, "Yasin", 36));
        mushaf1.saveSequence(new NamedReference(5, "unused", -1));
        mushaf1.saveLabel(new SequenceEntry(0, "Label", new PageIdSet(3, 5)));
        mushaf1.saveNote(new Annotation(0, 12, "old note", new CalendarMomentA(7000L)));
        NoteManager document = NoteManager.getInstance(context, 2);
        document.saveNote(new PageHighlight(0, 1, 800, 3, 4, "highlight"));
        document.saveInterval(new RangeEntity(0, 1500, 5, 9, "interval", new TimeStamp(8000L)));
        // The font size is written straight into the older preferences file, and the backup
        // reports it as 25.
        context.getSharedPreferences("com.manas.redef2.io.Attributes#com.quran.library#Preferences", 0)
                .edit().putInt("font-size", 25).commit();

        JsonObject json = BackupManagerTest.backup(context);

        assertTrue(json.getAsJsonArray("oldErrors").isEmpty());
        assertEquals(200, migration.getInt("last-applied-version-code", -1));
        assertTrue(new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-1").keys().isEmpty());
        assertEquals(25, json.getAsJsonObject("preferences").get("fontSize").getAsInt());

        JsonObject mushaf = json.getAsJsonObject("sequential").getAsJsonObject("1");
        JsonArray bookmarks = mushaf.getAsJsonArray("bookmarks");
        assertEquals(36, BackupManagerTest.find(bookmarks, "name", "Yasin").get("sequenceNumber").getAsInt());
        assertEquals(-1, BackupManagerTest.find(bookmarks, "name", "Ayraç 2").get("sequenceNumber").getAsInt());
        assertEquals("[3,5]", BackupManagerTest.find(mushaf.getAsJsonArray("labels"), "name", "Label").get("sequences").toString());
        JsonObject note = BackupManagerTest.find(mushaf.getAsJsonArray("notes"), "text", "old note");
        assertEquals(12, note.get("sequenceNumber").getAsInt());
        assertEquals(7000L, note.get("lastModified").getAsLong());

        JsonObject narration = json.getAsJsonObject("narrational").getAsJsonObject("2");
        JsonObject highlight = BackupManagerTest.find(narration.getAsJsonArray("bookmarks"), "text", "highlight");
        // Section numbers are remapped: 800 becomes 799 for the highlight and 1500 becomes 1498
        // for the interval. The other fields keep their values.
        assertEquals(799, highlight.get("sectionId").getAsInt());
        assertEquals(3, highlight.get("pageIndex").getAsInt());
        assertEquals(4, highlight.get("charOffset").getAsInt());
        JsonObject interval = BackupManagerTest.find(narration.getAsJsonArray("notes"), "text", "interval");
        assertEquals(1498, interval.get("sectionId").getAsInt());
        assertEquals(5, interval.get("startIndex").getAsInt());
        assertEquals(9, interval.get("endIndex").getAsInt());
        assertEquals(8000L, interval.get("lastModified").getAsLong());
    }

    /**
     * All eight MUSHAF slots are taken, so MUSHAF-2's bookmark in slot 3 has nowhere to go.
     * runMigrations returns one message that ends with the bookmark's display name, "Ayraç 3"
     * because its name is null, and its position 50.
     */
    @Test
    public void bookmarkBeyondTheEightSlotsIsReportedByItsDisplayName() {
        migration.putInt("last-applied-version-code", 130);
        SequenceStore2 mushaf = SequenceStore2.getInstance(context, "MUSHAF");
        for (int slot = 1; slot <= 8; slot++) {
            mushaf.saveSequence(new NamedReference(slot, "taken", slot));
        }
        SequenceStore2.getInstance(context, "MUSHAF-2").saveSequence(new NamedReference(3, null, 50));

        List<String> messages = MigrationRunner.runMigrations(context, 131);

        assertEquals(1, messages.size());
        assertTrue(messages.get(0), messages.get(0).endsWith("\nAyraç 3 -> Ayet No: 50"));
        // The stored code moves to the version passed in, 131.
        assertEquals(131, migration.getInt("last-applied-version-code", -1));
    }

    /**
     * No version code is stored, so runMigrations(200) returns no messages and only stores 200,
     * and a second call with the same version also returns nothing. The MUSHAF-1 data stays in
     * place, and no MUSHAF bookmark gets a verse.
     */
    @Test
    public void firstRunAndSameVersionRunNothing() {
        SequenceStore2.getInstance(context, "MUSHAF-1").saveSequence(new NamedReference(2, "Yasin", 36));
        Storage mushaf1 = new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-1");

        assertTrue(MigrationRunner.runMigrations(context, 200).isEmpty());
        assertEquals(200, migration.getInt("last-applied-version-code", -1));
        assertTrue(MigrationRunner.runMigrations(context, 200).isEmpty());

        assertFalse(mushaf1.keys().isEmpty());
        assertEquals(-1, ModuleRegistry.getInstance(context, "MUSHAF").getBookmarks().stream()
                .mapToInt(VerseRecord::getVerse).max().getAsInt());
    }
}
