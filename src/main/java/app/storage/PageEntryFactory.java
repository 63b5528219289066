/*
 * Serializer for PageEntry that writes no bytes and rebuilds each entry from its id alone.
 */
package app.storage;

class PageEntryFactory implements EntitySerializer<PageEntry> {
	@Override
	public void encode(PageEntry entry, ByteWriter2 writer) {
	}

	@Override
	public PageEntry decode(int id, ByteReader3 reader) {
		return new PageEntry(id);
	}
}
