/*
 * Base for entities with a fixed int id. Each instance also records a sequence value from
 * ObjectIdGenerator when it is constructed.
 */
package app.storage;

abstract class TimedEntityB {

    private final int id;
    // creation sequence number
    private final transient long timestamp;


    public TimedEntityB(int id) {
        this.id = id;
        this.timestamp = ObjectIdGenerator.nextId();
    }


    public final int getId() {
        return id;
    }


    /**
     * Subclasses return a copy carrying the new id, since the id itself is final.
     */
    public abstract TimedEntityB copyWithId(int id);
}
