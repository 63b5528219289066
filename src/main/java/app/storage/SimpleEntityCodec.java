/*
 * A codec for SimpleEntity. It writes no bytes, and decode builds the entity from the id alone.
 */
package app.storage;

class SimpleEntityCodec implements EntityCodec2<SimpleEntity> {

    @Override
    public SimpleEntity decode(int id, ByteReader2 reader) {
        return new SimpleEntity(id);
    }

    @Override
    public void encode(SimpleEntity value, TypedByteWriter writer) {

    }
}
