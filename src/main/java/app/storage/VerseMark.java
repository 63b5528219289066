/*
 * Immutable verse bookmark holding a surah, ayah, page, note and time, with its id managed by
 * EntityBase.
 */
package app.storage;

class VerseMark extends EntityBase {
    private final DateTime time;
    private final int surah;
    private final int page;
    private final int ayah;
    private final String note;

    /**
     * The arguments come in the order surah, ayah, then page, which differs from the field order,
     * so callers must pass them in this order.
     */
    public VerseMark(int id, int surah, int ayah, int page, String note, DateTime time) {
        super(id);
        this.surah = surah;
        this.ayah = ayah;
        this.page = page;
        this.note = note;
        this.time = time;
    }

    public DateTime getTime() {
        return time;
    }

    public int getPage() {
        return page;
    }

    public int getSurah() {
        return surah;
    }

    public int getAyah() {
        return ayah;
    }

    public String getNote() {
        return note;
    }
}
