/*
 * Entity store for item records, wired to their serializer and to an index cache made by the
 * cache's constructor; its replace override defers entirely to the parent.
 */
package app.storage;

class BookmarkStore5 extends EntityStore<ItemRecord, ItemIndexCache> {
	public BookmarkStore5(AttributePrefs prefs, String id) {
		super(ItemRecord.class, ItemIndexCache.class, new BookmarkSerializer2(), prefs, id, ItemIndexCache::new);
	}

	@Override
	protected void replace(ItemRecord oldEntry, ItemRecord newEntry) {
		super.replace(oldEntry, newEntry);
	}
}
