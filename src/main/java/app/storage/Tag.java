/*
 * Named tag entity holding a set of page numbers, with its id and stamp handled by EntityBase.
 */
package app.storage;

class Tag extends EntityBase {
    private final String name;
    private final IntSet pages;

    public Tag(int id, String name, IntSet pages) {
        super(id);
        this.name = name;
        this.pages = pages;
    }

    public String getName() {
        return name;
    }

    public IntSet getPages() {
        return pages;
    }
}
