/*
 * Serializes bookmarks as four ints (surah, page, ayah, time) followed by the note string, with
 * the id supplied by the caller.
 */
package app.storage;

class BookmarkCodec2 implements EntityCodec3<Bookmark> {
    @Override
    public Bookmark decode(int id, ByteReader4 buffer) {
        // The ints are read in written order and passed positionally, so the constructor's
        // argument order must match encode.
        return new Bookmark(id, buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readString());
    }

    @Override
    public void encode(Bookmark obj, ByteWriter3 out) {
        out.writeInt(obj.getSurah());
        out.writeInt(obj.getPage());
        out.writeInt(obj.getAyah());
        out.writeInt(obj.getTime());
        out.writeString(obj.getNote());
    }
}
