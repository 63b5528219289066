/*
 * An entry with an id, a position and an optional name. A name equal to the generated default for
 * its id is stored as null.
 */
package app.storage;

class NamedIndexEntry extends EntityBase {
    private final String name;
    private final int position;

    public NamedIndexEntry(int kind, String name, int position) {
        super(kind);
        // For example, kind 3 given exactly defaultName(3) keeps null, and any other name is kept
        // as given.
        this.name = defaultName(kind).equals(name) ? null : name;
        this.position = position;
    }

    private static String defaultName(int kind) {
        return "Ayraç " + kind;
    }

    public String getName() {
        // Both null and empty names fall back to the default built from the id.
        return (name == null || name.length() == 0) ? defaultName(getId()) : name;
    }

    /**
     * Returns null when the name is the default; NamedEntryCodec persists this form.
     */
    public String getRawName() {
        return name;
    }

    public int getPosition() {
        return position;
    }
}
