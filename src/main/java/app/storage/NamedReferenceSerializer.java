/*
 * Codec that stores the raw name as a short-length string and then the verse as an int; decode
 * must read them in the same order that encode writes them.
 */
package app.storage;

class NamedReferenceSerializer implements EntityCodec<NamedReference> {
    @Override
    public NamedReference decode(int id, ByteReader reader) {
        final String name = reader.readShortString();
        final int verse = reader.readInt();

        return new NamedReference(id, name, verse);
    }

    @Override
    public void encode(NamedReference ref, ByteWriter writer) {
        writer.writeShortString(ref.getName());
        writer.writeInt(ref.getVerse());
    }
}
