/*
 * Base for storable entities: a fixed integer id plus a per-instance transient stamp taken from
 * IdGenerator2.
 */
package app.storage;

abstract class Entity {
    private final transient long stamp;

    private final int id;

    public Entity(int id) {
        this.id = id;
        this.stamp = IdGenerator2.nextId();
    }

    /**
     * Returns a copy carrying the given id; EntityStore4.save uses it to give new entities a fresh
     * id.
     */
    public abstract Entity withId(int id);


    public final int getId() {
        return id;
    }

}
