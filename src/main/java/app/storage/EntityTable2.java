/*
 * The same id-then-fields record format as EntityTable, but on versioned Storage. EntityStore3
 * uses one instance per version key and treats a null from get as "no entity here".
 */
package app.storage;

final class EntityTable2<TEntity extends TimedEntity> extends VersionedEntityStore<TEntity> {

    private final EntityCodec2<TEntity> codec;

    EntityTable2(EntityCodec2<TEntity> codec, Storage storage, String key) {
        super(storage, key, false);
        this.codec = codec;
    }

    @Override
    protected TEntity newValue() {
        return null;
    }

    /**
     * The id is taken here rather than in the codec, so codecs receive it as a parameter and must
     * not read it again.
     */
    @Override
    public TEntity deserialize(ByteReader2 reader) {
        int id = reader.readInt();
        return codec.decode(id, reader);
    }

    @Override
    public void serialize(TEntity value, TypedByteWriter writer) {
        // The id is written before the codec's fields, mirroring deserialize, which reads it
        // first.
        writer.writeInt(value.getId());
        codec.encode(value, writer);
    }
}
