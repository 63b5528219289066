package app.storage;

class SequenceEntry extends TimedEntity {
    private final String name;
    private final PageIdSet kind;

    public SequenceEntry(int id, String name, PageIdSet kind) {
        super(id);
        this.name = name;
        this.kind = kind;
    }

    public String getName() {
        return this.name;
    }

    public PageIdSet getKind() {
        return this.kind;
    }

    @Override
    public SequenceEntry copyWithId(int id) {
        return new SequenceEntry(id, this.name, this.kind);
    }
}
