package app.storage;

import java.util.HashSet;
import java.util.Set;

class NoteStore2 extends PreferenceEntityStore<RangeEntity, RangeCache> {
    public NoteStore2(PreferenceStore2 store, String key) {
        super(RangeEntity.class, RangeCache.class, new RangeEntityCodec(), store, key, RangeCache :: new);
    }

    public boolean hasOverlap(int sura, VerseRange range) {
        return getCache().overlaps(sura, range);
    }

    @Override
    protected void onItemChanged(RangeEntity current, RangeEntity after) {
        super.onItemChanged(current, after);

        Set<VerseRange> affected = new HashSet<>();
        if (current != null) {
            affected.add(new VerseRange(current.getStartVerse(), current.getEndVerse()));
        }
        affected.add(new VerseRange(after.getStartVerse(), after.getEndVerse()));
    }
}
