/*
 * Stored value for one entity row, whose byte layout is the entity id as an int followed by the
 * coder's fields.
 */
package app.storage;

final class EntityRow<TEntity extends Entity> extends StoredValue<TEntity> {

    private final EntitySerializer<TEntity> coder;

    EntityRow(EntitySerializer<TEntity> coder, PreferenceStore2 prefs, String key) {
        super(prefs, key, false);
        this.coder = coder;
    }

    @Override
    protected TEntity loadRaw() {
        return null;
    }

    @Override
    public TEntity deserialize(ByteReader3 input) {
        // The id is read here first, so the coder decodes only the remaining fields; this mirrors
        // the order used in write below.
        return coder.decode(input.readInt(), input);
    }

    @Override
    public void write(TEntity value, ByteWriter2 writer) {
        writer.writeInt(value.getId());
        coder.encode(value, writer);
    }
}
