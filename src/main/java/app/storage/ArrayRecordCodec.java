/*
 * Binary codec for SequenceEntry. It writes a short string name, then a page count followed by
 * that many ints, and decode reads them back in the same order into a PageIdSet.
 */
package app.storage;

class ArrayRecordCodec implements EntityCodec<SequenceEntry> {

    @Override
    public SequenceEntry decode(int id, ByteReader reader) {
        final String name = reader.readShortString();
        // size comes from the stream, and a negative value makes the array allocation throw.
        final int size = reader.readInt();

        final int[] pages = new int[size];
        for (int i = 0; i < size; i++)
            pages[i] = reader.readInt();

        return new SequenceEntry(id, name, new PageIdSet(pages));
    }

    @Override
    public void encode(SequenceEntry record, ByteWriter writer) {
        writer.writeShortString(record.getName());

        writer.writeInt(record.getPages().size());
        for (Integer page : record.getPages())
            writer.writeInt(page);
    }
}
