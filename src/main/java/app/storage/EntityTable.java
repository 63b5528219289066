/*
 * Stores a single entity as one preference record. Each record is the entity's id as an int,
 * followed by whatever the codec writes, and deserialize reads the id first and passes it to the
 * codec's decode.
 */
package app.storage;

final class EntityTable<TEntity extends TimedEntityB> extends GenericStore<TEntity> {

    private final EntityCodec<TEntity> codec;

    EntityTable(EntityCodec<TEntity> codec, PreferenceStore prefs, String key) {
        super(prefs, key, false);
        this.codec = codec;
    }

    @Override
    protected TEntity newValue() {
        return null;
    }

    @Override
    public TEntity deserialize(ByteReader reader) {
        int id = reader.readInt();
        return codec.decode(id, reader);
    }

    @Override
    public void serialize(TEntity value, ByteWriter writer) {
        writer.writeInt(value.getId());
        codec.encode(value, writer);
    }
}
