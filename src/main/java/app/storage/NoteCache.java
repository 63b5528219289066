package app.storage;

class NoteCache extends EntityStore<Note, NoteRecord> {

    public NoteCache(AttributePrefs prefs, String name) {
        super(Note.class,
                NoteRecord.class,
                new NoteCodec(),
                prefs,
                name,
                NoteRecord::new);
    }


    public boolean contains(int page, NoteFilter filter) {
        return getCache().contains(page, filter);
    }


    @Override
    protected void onChanged(Note old, Note note) {
        super.onChanged(old, note);
    }
}
