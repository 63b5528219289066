package app.storage;

class SequenceEntry extends TimedEntityB {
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

    public PageIdSet getPages() {
        return this.kind;
    }

    @Override
    public SequenceEntry copyWithId(int id) {
        return new SequenceEntry(id, this.name, this.kind);
    }
}
