/*
 * Before the base cache loads a page of VerseRecord entries, makes sure ids 1 through 8 are all
 * present by adding a placeholder for each missing id.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class IntervalFiller extends EntityCache<VerseRecord> {
    public IntervalFiller(Object lock) {
        super(lock);
    }

    @Override
    public void load(Set<VerseRecord> page) {
        Set<Integer> required = new HashSet<>();
        // The pre-increment gives ids 1 to 8, not 0 to 7.
        for (int i = 0; i < 8; ) {
            required.add(++i);
        }

        for (VerseRecord interval : page) {
            required.remove(interval.getId());
        }

        for (Integer kind : required) {
            // This adds to the caller's own set, so the caller also sees the placeholders.
            page.add(new VerseRecord(kind, new CalendarMomentB(0L), null, -1));
        }

        super.load(page);
    }
}
