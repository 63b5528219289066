/*
 * Codec for PlainEntity with no payload. decode uses only the id, and encode writes nothing.
 */
package app.storage;

class PlainEntityCodec implements EntityCodec2<PlainEntity> {


    @Override
    public PlainEntity decode(int id, ByteReader2 reader) {
        return new PlainEntity(id);
    }

    @Override
    public void encode(PlainEntity entity, TypedByteWriter writer) {
    }
}
