package app.storage;

class NamedEntryStore extends AttributeEntityStore<NamedIndexEntry, NamedEntryCache> {
    private final ElementMarker source;

    public NamedEntryStore(ElementMarker source, AttributeStore prefs, String entity) {
        super(NamedIndexEntry.class, NamedEntryCache.class, new NamedEntryCodec(), prefs, entity, NamedEntryCache :: new);
        this.source = source;
    }

}
