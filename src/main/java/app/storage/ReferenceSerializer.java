/*
 * Layout is the timestamp millis as a long, then the label as a short-length string, then the
 * verse int. Decoding passes the label through Reference's constructor, which again turns a
 * default label into null.
 */
package app.storage;

class ReferenceSerializer implements EntityCodecV2<Reference> {
    @Override
    public Reference decode(int id, UuidByteReader reader) {
        final CalendarMoment time = new CalendarMoment(reader.readLong());
        final String label = reader.readShortString();
        final int verse = reader.readInt();

        return new Reference(id, time, label, verse);
    }

    @Override
    public void encode(Reference ref, UuidByteWriter writer) {
        writer.writeLong(ref.getTimestamp().getMillis());
        writer.writeShortString(ref.getLabel());
        writer.writeInt(ref.getVerse());
    }
}
