/*
 * Entity that carries only its id; withId builds a fresh instance rather than changing this one.
 */
package app.storage;

class PageEntry extends Entity {
	public PageEntry(int id) {
		super(id);
	}

	@Override
	public PageEntry withId(int id) {
		return new PageEntry(id);
	}
}
