package app.storage;

/**
 * A codec for SimpleEntityV2. It writes no bytes, and decode builds the entity from the passed id
 * alone.
 */
class SimpleEntityCodec2 implements EntityCodec3<SimpleEntityV2> {

    @Override
    public SimpleEntityV2 decode(int id, ByteReader4 reader) {
        return new SimpleEntityV2(id);
    }

    @Override
    public void encode(SimpleEntityV2 values, ByteWriter3 writer) {

    }
}
