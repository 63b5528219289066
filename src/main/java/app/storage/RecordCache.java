package app.storage;

class RecordCache extends EntityStore2<PageTag, SparseVerseIndex> {

    private final SequenceListener listener;

    public RecordCache(SequenceListener listener, PreferenceStore prefs, String name) {
        super(PageTag.class,
                SparseVerseIndex.class,
                new ArrayRecordCodec(),
                prefs,
                name,
                SparseVerseIndex::new);

        this.listener = listener;
    }


    @Override
    protected void onChanged(PageTag old, PageTag tag) {
        super.onChanged(old, tag);

        if (old != null)
            listener.registerListener(PageIdSet.union(old.getPages(), tag.getPages()));
        else
            listener.registerListener(tag.getPages());
    }
}
