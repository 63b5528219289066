/*
 * Immutable highlight record that ties an id to a sura, page order, ayah, time and free-text note.
 * The id is passed up to the base class, and withId rebuilds the record with every field kept.
 */
package app.storage;

class PageHighlight extends Entity {


    private final int sura;
    private final int pageOrder;
    private final int ayah;
    private final int time;
    private final String note;


    public PageHighlight(int id,
                         int sura,
                         int pageOrder,
                         int ayah,
                         int time,
                         String note) {
        super(id);

        this.sura = sura;
        this.pageOrder = pageOrder;
        this.ayah = ayah;
        this.time = time;
        this.note = note;
    }


    /**
     * Returns a new instance rather than changing this one, so existing references keep their old
     * id.
     */
    @Override
    public Entity withId(int id) {
        return new PageHighlight(id, sura, pageOrder, ayah, time, note);
    }


    public int getTime() {
        return time;
    }

    public int getSura() {
        return sura;
    }

    public int getAyah() {
        return ayah;
    }

    public int getPageOrder() {
        return pageOrder;
    }


    public String getNote() {
        return note;
    }
}
