/*
 * An EntityBase that carries only its id.
 */
package app.storage;

class SimpleEntityV2 extends EntityBase {

    public SimpleEntityV2(int id) {
        super(id);
    }
}
