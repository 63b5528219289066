/*
 * Encodes a NamedIndexEntry as its raw name (a short-length string) followed by its int position,
 * and decodes in that same order, with the id supplied by the caller.
 */
package app.storage;

class NamedEntryCodec implements EntityCodec3<NamedIndexEntry> {

    @Override
    public NamedIndexEntry decode(int id, ByteReader4 reader) {
        String name = reader.readShortString();
        int position = reader.readInt();
        return new NamedIndexEntry(id, name, position);
    }

    @Override
    public void encode(NamedIndexEntry entity, ByteWriter3 writer) {
        // Writes the raw name, so a name equal to the default is stored as null.
        writer.writeShortString(entity.getRawName());
        writer.writeInt(entity.getPosition());
    }
}
