/*
 * Guarantees the Reference index holds ids 1 through 8, adding a placeholder with time zero, null
 * and -1 for each absent id.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class ReferenceCache extends EntityIndex<Reference> {
    public ReferenceCache(Object lock) {
        super(lock);
    }

    @Override
    public void replaceAll(Set<Reference> entities) {
        final Set<Integer> missingIds = new HashSet<>();

        // For input ids {2, 5}, ids 1, 3, 4, 6, 7 and 8 remain and get placeholders.
        for (int i = 0; i < 8; ++i) {
            missingIds.add(i + 1);
        }

        for (Reference ref : entities) {
            missingIds.remove(ref.getId());
        }

        for (int id : missingIds) {
            // Adds into the caller's set, so it must be mutable and is changed.
            entities.add(new Reference(id, new CalendarMoment(0L), null, -1));
        }
        super.replaceAll(entities);
    }

    @Override
    public void replace(Reference oldEntity, Reference newEntity) {
        super.replace(oldEntity, newEntity);
    }
}
