/*
 * Persists annotations through the generic entity store and, after each index update, tells the
 * listener which pages the change touched.
 */
package app.storage;

class BookmarkStore extends EntityStore2<Annotation, AnnotationIndex> {

    private final SequenceListener listener;

    public BookmarkStore(SequenceListener listener, PreferenceStore prefs, String prefix) {
        super(Annotation.class, AnnotationIndex.class, new BookmarkCodec(), prefs, prefix, AnnotationIndex::new);
        this.listener = listener;
    }

    @Override
    protected void replace(Annotation oldValue, Annotation newValue) {
        // The index is updated before the listener is called; an edit of an existing annotation
        // reports both its old and new page, while a first save reports only the new page.
        super.replace(oldValue, newValue);
        if (oldValue != null) {
            listener.onPagesChanged(new PageIdSet(oldValue.getPage(), newValue.getPage()));
        } else {
            listener.onPagesChanged(new PageIdSet(new int[]{newValue.getPage()}));
        }
    }
}
