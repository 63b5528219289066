/*
 * Base for entities with a fixed int id and a sequence value taken at construction.
 */
package app.storage;

/**
 * Base for entities with a fixed int id. Each instance also records a sequence value from
 * IdGenerator when it is constructed.
 */
abstract class TimedEntity {

    private final int id;
    // creation sequence number
    private final transient long timestamp;


    public TimedEntity(int id) {
        this.id = id;
        this.timestamp = ItemIdGenerator.nextId();
    }


    public final int getId() {
        return id;
    }

}
