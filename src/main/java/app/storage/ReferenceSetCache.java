/*
 * Pads the NamedReference index so ids 1 through 8 are always present, adding a placeholder with
 * null and -1 for each absent id.
 */
package app.storage;

import java.util.HashSet;
import java.util.Set;

class ReferenceSetCache extends IdIndex<NamedReference> {
    public ReferenceSetCache(Object lock) {
        super(lock);
    }

    @Override
    public void replaceAll(Set<NamedReference> entities) {
        final Set<Integer> missingIds = new HashSet<>();

        for (int i = 0; i < 8; i++) {
            missingIds.add(i + 1);
        }

        for (NamedReference ref : entities) {
            missingIds.remove(ref.getId());
        }

        for (int id : missingIds) {
            // Modifies the passed set in place, so it must be mutable; ids outside 1 to 8 are kept
            // as given.
            entities.add(new NamedReference(id, null, -1));
        }
        super.replaceAll(entities);
    }

    @Override
    public void replace(NamedReference oldEntity, NamedReference newEntity) {
        super.replace(oldEntity, newEntity);
    }
}
