/*
 * Immutable annotation record. It holds a numeric id passed to TimedEntity, plus a UUID, a
 * timestamp, start and end offsets, an integer style and text, each set once in the constructor
 * and exposed through getters.
 */
package app.storage;

import java.util.UUID;

class Annotation2 extends TimedEntity {
    private final UUID uuid;
    private final int start;
    private final int end;
    private final int style;
    private final String text;

    /**
     * Values are stored as given, with no check that start is at most end or that arguments are
     * non-null.
     */
    public Annotation2(int id, UUID uuid, CalendarMomentB timestamp, int start, int end, int style, String text) {
        super(id);
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.start = start;
        this.end = end;
        this.style = style;
        this.text = text;
    }

    public int getStyle() {
        return style;
    }


    public CalendarMomentB getTimestamp() {
        return timestamp;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return text;
    }

    public UUID getUuid() {
        return uuid;
    }

    private final CalendarMomentB timestamp;
}
