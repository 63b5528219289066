/*
 * Converts UuidEntity to and from bytes as a uuid, the moment's millis as a long, four ints and
 * then the text. The id is written separately by the table.
 */
package app.storage;

class UuidEntityCodec implements EntityCodec2<UuidEntity> {

    @Override
    public UuidEntity decode(int id, ByteReader2 reader) {
        return new UuidEntity(id,
                reader.readUuid(),
                new CalendarMomentB(reader.readLong()),
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readString()
        );
    }

    @Override
    public void encode(UuidEntity entity, TypedByteWriter writer) {
        // This write order must match the read order in decode exactly. Swapping any two int
        // fields on one side would silently put, for example, the slot into the page.
        writer.writeUuid(entity.getUuid());
        writer.writeLong(entity.getMoment().getMillis());
        writer.writeInt(entity.getPage());
        writer.writeInt(entity.getSlot());
        writer.writeInt(entity.getGroup());
        writer.writeInt(entity.getOrder());
        writer.writeString(entity.getText());
    }
}
