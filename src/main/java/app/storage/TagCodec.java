/*
 * Serializes tags as a short-string name, then a page count and each page; decode reads the same
 * layout back.
 */
package app.storage;

class TagCodec implements EntityCodec3<Tag> {
    @Override
    public Tag decode(int id, ByteReader4 buffer) {
        String name = buffer.readShortString();
        int count = buffer.readInt();
        // A negative count from corrupt data makes this allocation throw
        // NegativeArraySizeException.
        int[] pages = new int[count];
        for (int i = 0; i < count; i++) {
            pages[i] = buffer.readInt();
        }
        return new Tag(id, name, new IntSet(pages));
    }

    @Override
    public void encode(Tag tag, ByteWriter3 stream) {
        stream.writeShortString(tag.getName());
        stream.writeInt(tag.getPages().size());
        for (int page : tag.getPages()) {
            stream.writeInt(page);
        }
    }

}
