/*
 * Base entity with a fixed id and a transient stamp taken from the process-wide IdCounter
 * sequence.
 */
package app.storage;

abstract class EntityBase {
    private final transient long stamp;

    private final int id;

    public EntityBase(int id) {
        this.id = id;
        this.stamp = IdCounter.next();
    }

    public final int getId() {
        return id;
    }

}
