/*
 * Flag entity with no fields beyond its id; copyWithId just builds a new Flag with the given id.
 */
package app.storage;

class Flag extends TimedEntityA {
    public Flag(int id) {
        super(id);
    }

    @Override
    public Flag copyWithId(int id) {
        return new Flag(id);
    }
}
