/*
 * A TimedEntity that carries only its id.
 */
package app.storage;

class SimpleEntity extends TimedEntity {

    public SimpleEntity(int id) {
        super(id);
    }
}
