/*
 * Converts a VerseRecord to and from bytes as a timestamp in milliseconds, a short-prefixed label
 * and a verse number; the id is not stored but is given to decode.
 */
package app.storage;

class NamedRecordCodec implements EntityCodec2<VerseRecord> {
    @Override
    public VerseRecord decode(int id, ByteReader2 reader) {
        CalendarMomentB timestamp = new CalendarMomentB(reader.readLong());
        String label = reader.readShortString();
        int verse = reader.readInt();
        return new VerseRecord(
                id,
                timestamp,
                label,
                verse);
    }

    @Override
    public void encode(VerseRecord bookmark, TypedByteWriter writer) {
        writer.writeLong(bookmark.getTimestamp().getMillis());
        writer.writeShortString(bookmark.getRawLabel());
        writer.writeInt(bookmark.getVerse());
    }
}
