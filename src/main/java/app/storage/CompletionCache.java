/*
 * Fills in any missing NamedIndexEntry ids from 1 to 8 before handing the set to the parent cache,
 * so the cache holds all eight slots even when nothing was stored.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class CompletionCache extends EntityCache3<NamedIndexEntry> {

    public CompletionCache(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<NamedIndexEntry> entries) {
        // make sure entries with ids 1..8 always exist
        Set<Integer> keys = new HashSet<>();
        // For example, if the loaded entries have ids 2 and 5, then ids 1, 3, 4, 6, 7 and 8 get
        // placeholders with a null name and -1. The caller's set is changed in place.
        for (int i = 0; i < 8; i++) {
            keys.add(i + 1);
        }
        for (NamedIndexEntry entry : entries) {
            keys.remove(entry.getId());
        }
        for (int key : keys) {
            entries.add(new NamedIndexEntry(key, null, -1));
        }
        super.load(entries);
    }
}
