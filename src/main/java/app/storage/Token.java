/*
 * Token entity with only an id; copyWithId makes a new Token carrying the given id.
 */
package app.storage;

class Token extends TimedEntityB {
    public Token(int id) {
        super(id);
    }

    @Override
    public Token copyWithId(int id) {
        return new Token(id);
    }
}
