/*
 * Holds one immutable bookmark: the id goes to EntityBase, and the surah, page, ayah, time and
 * note values are set once here and only read back through the getters.
 */
package app.storage;

class Bookmark extends EntityBase {
    private final int surah;
    private final int page;
    private final int ayah;
    private final int time;
    private final String note;

    /**
     * No argument is checked, so note may be null and the ints may be any value.
     */
    public Bookmark(int id, int surah, int page, int ayah, int time, String note) {
        super(id);
        this.surah = surah;
        this.page = page;
        this.ayah = ayah;
        this.time = time;
        this.note = note;
    }

    public int getSurah() {
        return surah;
    }

    public int getPage() {
        return page;
    }

    public int getAyah() {
        return ayah;
    }

    public int getTime() {
        return time;
    }

    public String getNote() {
        return note;
    }
}
