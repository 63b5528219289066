/*
 * An immutable timed entity holding a UUID, a moment, four ints (page, slot, group and order) and
 * a text. UuidEntityCodec writes and reads these fields in that same order after the id, and the
 * constructor's parameter order matches that read order.
 */
package app.storage;

import java.util.UUID;

class UuidEntity extends TimedEntity {

    private final UUID uuid;
    private final CalendarMomentB moment;
    private final int page;
    private final int slot;
    private final int group;
    private final int order;
    private final String text;

    /**
     * The values are stored as given, with no checks. The id goes to TimedEntity.
     */
    public UuidEntity(
            int id,
            UUID uuid,
            CalendarMomentB moment,
            int page,
            int slot,
            int group,
            int order,
            String text) {
        super(id);
        this.uuid = uuid;
        this.moment = moment;
        this.page = page;
        this.slot = slot;
        this.group = group;
        this.order = order;
        this.text = text;
    }

    public int getOrder() {
        return order;
    }

    public int getPage() {
        return page;
    }

    public CalendarMomentB getMoment() {
        return moment;
    }

    public int getGroup() {
        return group;
    }

    public int getSlot() {
        return slot;
    }

    public String getText() {
        return text;
    }

    public UUID getUuid() {
        return uuid;
    }
}
