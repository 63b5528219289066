/*
 * Holds one immutable note whose id goes to TimedEntityA. The other six values are kept as given,
 * and copyWithId rebuilds the note with only the id changed.
 */
package app.storage;

import java.util.UUID;

class Note extends TimedEntityA {
    private final UUID uuid;
    private final CalendarMoment moment;
    private final int groupId;
    private final int start;
    private final int end;
    private final String text;

    public Note(int id, UUID uuid, CalendarMoment moment, int groupId, int start, int end, String text) {
        super(id);
        this.uuid = uuid;
        this.moment = moment;
        this.groupId = groupId;
        this.start = start;
        this.end = end;
        this.text = text;
    }

    public UUID getUuid() {
        return uuid;
    }

    public CalendarMoment getMoment() {
        return moment;
    }

    public int getGroupId() {
        return groupId;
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

    /**
     * Every field is final, so changing the id means building a new Note. The copy shares the same
     * uuid, moment and text references.
     */
    @Override
    public Note copyWithId(int id) {
        return new Note(id, uuid, moment, groupId, start, end, text);
    }
}
