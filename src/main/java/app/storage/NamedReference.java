/*
 * Entity with an optional name and a verse number. A name equal to the default label for its id is
 * stored as null, and getDisplayName falls back to that label when the name is null or empty.
 */
package app.storage;

class NamedReference extends TimedEntityB {
    private final String name;
    private final int verse;

    public NamedReference(int id, String name, int verse) {
        super(id);
        this.name = defaultName(id).equals(name) ? null : name;
        this.verse = verse;
    }

    private static String defaultName(int id) {
        return "Ayra\u00e7 " + id;
    }

    public String getDisplayName() {
        return this.name != null && this.name.length() != 0 ? this.name : defaultName(this.getId());
    }

    public String getName() {
        return this.name;
    }

    public int getVerse() {
        return this.verse;
    }

    @Override
    public NamedReference copyWithId(int nextId) {
        // The stored name is passed on, so a defaulted name follows the new id.
        return new NamedReference(nextId, this.name, this.verse);
    }
}
