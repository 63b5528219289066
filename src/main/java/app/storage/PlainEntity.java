/*
 * TimedEntity with only an id and no fields of its own.
 */
package app.storage;

class PlainEntity extends TimedEntity {

    public PlainEntity(int id) {
        super(id);
    }
}
