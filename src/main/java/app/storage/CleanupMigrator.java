/*
 * Copies app settings and each document's bookmarks, labels, notes and verse cursors from the
 * older readers (PreferenceHolder, QuranLibrary, NarrationDocument) into the current writers
 * (AppSettings, SequenceStore, NarrationStore). cleanup drives the copy: preferences first, then
 * three sequential documents by name, then narrational documents by number. For each document,
 * everything is read into memory before that document's AttributeStore is cleared, and only then
 * written to the new store, so this order must be kept.
 */
package app.storage;

import android.content.Context;

import java.util.Collection;
import java.util.UUID;

class CleanupMigrator {
	/**
	 * Each setting is read from the older holder and saved with a null second argument. The font
	 * size is turned into a String because the new setting's setValue takes text.
	 */
	private static void migratePreferences(Context context) {
		PreferenceHolder source = new PreferenceHolder(context);
		AppSettings target = new AppSettings(context);
		target.fontSize.setValue(String.valueOf(source.fontSize.getValue()), null);
		target.meals.saveValues(source.meals.getValues(), null);
		target.theme.saveValue(source.theme.getValue(), null);
		target.pageArrowEnabled.setValue(source.pageArrowEnabled.read(), null);
		target.mealInWordMeal.setValue(source.mealInWordMeal.read(), null);
		target.keepScreen.setValue(source.keepScreen.read(), null);
	}

	/**
	 * References and labels get a zero CalendarMoment, and labels and notes get a fresh random
	 * UUID. Notes keep their own timestamp in milliseconds.
	 */
	private static void migrateSequential(Context context, String documentId) {
		QuranLibrary source = QuranLibrary.getInstance(context, documentId);
		Collection<NamedIndexEntry> bookmarks = source.getBookmarks();
		Collection<Tag> collections = source.getCollections();
		Collection<PageBookmark> notes = source.getNotes();
		// There is one slot for each cursor type, 0 to 3. A null entry means no cursor of that
		// type, and it is not written back.
		Integer[] positions = new Integer[4];
		for(int type = 0; type < positions.length; type++) {
			positions[type] = source.getVerseIndex(type);
		}

		new AttributeStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", documentId).clearAll();

		SequenceStore target = SequenceStore.getInstance(context, documentId);
		for(NamedIndexEntry bookmark : bookmarks) {
			// A position of -1 marks an empty slot, which is not saved as a reference.
			if(bookmark.getPosition() == -1) {
				continue;
			}

			target.saveReference(new Reference(bookmark.getId(), new CalendarMoment(0L), bookmark.getRawName(), bookmark.getPosition()));
		}

		for(Tag collection : collections) {
			target.saveBookmark(new Bookmark2(collection.getId(), UUID.randomUUID(), new CalendarMoment(0L), collection.getName(), new PageSet(collection.getPages().toArray())));
		}

		for(PageBookmark note : notes) {
			target.saveNote(new ReadingNote(note.getId(), UUID.randomUUID(), new CalendarMoment(note.getStamp().getMillis()), note.getPage(), note.getName()));
		}

		for(int type = 0; type < positions.length; type++) {
			if(positions[type] != null) {
				target.saveVerseCursor(positions[type], type);
			}
		}
	}

	private static void migrateNarrational(Context context, int documentId) {
		NarrationDocument source = NarrationDocument.forId(context, documentId);
		Collection<Bookmark> bookmarks = source.getBookmarks();
		Collection<VerseMark> narrations = source.getNarrations();

		// Narrational documents are keyed by "d" followed by their number, while sequential ones
		// are keyed by their name.
		new AttributeStore(context, "com.quran.library.Settings.NARRATIONAL_DOCUMENT", "d" + documentId).clearAll();

		NarrationStore target = NarrationStore.getInstance(context, documentId);
		for(Bookmark bookmark : bookmarks) {
			target.saveItem(new ItemRecord(bookmark.getId(), UUID.randomUUID(), new CalendarMoment(0L), bookmark.getSurah(), bookmark.getPage(), bookmark.getAyah(), bookmark.getTime(), bookmark.getNote()));
		}

		for(VerseMark narration : narrations) {
			target.saveNote(new Note(narration.getId(), UUID.randomUUID(), new CalendarMoment(narration.getTime().getMillis()), narration.getSurah(), narration.getAyah(), narration.getPage(), narration.getNote()));
		}
	}

	public static void cleanup(Context context) {
		CleanupMigrator.migratePreferences(context);
		CleanupMigrator.migrateSequential(context, "MUSHAF");
		CleanupMigrator.migrateSequential(context, "CEVSEN");
		CleanupMigrator.migrateSequential(context, "TAHMIDIYE");
		// Only these document numbers are migrated.
		for(int documentId : new int[]{2, 3, 4, 6, 7, 8, 9}) {
			CleanupMigrator.migrateNarrational(context, documentId);
		}
	}
}
