/*
 * Serializes item records in this order: UUID, timestamp millis, then slot, group, rank and count
 * as ints, and the tag as a string. decode reads the same fields in the same order and takes the
 * record id from its caller, so a change to one side must be mirrored on the other.
 */
package app.storage;

import java.util.UUID;

class BookmarkSerializer2 implements EntityCodecV2<ItemRecord> {
	@Override
	public void encode(ItemRecord item, UuidByteWriter writer) {
		writer.writeUuid(item.getUuid());
		writer.writeLong(item.getTimestamp().getMillis());
		writer.writeInt(item.getSlot());
		writer.writeInt(item.getGroup());
		writer.writeInt(item.getRank());
		writer.writeInt(item.getCount());
		writer.writeString(item.getTag());
	}

	@Override
	public ItemRecord decode(int id, UuidByteReader reader) {
		UUID uuid = reader.readUuid();
		CalendarMoment timestamp = new CalendarMoment(reader.readLong());
		int slot = reader.readInt();
		int group = reader.readInt();
		int rank = reader.readInt();
		int count = reader.readInt();
		String tag = reader.readString();

		return new ItemRecord(id, uuid, timestamp, slot, group, rank, count, tag);
	}
}
