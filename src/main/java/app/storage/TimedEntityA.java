package app.storage;

abstract class TimedEntityA {

    private final int id;
    // creation sequence number
    private final transient long timestamp;


    public TimedEntityA(int id) {
        this.id = id;
        this.timestamp = IdGenerator.nextId();
    }


    public final int getId() {
        return id;
    }


    /**
     * Subclasses return a copy carrying the new id, since the id itself is final.
     */
    public abstract TimedEntityA copyWithId(int id);
}
