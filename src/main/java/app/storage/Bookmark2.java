package app.storage;

import java.util.UUID;

class Bookmark2 extends TimedEntityA {
	private final UUID uuid;
	private final String label;
	private final CalendarMoment location;
	private final PageSet tags;

	public Bookmark2(int id, UUID uuid, CalendarMoment location, String label, PageSet tags) {
		super(id);
		this.uuid = uuid;
		this.location = location;
		this.label = label;
		this.tags = tags;
	}

	public CalendarMoment getLocation() {
		return this.location;
	}

	public String getLabel() {
		return this.label;
	}

	public PageSet getTags() {
		return this.tags;
	}

	public UUID getUuid() {
		return this.uuid;
	}

	@Override
	public Bookmark2 copyWithId(int id) {
		return new Bookmark2(id, this.uuid, this.location, this.label, this.tags);
	}
}
