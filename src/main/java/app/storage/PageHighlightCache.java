/*
 * EntityStore4 for PageHighlight entries, encoded by PageHighlightCodec and indexed by a
 * PairIndexCache made through its constructor reference. replace only calls the parent.
 */
package app.storage;

class PageHighlightCache extends EntityStore4<PageHighlight, PairIndexCache> {


    public PageHighlightCache(PreferenceStore2 prefs, String name) {
        super(PageHighlight.class,
                PairIndexCache.class,
                new PageHighlightCodec(),
                prefs,
                name,
                PairIndexCache::new);
    }


    @Override
    protected void replace(PageHighlight old, PageHighlight h) {
        super.replace(old, h);
    }
}
