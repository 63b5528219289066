/*
 * Checks each storage layout against its reader: SequenceStore against ModuleRegistry,
 * SequenceStore2 against QuranLibrary, NarrationStore against DocumentLibrary, and NoteManager
 * against NarrationDocument. Each test first calls BackupManager.clearAll, saves through a writer
 * and reads back through the matching reader, finding items by id because the readers also return
 * empty slots. The last two tests show that a note or interval may not overlap another in the same
 * group, and that saving under an existing id replaces the old range.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;
import java.util.UUID;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class DocumentStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void dropDocumentsOfEarlierTests() {
        BackupManager.clearAll(context);
    }

    /**
     * Asserts that there is exactly one item and returns it.
     */
    private static <T> T only(Collection<T> items) {
        assertEquals(1, items.size());
        return items.iterator().next();
    }

    /**
     * Returns the first item whose id equals wanted, or fails with an AssertionError. The Integer
     * returned by id is unboxed for the comparison.
     */
    private static <T> T withId(Collection<T> items, Function<T, Integer> id, int wanted) {
        return items.stream().filter(item -> id.apply(item) == wanted).findFirst().orElseThrow(AssertionError::new);
    }

    /**
     * Builds a note with the text "note" and a zero timestamp. Id 0 saves a new note each time, as
     * the overlap test's count of three shows.
     */
    private static Note note(int id, int group, int start, int end) {
        return new Note(id, UUID.randomUUID(), new CalendarMoment(0L), group, start, end, "note");
    }

    private static RangeEntity interval(int id, int sura, int start, int end) {
        return new RangeEntity(id, sura, start, end, "interval", new TimeStamp(0L));
    }

    /**
     * One reference is saved, yet the reader lists eight bookmarks. Slot 4 carries the reference,
     * and the other slots, like slot 6, keep the default name "Ayraç n" and verse -1.
     */
    @Test
    public void sequentialDocumentOfTheCurrentLayout() {
        SequenceStore store = SequenceStore.getInstance(context, "CEVSEN");
        store.saveReference(new Reference(4, new CalendarMoment(10L), "Mark", 77));
        store.saveBookmark(new Bookmark2(0, UUID.randomUUID(), new CalendarMoment(20L), "Label", new PageSet(8, 9)));
        store.saveNote(new ReadingNote(0, UUID.randomUUID(), new CalendarMoment(30L), 15, "text"));
        store.saveVerseCursor(120, 1);

        ModuleRegistry registry = ModuleRegistry.getInstance(context, "CEVSEN");
        assertEquals(8, registry.getBookmarks().size());
        VerseRecord bookmark = withId(registry.getBookmarks(), VerseRecord::getId, 4);
        assertEquals("Mark", bookmark.getDisplayLabel());
        assertEquals(77, bookmark.getVerse());
        VerseRecord empty = withId(registry.getBookmarks(), VerseRecord::getId, 6);
        assertEquals("Ayraç 6", empty.getDisplayLabel());
        assertEquals(-1, empty.getVerse());
        Playlist label = only(registry.getPlaylists());
        assertEquals("Label", label.getName());
        assertEquals(2, label.getPages().size());
        VersionRecord note = only(registry.getNotes());
        assertEquals(15, note.getPage());
        assertEquals("text", note.getName());
        // Only cursor type 1 was set, so type 0 reads null.
        assertEquals(Integer.valueOf(120), registry.getVerseIndex(1));
        assertNull(registry.getVerseIndex(0));
    }

    @Test
    public void sequentialDocumentOfTheOlderLayout() {
        SequenceStore2 store = SequenceStore2.getInstance(context, "TAHMIDIYE");
        store.saveSequence(new NamedReference(2, "Mark", 40));
        store.saveLabel(new SequenceEntry(0, "Label", new PageIdSet(1, 2, 3)));
        store.saveNote(new Annotation(0, 6, "text", new CalendarMomentA(50L)));

        QuranLibrary library = QuranLibrary.getInstance(context, "TAHMIDIYE");
        NamedIndexEntry bookmark = withId(library.getBookmarks(), NamedIndexEntry::getId, 2);
        assertEquals("Mark", bookmark.getName());
        assertEquals(40, bookmark.getPosition());
        // Slot 1 was never saved, so its position reads -1.
        assertEquals(-1, withId(library.getBookmarks(), NamedIndexEntry::getId, 1).getPosition());
        Tag label = only(library.getCollections());
        assertEquals("Label", label.getName());
        assertEquals(3, label.getPages().size());
        PageBookmark note = only(library.getNotes());
        assertEquals(6, note.getPage());
        assertEquals("text", note.getName());
        assertEquals(50L, note.getStamp().getMillis());
    }

    @Test
    public void narrationalDocumentOfTheCurrentLayout() {
        NarrationStore store = NarrationStore.getInstance(context, 6);
        store.saveItem(new ItemRecord(0, UUID.randomUUID(), new CalendarMoment(10L), 1, 2, 3, 4, "item"));
        store.saveNote(note(0, 5, 6, 7));

        DocumentLibrary library = DocumentLibrary.forId(context, 6);
        UuidEntity item = only(library.getBookmarks());
        // ItemRecord's 2, 3 and 4 come back as slot, group and order. The 1 is not checked.
        assertEquals(2, item.getSlot());
        assertEquals(3, item.getGroup());
        assertEquals(4, item.getOrder());
        assertEquals("item", item.getText());
        Annotation2 note = only(library.getAnnotations());
        // The note built with group 5, start 6 and end 7 reads back as start 5, end 6 and style 7.
        assertEquals(5, note.getStart());
        assertEquals(6, note.getEnd());
        assertEquals(7, note.getStyle());
    }

    @Test
    public void narrationalDocumentOfTheOlderLayout() {
        NoteManager manager = NoteManager.getInstance(context, 7);
        manager.saveNote(new PageHighlight(0, 1, 2, 3, 4, "highlight"));
        manager.saveInterval(interval(0, 5, 6, 7));

        assertEquals("highlight", only(manager.getNotes()).getNote());
        assertEquals(7, only(manager.getIntervals()).getEndVerse());
        NarrationDocument document = NarrationDocument.forId(context, 7);
        Bookmark bookmark = only(document.getBookmarks());
        // PageHighlight(0, 1, 2, 3, 4, "highlight") reads back with page 2 and time 4.
        assertEquals(2, bookmark.getPage());
        assertEquals(4, bookmark.getTime());
        assertEquals("highlight", bookmark.getNote());
        VerseMark narration = only(document.getNarrations());
        // The interval with sura 5, start 6 and end 7 reads back as surah 5, ayah 6 and page 7.
        assertEquals(5, narration.getSurah());
        assertEquals(6, narration.getAyah());
        assertEquals(7, narration.getPage());
    }

    @Test
    public void newNoteMayNotOverlapAnotherOfItsGroup() {
        NarrationStore store = NarrationStore.getInstance(context, 8);
        store.saveNote(note(0, 1, 10, 20));
        // Group 1 already holds 10 to 20, so 20 to 25 is refused: a shared end point counts as an
        // overlap.
        RuntimeException refused = assertThrows(RuntimeException.class, () -> store.saveNote(note(0, 1, 20, 25)));
        assertEquals("intersection intervals for notes", refused.getMessage());
        // A different group, or a range starting after 20, is accepted, which gives three notes in
        // all.
        store.saveNote(note(0, 2, 15, 25));
        store.saveNote(note(0, 1, 21, 30));
        assertEquals(3, DocumentLibrary.forId(context, 8).getAnnotations().size());
        // Document number 0 fails with a RuntimeException even for a single note.
        assertThrows(RuntimeException.class, () -> NarrationStore.getInstance(context, 0).saveNote(note(0, 1, 1, 2)));

        NoteManager manager = NoteManager.getInstance(context, 9);
        manager.saveInterval(interval(0, 1, 10, 20));
        // NoteManager applies the same rule: 5 to 10 touches 10 to 20 at 10 and is refused.
        refused = assertThrows(RuntimeException.class, () -> manager.saveInterval(interval(0, 1, 5, 10)));
        assertEquals("intersection intervals for notes", refused.getMessage());
        manager.saveInterval(interval(0, 2, 5, 10));
        manager.saveInterval(interval(0, 1, 21, 22));
        assertEquals(3, manager.getIntervals().size());
        assertThrows(RuntimeException.class, () -> NoteManager.getInstance(context, 0).saveInterval(interval(0, 1, 1, 2)));
    }

    @Test
    public void savingUnderTheSameIdReplacesTheRange() {
        NarrationStore store = NarrationStore.getInstance(context, 3);
        Note saved = store.saveNote(note(0, 1, 10, 20));
        // Saving with the saved id moves that note from 10–20 to 30–40. This frees 10–20 for the
        // next note and blocks 35–36.
        store.saveNote(note(saved.getId(), 1, 30, 40));
        store.saveNote(note(0, 1, 12, 18));
        assertThrows(RuntimeException.class, () -> store.saveNote(note(0, 1, 35, 36)));
        // The replaced note's style reads 40, its new end.
        assertEquals(40, withId(DocumentLibrary.forId(context, 3).getAnnotations(), Annotation2::getId, saved.getId()).getStyle());

        NoteManager manager = NoteManager.getInstance(context, 4);
        RangeEntity first = manager.saveInterval(interval(0, 1, 10, 20));
        manager.saveInterval(interval(first.getId(), 1, 30, 40));
        manager.saveInterval(interval(0, 1, 12, 18));
        assertThrows(RuntimeException.class, () -> manager.saveInterval(interval(0, 1, 35, 36)));
        // Two intervals remain: the replaced one and 12 to 18.
        assertEquals(2, manager.getIntervals().size());
    }
}
