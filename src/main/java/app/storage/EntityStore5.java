package app.storage;

final class EntityStore5<TEntity extends EntityBase> extends CachedEntity<TEntity> {
    private final EntityCodec3<TEntity> serializer;

    EntityStore5(EntityCodec3<TEntity> serializer, AttributeStore store, String key) {
        super(store, key, false);
        this.serializer = serializer;
    }

    @Override
    protected TEntity loadRaw() {
        return null;
    }

    @Override
    public TEntity deserialize(ByteReader4 reader) {
        final int id = reader.readInt();
        return this.serializer.read(id, reader);
    }

    @Override
    public void write(TEntity raw, ByteWriter3 writer) {
        writer.writeInt(raw.getId());
        this.serializer.write(raw, writer);
    }
}
