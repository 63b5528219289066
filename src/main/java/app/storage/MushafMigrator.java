package app.storage;

import android.content.Context;

import java.util.List;

/**
 * Merges bookmarks, labels and notes from three old stores into the single "MUSHAF" target, then
 * empties each old store.
 */
class MushafMigrator {
	private static void migratePages(PreferenceStore store, SequenceStore2 target, List<String> messages) {
		for(String key : store.getKeys()) {
			if(key.startsWith("1|l|v|")) {
				// Drops the six-character prefix, then the final character. Only an all-digit
				// remainder is migrated, e.g. "1|l|v|42" plus one trailing character gives "42".
				String suffix = key.substring(6);
				suffix = suffix.substring(0, suffix.length() - 1);
				if(suffix.matches("^[0-9]+$")) {
					byte[] data = store.getBytes(key, null);
					if(data != null) {
						ByteReader reader = new ByteReader(data);
						// Labels and notes are saved with id 0, not their old id.
						target.saveLabel(MushafMigrator.readSequence(reader.readInt(), reader).copyWithId(0));
					}
				}
			}
			else if(key.startsWith("1|n|v|")) {
				String suffix = key.substring(6);
				suffix = suffix.substring(0, suffix.length() - 1);
				if(suffix.matches("^[0-9]+$")) {
					byte[] data = store.getBytes(key, null);
					if(data != null) {
						ByteReader reader = new ByteReader(data);
						target.saveNote(MushafMigrator.readPageRecord(reader.readInt(), reader).copyWithId(0));
					}
				}
			}
			else if(key.startsWith("1|b|v|")) {
				String suffix = key.substring(6);
				suffix = suffix.substring(0, suffix.length() - 1);
				if(suffix.matches("^[0-9]+$")) {
					byte[] data = store.getBytes(key, null);
					if(data == null) {
						continue;
					}

					ByteReader reader = new ByteReader(data);
					NamedReference entry = MushafMigrator.readPageEntry(reader.readInt(), reader);
					// A verse of -1 means the entry holds no verse, so there is nothing to carry
					// over.
					if(entry.getVerse() == -1) {
						continue;
					}

					// Bookmarks can only go into the fixed slots 1..8. When all are taken, the
					// entry is dropped and a user-facing message names it by its old key id and
					// verse.
					int freeSlot = MushafMigrator.findFreeSlot(target);
					if(freeSlot != -1) {
						target.saveSequence(entry.copyWithId(freeSlot));
						continue;
					}

					messages.add("Sürüm 131\'de Kur\'an, Kur\'an meali, Mealli Kur\'an ve Kelime Meali kitaplarındaki ayraçlar birleştirilmiştir. Ancak toplam ayraç sayınız uygulamada desteklenen maksimum sayıyı aştığından şu ayraç maalesef silinecektir. \nLÜTFEN NOT EDİNİZ:\n" + entry.copyWithId(Integer.parseInt(suffix)).getDisplayName() + " -> Ayet No: " + entry.getVerse());
				}
			}
		}

		// Runs after every key, including skipped and dropped ones, so the old store is emptied
		// even when some entries did not move.
		store.clear();
	}

	// Returns the first slot (1..8) that holds no verse yet, or -1 if all are taken.
	private static int findFreeSlot(SequenceStore2 target) {
		for(int slot=1;slot <= 8;slot++) {
			NamedReference entry = null;
			try {
				entry = target.getSequence(slot);
			}
			catch(Exception e) {
				continue;
			}

			if(entry.getVerse() != -1) {
				continue;
			}

			return slot;
		}

		return -1;
	}

	private static NamedReference readPageEntry(int id, ByteReader reader) {
		// After the id that the caller reads, the layout is a short-length name followed by the
		// verse int.
		return new NamedReference(id, reader.readShortString(), reader.readInt());
	}

	private static SequenceEntry readSequence(int id, ByteReader reader) {
		String name = reader.readShortString();
		int count = reader.readInt();
		int[] pages = new int[count];
		for(int i=0;i < count;i++) {
			pages[i] = reader.readInt();
		}

		return new SequenceEntry(id, name, new PageIdSet(pages));
	}

	private static Annotation readPageRecord(int id, ByteReader reader) {
		return new Annotation(id, reader.readInt(), reader.readString(), new CalendarMomentA(reader.readLong()));
	}

	public static void migrateAll(Context context, List<String> messages) {
		PreferenceStore firstStore = new PreferenceStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-1");
		PreferenceStore secondStore = new PreferenceStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-2");
		PreferenceStore thirdStore = new PreferenceStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", "MUSHAF-3");
		SequenceStore2 target = SequenceStore2.getInstance(context, "MUSHAF");
		// Stores are merged in order, so bookmarks from MUSHAF-1 claim free slots before those
		// from MUSHAF-2 and MUSHAF-3.
		MushafMigrator.migratePages(firstStore, target, messages);
		MushafMigrator.migratePages(secondStore, target, messages);
		MushafMigrator.migratePages(thirdStore, target, messages);
	}
}
