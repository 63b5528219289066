/*
 * Converts a VerseMark to and from bytes as surah, ayah, page, note, then time in milliseconds;
 * the id comes from the caller.
 */
package app.storage;

class NarrationSerializer implements EntityCodec3<VerseMark> {
    @Override
    public VerseMark decode(int id, ByteReader4 reader) {
        // Read order must match encode's write order exactly, since fields are read positionally.
        final int surah = reader.readInt();
        final int ayah = reader.readInt();
        final int page = reader.readInt();
        final String note = reader.readString();
        final DateTime time = new DateTime(reader.readLong());

        return new VerseMark(id, surah, ayah, page, note, time);
    }

    @Override
    public void encode(VerseMark entity, ByteWriter3 writer) {
        writer.writeInt(entity.getSurah());
        writer.writeInt(entity.getAyah());
        writer.writeInt(entity.getPage());
        writer.writeString(entity.getNote());
        writer.writeLong(entity.getTime().getMillis());
    }
}
