/*
 * Serializes playlists as a UUID, timestamp millis, a short-string name, a page count, and then
 * each page as an int.
 */
package app.storage;

import java.util.UUID;

class PlaylistCodec implements EntityCodec2<Playlist> {
    @Override
    public Playlist decode(int id, ByteReader2 reader) {
        UUID uuid = reader.readUuid();
        CalendarMomentB date = new CalendarMomentB(reader.readLong());
        String name = reader.readShortString();
        int count = reader.readInt();
        // The count sizes this array; a negative count from corrupt data throws
        // NegativeArraySizeException.
        int[] pages = new int[count];
        for (int i = 0; i < count; i++)
            pages[i] = reader.readInt();
        return new Playlist(id, uuid, date, name, new IntSet2(pages));
    }

    @Override
    public void encode(Playlist value, TypedByteWriter writer) {
        writer.writeUuid(value.getUuid());
        writer.writeLong(value.getTimestamp().getMillis());
        writer.writeShortString(value.getName());
        // Writing the size first tells decode how many ints follow; for example, pages {3, 9} are
        // written as 2, 3, 9.
        writer.writeInt(value.getPages().size());
        for (int page : value.getPages())
            writer.writeInt(page);
    }

}
