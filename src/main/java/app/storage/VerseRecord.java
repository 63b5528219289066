package app.storage;

class VerseRecord extends TimedEntity {
    private final CalendarMomentB location;
    private final String label;
    private final int colorIndex;

    public VerseRecord(int kind, CalendarMomentB location, String label, int colorIndex) {
        super(kind);
        this.location = location;
        this.label = defaultLabel(kind).equals(label) ? null : label;
        this.colorIndex = colorIndex;
    }

    private static String defaultLabel(int kind) {
        return "Ayraç " + kind;
    }

    public CalendarMomentB getLocation() {
        return location;
    }

    public String getDisplayLabel() {
        return (label == null || label.length() == 0) ? defaultLabel(getId()) : label;
    }

    public String getRawLabel() {
        return label;
    }

    public int getColorIndex() {
        return colorIndex;
    }
}
