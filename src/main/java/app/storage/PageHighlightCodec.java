/*
 * Converts PageHighlight to and from a byte stream as four ints followed by a string. The id is
 * not written and is supplied by the caller on decode.
 */
package app.storage;

class PageHighlightCodec implements EntitySerializer<PageHighlight> {


    @Override
    public PageHighlight decode(int id, ByteReader3 reader) {
        // Java evaluates arguments left to right, so the reads happen in the order sura,
        // pageOrder, ayah, time, note, matching encode; reordering either side corrupts every
        // field.
        return new PageHighlight(id,
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readInt(),
                reader.readString()
        );
    }

    @Override
    public void encode(PageHighlight h, ByteWriter2 writer) {
        writer.writeInt(h.getSura());
        writer.writeInt(h.getPageOrder());
        writer.writeInt(h.getAyah());
        writer.writeInt(h.getTime());
        writer.writeString(h.getNote());
    }

}
