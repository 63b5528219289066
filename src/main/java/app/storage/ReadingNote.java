/*
 * Timed entity for a note on a page, identified both by an int id and a UUID, and carrying a
 * CalendarMoment and a text. copyWithId keeps the UUID, so a copy under a new id still shares it
 * with the source.
 */
package app.storage;

import java.util.UUID;

class ReadingNote extends TimedEntityA {

    private final UUID uuid;
    private final CalendarMoment moment;
    private final int page;
    private final String text;


    public ReadingNote(int id, UUID uuid, CalendarMoment m, int page, String text) {
        super(id);
        this.uuid = uuid;
        this.moment = m;
        this.page = page;
        this.text = text;
    }


    public CalendarMoment getMoment() {
        return moment;
    }

    public int getPage() {
        return page;
    }

    public String getText() {
        return text;
    }


    public UUID getUuid() {
        return uuid;
    }


    @Override
    public ReadingNote copyWithId(int id) {
        return new ReadingNote(id, uuid, moment, page, text);
    }
}
