/*
 * Caches one library object per configuration id and builds its named entries, tag collections,
 * page bookmarks and verse store on a shared attribute store. Lookups and creation run under the
 * class lock. The map holds weak references, so an instance that is no longer reachable elsewhere
 * can be collected, and a later getInstance call then makes a fresh one with new stores.
 */
package app.storage;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class QuranLibrary implements ElementMarker {

	static Map<String, WeakReference<QuranLibrary>> instances;
	private final NamedEntryStore bookmarks;
	private final TagCacheStore collections;
	private final BookmarkStore4 notes;
	private final VerseStore verseStore;
	private final AttributeStore prefs;
	private final String key;

	private QuranLibrary(Context context, String configurationId) {
		key = configurationId;
		this.prefs = new AttributeStore(context, "com.quran.library.Settings.SEQUENCE_DOCUMENT", configurationId);
		this.bookmarks = new NamedEntryStore(this, this.prefs, "1|b");
		this.collections = new TagCacheStore(this, this.prefs, "1|l");
		this.notes = new BookmarkStore4(this, this.prefs, "1|n");
		this.verseStore = new VerseStore(this.prefs, "1|r");
	}

	/**
	 * A missing map, a missing entry or a cleared referent all lead to construction, and the new
	 * instance replaces the old map entry for that id.
	 */
	public static QuranLibrary getInstance(Context context, String configurationId) {
		synchronized(QuranLibrary.class) {
			if(instances == null) {
				instances = new HashMap<>();
			}

			WeakReference<QuranLibrary> reference = instances.get(configurationId);
			QuranLibrary library = reference == null ? null : reference.get();
			if(library == null) {
				library = new QuranLibrary(context, configurationId);
				instances.put(configurationId, new WeakReference<QuranLibrary>(library));
			}

			return library;
		}
	}

	public Collection<NamedIndexEntry> getBookmarks() {
		return this.bookmarks.values();
	}

	public Collection<Tag> getCollections() {
		return this.collections.values();
	}

	public Collection<PageBookmark> getNotes() {
		return this.notes.values();
	}

	public Integer getVerseIndex(int type) {
		return this.verseStore.getVerseIndex(type);
	}
}
