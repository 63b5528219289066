/*
 * Entity with final fields for a timestamp, an optional label and a verse number.
 */
package app.storage;

class VerseRecord extends TimedEntity {
    private final CalendarMomentB timestamp;
    private final String label;
    private final int verse;

    public VerseRecord(int id, CalendarMomentB timestamp, String label, int verse) {
        super(id);
        this.timestamp = timestamp;
        // A label equal to the default "Ayraç " plus the id is kept as null, so id 5 with "Ayraç
        // 5" stores no label.
        this.label = defaultLabel(id).equals(label) ? null : label;
        this.verse = verse;
    }

    private static String defaultLabel(int id) {
        return "Ayraç " + id;
    }

    public CalendarMomentB getTimestamp() {
        return timestamp;
    }

    public String getDisplayLabel() {
        // Null or empty labels show the default, e.g. "Ayraç 5".
        return (label == null || label.length() == 0) ? defaultLabel(getId()) : label;
    }

    public String getRawLabel() {
        return label;
    }

    public int getVerse() {
        return verse;
    }
}
