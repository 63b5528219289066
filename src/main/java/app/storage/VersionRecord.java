/*
 * Immutable timed entity for one version record: a UUID, a timestamp, a page number and a name,
 * all set once in the constructor. VersionCache groups these records by page.
 */
package app.storage;

import java.util.UUID;

class VersionRecord extends TimedEntity {
    private final UUID uuid;
    private final CalendarMomentB timestamp;
    private final int page;
    private final String name;

    public VersionRecord(int id, UUID uuid, CalendarMomentB timestamp, int page, String name) {
        super(id);
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.page = page;
        this.name = name;
    }

    public CalendarMomentB getTimestamp() {
        return this.timestamp;
    }

    public int getPage() {
        return this.page;
    }

    public String getName() {
        return this.name;
    }

    public UUID getUuid() {
        return this.uuid;
    }
}
