/*
 * Converts annotation entities to and from bytes: encode writes UUID, timestamp millis, start,
 * end, style and text, and decode reads those same fields back in that order. The id is supplied
 * by the caller rather than read from the stream.
 */
package app.storage;

class AnnotationCodec implements EntityCodec2<Annotation2> {
    @Override
    public Annotation2 decode(int id, ByteReader2 reader) {
        return new Annotation2(id,
                reader.readUuid(),
                new CalendarMomentB(reader.readLong()),
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readString());
    }

    @Override
    public void encode(Annotation2 value, TypedByteWriter writer) {
        writer.writeUuid(value.getUuid());
        writer.writeLong(value.getTimestamp().getMillis());
        writer.writeInt(value.getStart());
        writer.writeInt(value.getEnd());
        writer.writeInt(value.getStyle());
        writer.writeString(value.getText());
    }

}
