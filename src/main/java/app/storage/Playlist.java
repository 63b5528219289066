/*
 * Immutable named playlist holding an id passed to TimedEntity, a UUID, a timestamp and an IntSet2
 * of pages, all fixed in the constructor.
 */
package app.storage;

import java.util.UUID;

class Playlist extends TimedEntity {
    private final UUID uuid;
    private final String name;
    private final IntSet2 pages;

    public Playlist(int id, UUID uuid, CalendarMomentB timestamp, String name, IntSet2 pages) {
        super(id);
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.name = name;
        this.pages = pages;
    }

    public String getName() {
        return name;
    }

    public IntSet2 getPages() {
        // Returns the same IntSet2 reference passed to the constructor; no copy is made here.
        return pages;
    }

    public UUID getUuid() {
        return uuid;
    }

    public CalendarMomentB getTimestamp() {
        return timestamp;
    }

    private final CalendarMomentB timestamp;
}
