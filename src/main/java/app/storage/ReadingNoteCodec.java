/*
 * Binary codec for ReadingNote that writes and reads uuid, moment millis, page and text in that
 * order. decode relies on Java's left-to-right argument evaluation to match encode.
 */
package app.storage;

class ReadingNoteCodec implements EntityCodecV2<ReadingNote> {


    @Override
    public ReadingNote decode(int id, UuidByteReader reader) {
        return new ReadingNote(
                id, reader.readUuid(),
                new CalendarMoment(reader.readLong()),
                reader.readInt(),
                reader.readString()
        );
    }

    @Override
    public void encode(ReadingNote note, UuidByteWriter writer) {
        writer.writeUuid(note.getUuid());
        writer.writeLong(note.getMoment().getMillis());
        writer.writeInt(note.getPage());
        writer.writeString(note.getText());
    }
}
