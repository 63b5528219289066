/*
 * EntityStore2 for SequenceEntry using ArrayRecordCodec and a SparseVerseIndex. After each replace
 * it tells a SequenceListener which pages were touched.
 */
package app.storage;

class RecordCache extends EntityStore2<SequenceEntry, SparseVerseIndex> {

    private final SequenceListener listener;

    public RecordCache(SequenceListener listener, PreferenceStore prefs, String name) {
        super(SequenceEntry.class,
                SparseVerseIndex.class,
                new ArrayRecordCodec(),
                prefs,
                name,
                SparseVerseIndex::new);

        this.listener = listener;
    }


    @Override
    protected void replace(SequenceEntry old, SequenceEntry tag) {
        super.replace(old, tag);

        // An update reports the union of the old and new pages, so pages an entry dropped are
        // refreshed too. A new entry reports only its own pages.
        if (old != null)
            listener.onPagesChanged(PageIdSet.union(old.getPages(), tag.getPages()));
        else
            listener.onPagesChanged(tag.getPages());
    }
}
