/*
 * Connects an EntityCodecV2 to VersionedStore. Each entity is stored as its int id followed by the
 * codec's fields, and deserialize reads the id first and hands it to the codec's decode.
 */
package app.storage;

final class CodecEntityCache<TEntity extends TimedEntityA> extends VersionedStore<TEntity> {

    private final EntityCodecV2<TEntity> codec;

    CodecEntityCache(EntityCodecV2<TEntity> codec,
                     AttributePrefs preferences,
                     String name) {

        super(preferences, name, false);
        this.codec = codec;
    }


    @Override
    protected TEntity newValue() {
        // No default entity is made, so null is returned whenever VersionedStore asks for a new
        // value.
        return null;
    }


    @Override
    public TEntity deserialize(UuidByteReader reader) {
        return codec.decode(reader.readInt(), reader);
    }

    @Override
    public void serialize(TEntity entity, UuidByteWriter writer) {
        writer.writeInt(entity.getId());

        codec.encode(entity, writer);
    }
}
