/*
 * Immutable bookmark value that holds a UUID, a moment, a label and a set of page ids, with its
 * numeric id kept by the superclass. copyWithId builds a new instance that shares the other four
 * fields, so only the id differs.
 */
package app.storage;

import java.util.UUID;

class Bookmark2 extends TimedEntityA {
	private final UUID uuid;
	private final String label;
	private final CalendarMoment timestamp;
	private final PageSet pages;

	public Bookmark2(int id, UUID uuid, CalendarMoment timestamp, String label, PageSet pages) {
		super(id);
		this.uuid = uuid;
		this.timestamp = timestamp;
		this.label = label;
		this.pages = pages;
	}

	public CalendarMoment getTimestamp() {
		return this.timestamp;
	}

	public String getLabel() {
		return this.label;
	}

	public PageSet getPages() {
		return this.pages;
	}

	public UUID getUuid() {
		return this.uuid;
	}

	@Override
	public Bookmark2 copyWithId(int id) {
		return new Bookmark2(id, this.uuid, this.timestamp, this.label, this.pages);
	}
}
