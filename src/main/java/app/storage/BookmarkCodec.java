/*
 * Turns an Annotation into bytes and back. encode writes the page, the text and the moment's
 * millis, and decode reads them in that same order; the id is handled by the caller.
 */
package app.storage;

class BookmarkCodec implements EntityCodec<Annotation> {

    @Override
    public Annotation decode(int id, ByteReader reader) {
        // The arguments are evaluated left to right, so the reads happen in the order encode wrote
        // the fields.
        return new Annotation(
                id,
                reader.readInt(),
                reader.readString(),
                new CalendarMomentA(reader.readLong())
        );
    }

    @Override
    public void encode(Annotation annotation, ByteWriter writer) {
        writer.writeInt(annotation.getPage());
        writer.writeString(annotation.getText());
        writer.writeLong(annotation.getMoment().getMillis());
    }
}
