/*
 * Entity store for named references that, after each replacement, tells its listener which pages
 * changed. For an update it passes the old and new entries' verses, and for an insert only the new
 * entry's verse.
 */
package app.storage;

class VerseStore2 extends EntityStore2<NamedReference, ReferenceSetCache> {
	private final SequenceListener listener;

	public VerseStore2(SequenceListener listener, PreferenceStore attributes, String id) {
		super(NamedReference.class, ReferenceSetCache.class, new NamedReferenceSerializer(), attributes, id, ReferenceSetCache::new);
		this.listener = listener;
	}

	@Override
	protected void replace(NamedReference oldEntry, NamedReference newEntry) {
		super.replace(oldEntry, newEntry);
		if(oldEntry != null) {
			this.listener.onPagesChanged(new PageIdSet(oldEntry.getVerse(), newEntry.getVerse()));
		}
		else {
			this.listener.onPagesChanged(new PageIdSet(new int[]{newEntry.getVerse()}));
		}
	}
}
