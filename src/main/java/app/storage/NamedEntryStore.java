/*
 * Sets up an EntityStoreCache for NamedIndexEntry records, using NamedEntryCodec and a
 * CompletionCache, and holds the given ElementMarker.
 */
package app.storage;

class NamedEntryStore extends EntityStoreCache<NamedIndexEntry, CompletionCache> {
    private final ElementMarker source;

    public NamedEntryStore(ElementMarker source, AttributeStore prefs, String entity) {
        super(NamedIndexEntry.class, CompletionCache.class, new NamedEntryCodec(), prefs, entity, CompletionCache :: new);
        this.source = source;
    }

}
