/*
 * Converts a range entity to and from bytes as three ints, a string and the timestamp in
 * milliseconds.
 */
package app.storage;

class RangeCodec implements EntitySerializer<RangeEntity> {

    @Override
    public RangeEntity decode(int id, ByteReader3 reader) {
        return new RangeEntity(id,
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readString(),
                new TimeStamp(reader.readLong())
        );
    }

    @Override
    public void encode(RangeEntity entity, ByteWriter2 writer) {
        writer.writeInt(entity.getStartSura());
        writer.writeInt(entity.getStartVerse());
        writer.writeInt(entity.getEndVerse());
        writer.writeString(entity.getText());
        writer.writeLong(entity.getTimestamp().getMillis());
    }
}
