/*
 * Store for VerseMark entries, decoded by NarrationSerializer and indexed in a PositionIndex;
 * keeps the BookmarkOwner it is given.
 */
package app.storage;

class NarrationStore2 extends EntityStoreCache<VerseMark, PositionIndex> {
    private final BookmarkOwner owner;

    public NarrationStore2(BookmarkOwner owner, AttributeStore store, String key) {
        super(VerseMark.class, PositionIndex.class, new NarrationSerializer(), store, key, PositionIndex::new);
        this.owner = owner;
    }
}
