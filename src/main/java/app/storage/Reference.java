package app.storage;

class Reference extends TimedEntityA {
    private final CalendarMoment timestamp;
    private final String label;
    private final int flags;

    public Reference(int id, CalendarMoment timestamp, String label, int flags) {
        super(id);
        this.timestamp = timestamp;
        this.label = defaultLabel(id).equals(label) ? null : label;
        this.flags = flags;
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

    public int getFlags() {
        return this.flags;
    }

    @Override
    public Reference copyWithId(int nextId) {
        return new Reference(nextId, this.timestamp, this.label, this.flags);
    }
}
