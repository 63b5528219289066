/*
 * EntityStore for Bookmark2, encoded by BookmarkCodec3 and indexed by a VerseIndex made through
 * its constructor reference. replace only delegates to the parent.
 */
package app.storage;

class TagCache extends EntityStore<Bookmark2, VerseIndex> {

    public TagCache(AttributePrefs prefs, String name) {
        super(Bookmark2.class,
                VerseIndex.class,
                new BookmarkCodec3(),
                prefs,
                name,
                VerseIndex::new);
    }


    @Override
    protected void replace(Bookmark2 old, Bookmark2 bookmark) {
        super.replace(old, bookmark);
    }
}
