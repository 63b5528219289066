/*
 * Prefixes each stored record with the entity id and delegates the remaining fields to a per-type
 * codec, so one entity is read per key.
 */
package app.storage;

final class EntityStore5<TEntity extends EntityBase> extends CachedEntity<TEntity> {
    private final EntityCodec3<TEntity> serializer;

    EntityStore5(EntityCodec3<TEntity> serializer, AttributeStore store, String key) {
        super(store, key, false);
        this.serializer = serializer;
    }

    @Override
    protected TEntity currentValue() {
        return null;
    }

    @Override
    public TEntity decode(ByteReader4 reader) {
        // The id is read first, mirroring encode, and then passed to the codec, which reads only
        // the remaining fields.
        final int id = reader.readInt();
        return this.serializer.decode(id, reader);
    }

    @Override
    public void encode(TEntity raw, ByteWriter3 writer) {
        writer.writeInt(raw.getId());
        this.serializer.encode(raw, writer);
    }
}
