/*
 * Timed entity holding a timestamp, an optional label and a verse. As in NamedReference, a label
 * equal to the default label for the id becomes null.
 */
package app.storage;

class Reference extends TimedEntityA {
    private final CalendarMoment timestamp;
    private final String label;
    private final int verse;

    public Reference(int id, CalendarMoment timestamp, String label, int verse) {
        super(id);
        this.timestamp = timestamp;
        this.label = defaultLabel(id).equals(label) ? null : label;
        this.verse = verse;
    }

    private static String defaultLabel(int id) {
        return "Ayra\u00e7 " + id;
    }

    public CalendarMoment getTimestamp() {
        return this.timestamp;
    }

    public String getLabel() {
        return this.label;
    }

    public int getVerse() {
        return this.verse;
    }

    @Override
    public Reference copyWithId(int nextId) {
        // The copy keeps the original timestamp and the stored label, so a defaulted label tracks
        // the new id.
        return new Reference(nextId, this.timestamp, this.label, this.verse);
    }
}
