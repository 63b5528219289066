/*
 * Mark entity carrying only its id; copyWithId returns a fresh Mark with the new id.
 */
package app.storage;

class Mark extends TimedEntityA {
    public Mark(int id) {
        super(id);
    }

    @Override
    public Mark copyWithId(int id) {
        return new Mark(id);
    }
}
