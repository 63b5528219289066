/*
 * An EntityStore4 of RangeEntity records, coded by RangeCodec and kept in a RangeCache, which
 * answers overlap checks for a sura and verse range.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class NoteStore2 extends EntityStore4<RangeEntity, RangeCache> {
    public NoteStore2(PreferenceStore2 store, String key) {
        super(RangeEntity.class, RangeCache.class, new RangeCodec(), store, key, RangeCache :: new);
    }

    public boolean hasOverlap(int sura, VerseRange range) {
        return getCache().overlaps(sura, range);
    }

    @Override
    protected void replace(RangeEntity current, RangeEntity after) {
        // The base replace runs first; the verse spans are gathered after it.
        super.replace(current, after);

        Set<VerseRange> affected = new HashSet<>();
        // current is null when no earlier entity existed. after is used without a check, so it
        // must be non-null.
        if (current != null) {
            affected.add(new VerseRange(current.getStartVerse(), current.getEndVerse()));
        }
        affected.add(new VerseRange(after.getStartVerse(), after.getEndVerse()));
    }
}
