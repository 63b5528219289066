/*
 * Configures the cached store for tags with TagCodec and a TagIndex2 page index, and keeps its
 * ElementMarker owner.
 */
package app.storage;

class TagCacheStore extends EntityStoreCache<Tag, TagIndex2> {
    private final ElementMarker owner;

    public TagCacheStore(ElementMarker owner, AttributeStore prefs, String name) {
        super(Tag.class, TagIndex2.class, new TagCodec(), prefs, name, TagIndex2::new);

        this.owner = owner;
    }

}
