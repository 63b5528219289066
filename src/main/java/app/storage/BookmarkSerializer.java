/*
 * Converts a PageBookmark to and from bytes as page, name, then timestamp in milliseconds; the id
 * is supplied by the caller, not read here.
 */
package app.storage;

class BookmarkSerializer implements EntityCodec3<PageBookmark> {
    @Override
    public PageBookmark decode(int id, ByteReader4 reader) {
        // Fields are read positionally, so this order must match encode exactly.
        final int page = reader.readInt();
        final String name = reader.readString();
        final DateTime stamp = new DateTime(reader.readLong());

        return new PageBookmark(id, page, name, stamp);
    }

    @Override
    public void encode(PageBookmark entity, ByteWriter3 writer) {
        writer.writeInt(entity.getPage());
        writer.writeString(entity.getName());
        writer.writeLong(entity.getStamp().getMillis());
    }
}
