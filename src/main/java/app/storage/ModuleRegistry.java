/*
 * Gives one shared registry per module id, holding stores for bookmarks, playlists, notes and a
 * verse index that all sit on one Storage object. getInstance keeps weak references in a static
 * map under the class lock. A registry therefore lives only while some caller holds it, and it is
 * rebuilt on the next request after it has been collected.
 */
package app.storage;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class ModuleRegistry implements Session {

	/**
	 * Created lazily in getInstance and only touched under the class lock; stale entries stay
	 * until the same id is requested again, and then they are overwritten.
	 */
	static Map<String, WeakReference<ModuleRegistry>> instances;
	private final CollectionStore bookmarks;
	private final SettingsCache playlists;
	private final NoteStore3 notes;
	private final VerseIndexStore verseIndex;
	private final Storage store;
	private final String name;

	private ModuleRegistry(Context context, String moduleId) {
		name = moduleId;
		this.store = new Storage(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", moduleId);
		// The four stores share the same storage and are told apart only by these keys, so the
		// keys must stay distinct.
		this.bookmarks = new CollectionStore(this, this.store, "1|b");
		this.playlists = new SettingsCache(this, this.store, "1|l");
		this.notes = new NoteStore3(this, this.store, "1|n");
		this.verseIndex = new VerseIndexStore(this.store, "1|r");
	}

	public static ModuleRegistry getInstance(Context context, String moduleId) {
		synchronized(ModuleRegistry.class) {
			if(instances == null) {
				instances = new HashMap<>();
			}

			WeakReference<ModuleRegistry> reference = instances.get(moduleId);
			ModuleRegistry registry = reference == null ? null : reference.get();
			if(registry == null) {
				registry = new ModuleRegistry(context, moduleId);
				instances.put(moduleId, new WeakReference<>(registry));
			}

			return registry;
		}
	}

	public Collection<VerseRecord> getBookmarks() {
		return this.bookmarks.getAll();
	}

	public Collection<Playlist> getPlaylists() {
		return this.playlists.getAll();
	}

	public Collection<VersionRecord> getNotes() {
		return this.notes.getAll();
	}

	public Integer getVerseIndex(int type) {
		return this.verseIndex.getVerseIndex(type);
	}
}
