/*
 * Entity store of int entities that can also read a stored verse index for each type.
 */
package app.storage;

class VerseStore extends EntityStoreCache<IntEntity, IntEntityCache> {

    public VerseStore(AttributeStore prefs, String prefix) {
        super(IntEntity.class, IntEntityCache.class, new IntEntityCodec(), prefs, prefix, IntEntityCache::new);
    }

    public Integer getVerseIndex(int type) {
        // -1 is the default for a missing key, so a stored -1 also comes back as null.
        int value = getInt("lvsn2|" + type, -1);
        return value == -1 ? null : value;
    }
}
