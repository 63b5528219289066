/*
 * Writes and reads bookmarks as a fixed sequence: the UUID, the timestamp in milliseconds as a
 * long, the label with a short length prefix, the page count as an int, then each page id as an
 * int. decode must read the fields in exactly this order. The numeric id is not written and comes
 * from the caller.
 */
package app.storage;

import java.util.UUID;

class BookmarkCodec3 implements EntityCodecV2<Bookmark2> {
	@Override
	public void encode(Bookmark2 bookmark, UuidByteWriter writer) {
		writer.writeUuid(bookmark.getUuid());
		writer.writeLong(bookmark.getTimestamp().getMillis());
		writer.writeShortString(bookmark.getLabel());
		writer.writeInt(bookmark.getPages().size());
		for(int pageId : bookmark.getPages()) {
			writer.writeInt(pageId);
		}
	}

	@Override
	public Bookmark2 decode(int id, UuidByteReader reader) {
		UUID uuid = reader.readUuid();
		CalendarMoment timestamp = new CalendarMoment(reader.readLong());
		String label = reader.readShortString();
		int count = reader.readInt();
		int[] pages = new int[count];
		int i = 0;
		while(i < count) {
			pages[i] = reader.readInt();
			++i;
		}

		return new Bookmark2(id, uuid, timestamp, label, new PageSet(pages));
	}
}
