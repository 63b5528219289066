/*
 * An immutable entry holding a name and a page id set under an integer id; copyWithId builds an
 * identical entry under a new id that shares the same page set.
 */
package app.storage;

class SequenceEntry extends TimedEntityB {
    private final String name;
    private final PageIdSet pages;

    public SequenceEntry(int id, String name, PageIdSet pages) {
        super(id);
        this.name = name;
        this.pages = pages;
    }

    public String getName() {
        return this.name;
    }

    public PageIdSet getPages() {
        return this.pages;
    }

    @Override
    public SequenceEntry copyWithId(int id) {
        return new SequenceEntry(id, this.name, this.pages);
    }
}
