/*
 * Entity with only an id, passed to EntityBase, and no fields of its own.
 */
package app.storage;

class IntEntity extends EntityBase {

    public IntEntity(int id) {
        super(id);
    }
}
