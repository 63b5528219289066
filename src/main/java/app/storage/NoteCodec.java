/*
 * Binary codec for Note with the field order uuid, moment millis, group id, start, end, text.
 * decode must read exactly the order encode writes.
 */
package app.storage;

class NoteCodec implements EntityCodecV2<Note> {


    @Override
    public Note decode(int id, UuidByteReader reader) {
        // Java evaluates constructor arguments left to right, so the reads happen in the written
        // field order, with the three ints becoming group id, start and end.
        return new Note(
                id, reader.readUuid(),
                new CalendarMoment(reader.readLong()),
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readString()
        );
    }

    @Override
    public void encode(Note note, UuidByteWriter writer) {
        writer.writeUuid(note.getUuid());
        writer.writeLong(note.getMoment().getMillis());
        writer.writeInt(note.getGroupId());
        writer.writeInt(note.getStart());
        writer.writeInt(note.getEnd());
        writer.writeString(note.getText());
    }
}
