/*
 * Configures the cached store for Bookmark entities with BookmarkCodec2 and an IndexedSetStore
 * index, and keeps its BookmarkOwner.
 */
package app.storage;

class BookmarkStore3 extends EntityStoreCache<Bookmark, IndexedSetStore> {
    private final BookmarkOwner owner;

    public BookmarkStore3(BookmarkOwner owner, AttributeStore prefs, String name) {
        super(Bookmark.class, IndexedSetStore.class, new BookmarkCodec2(), prefs, name, IndexedSetStore::new);

        this.owner = owner;
    }

}
