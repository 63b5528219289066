/*
 * Codec for IntEntity with no payload. decode builds the entity from the id alone, and encode
 * writes nothing.
 */
package app.storage;

class IntEntityCodec implements EntityCodec3<IntEntity> {

    @Override
    public IntEntity decode(int id, ByteReader4 reader) {
        return new IntEntity(id);
    }

    @Override
    public void encode(IntEntity entity, ByteWriter3 writer) {
    }
}
