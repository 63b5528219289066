package app.storage;

class NamedRecordCodec implements EntityCodec2<VerseRecord> {
    @Override
    public VerseRecord decode(int kind, ByteReader2 reader) {
        CalendarMomentB location = new CalendarMomentB(reader.readLong());
        String label = reader.readShortString();
        int colorIndex = reader.readInt();
        return new VerseRecord(
                kind,
                location,
                label,
                colorIndex);
    }

    @Override
    public void encode(VerseRecord interval, TypedByteWriter writer) {
        writer.writeLong(interval.getLocation().getMillis());
        writer.writeShortString(interval.getRawLabel());
        writer.writeInt(interval.getColorIndex());
    }
}
