package app.storage;

class NoteCodec implements EntityCodecV2<Note> {


    @Override
    public Note decode(int id, UuidByteReader reader) {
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
        writer.writeInt(note.getPage());
        writer.writeInt(note.getSura());
        writer.writeInt(note.getAyah());
        writer.writeString(note.getText());
    }
}
