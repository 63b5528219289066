/*
 * EntityStore for Note using NoteCodec and a RangeIndex built through its constructor reference.
 * contains passes the page and range to the index's hasOverlap.
 */
package app.storage;

class NoteCache extends EntityStore<Note, RangeIndex> {

    public NoteCache(AttributePrefs prefs, String name) {
        super(Note.class,
                RangeIndex.class,
                new NoteCodec(),
                prefs,
                name,
                RangeIndex::new);
    }


    public boolean contains(int page, VerseRange filter) {
        return getCache().hasOverlap(page, filter);
    }


    @Override
    protected void replace(Note old, Note note) {
        super.replace(old, note);
    }
}
