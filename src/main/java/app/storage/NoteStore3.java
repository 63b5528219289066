/*
 * Entity store for VersionRecord items, wired with a VersionSerializer for bytes and
 * VersionCache::new as the cache factory.
 */
package app.storage;

class NoteStore3 extends EntityStore3<VersionRecord, VersionCache> {
	private final Session session;

	public NoteStore3(Session session, Storage attributes, String id) {
		super(VersionRecord.class, VersionCache.class, new VersionSerializer(), attributes, id, VersionCache::new);
		this.session = session;
	}
}
