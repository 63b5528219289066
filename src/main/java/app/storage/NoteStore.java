/*
 * Stores ReadingNote entities under the given prefix, using ReadingNoteCodec for bytes and a
 * TagIndex built through its constructor as the cache. The replace override only calls the parent.
 */
package app.storage;

class NoteStore extends EntityStore<ReadingNote, TagIndex> {

    public NoteStore(AttributePrefs prefs, String prefix) {
        super(ReadingNote.class, TagIndex.class, new ReadingNoteCodec(), prefs, prefix, TagIndex::new);
    }

    @Override
    protected void replace(ReadingNote oldValue, ReadingNote newValue) {
        super.replace(oldValue, newValue);
    }
}
