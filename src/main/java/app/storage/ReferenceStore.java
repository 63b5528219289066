/*
 * Entity store for Reference that wires its cache type, serializer and cache factory into the
 * base; replace only delegates.
 */
package app.storage;

class ReferenceStore extends EntityStore<Reference, ReferenceCache> {
    public ReferenceStore(AttributePrefs prefs, String key) {
        super(Reference.class, ReferenceCache.class, new ReferenceSerializer(), prefs, key, ReferenceCache::new);
    }

    @Override
    protected void replace(Reference oldEntity, Reference newEntity) {
        super.replace(oldEntity, newEntity);
    }
}
