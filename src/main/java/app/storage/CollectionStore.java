/*
 * Configures the parent store for VerseRecord entities with NamedRecordCodec and an IntervalFiller
 * index, and keeps the owning Session.
 */
package app.storage;

class CollectionStore extends EntityStore3<VerseRecord, IntervalFiller> {
    private final Session parent;

    public CollectionStore(Session parent, Storage prefs, String name) {
        super(VerseRecord.class, IntervalFiller.class, new NamedRecordCodec(), prefs, name, IntervalFiller::new);

        this.parent = parent;
    }
}
