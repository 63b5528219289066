/*
 * Bookmark store that decodes PageBookmark entries with BookmarkSerializer, indexes them by page
 * in a PageIndexCache, and keeps the ElementMarker it is given.
 */
package app.storage;

class BookmarkStore4 extends EntityStoreCache<PageBookmark, PageIndexCache> {
    private final ElementMarker marker;

    public BookmarkStore4(ElementMarker marker, AttributeStore store, String key) {
        super(PageBookmark.class, PageIndexCache.class, new BookmarkSerializer(), store, key, PageIndexCache::new);
        this.marker = marker;
    }
}
