/*
 * Layout is the UUID, the timestamp millis as a long, the page int, then the name as an int-length
 * string. Decode reads the fields in exactly this order, so both methods must change together.
 */
package app.storage;

import java.util.UUID;

class VersionSerializer implements EntityCodec2<VersionRecord> {
    @Override
    public VersionRecord decode(int id, ByteReader2 reader) {
        final UUID uuid = reader.readUuid();
        final CalendarMomentB timestamp = new CalendarMomentB(reader.readLong());
        final int page = reader.readInt();
        final String name = reader.readString();

        return new VersionRecord(id, uuid, timestamp, page, name);
    }

    @Override
    public void encode(VersionRecord entity, TypedByteWriter writer) {
        writer.writeUuid(entity.getUuid());
        writer.writeLong(entity.getTimestamp().getMillis());
        writer.writeInt(entity.getPage());
        writer.writeString(entity.getName());
    }
}
