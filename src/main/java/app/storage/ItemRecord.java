/*
 * Immutable item entry holding an id, UUID, timestamp, slot, group, rank, count and tag, all fixed
 * at construction; changing the id means making a copy.
 */
package app.storage;

import java.util.UUID;

class ItemRecord extends TimedEntityA {
    private final UUID uuid;
    private final CalendarMoment timestamp;
    private final int slot;
    /**
     * Group and rank together form the key ItemIndexCache uses to bucket record counts.
     */
    private final int group;
    private final int rank;
    private final int count;
    private final String tag;

    public ItemRecord(int id, UUID uuid, CalendarMoment timestamp, int slot, int group, int rank, int count, String tag) {
        super(id);
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.slot = slot;
        this.group = group;
        this.rank = rank;
        this.count = count;
        this.tag = tag;
    }

    @Override
    public TimedEntityA copyWithId(int nextId) {
        return new ItemRecord(nextId, this.uuid, this.timestamp, this.slot, this.group, this.rank, this.count, this.tag);
    }

    public int getCount() {
        return this.count;
    }

    public int getSlot() {
        return this.slot;
    }

    public CalendarMoment getTimestamp() {
        return this.timestamp;
    }

    public int getRank() {
        return this.rank;
    }

    public int getGroup() {
        return this.group;
    }

    public String getTag() {
        return this.tag;
    }

    public UUID getUuid() {
        return this.uuid;
    }
}
