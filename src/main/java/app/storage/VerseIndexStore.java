/*
 * Entity store that also reads a stored verse index for each type.
 */
package app.storage;

class VerseIndexStore extends EntityStore3<SimpleEntity, SequenceCache> {
    public VerseIndexStore(Storage store, String key) {
        super(SimpleEntity.class, SequenceCache.class, new SimpleEntityCodec(), store, key, SequenceCache :: new);
    }

    public Integer getVerseIndex(int type) {
        // The key is "lvsn2|" plus the type, e.g. "lvsn2|3"; -1 marks absence and becomes null.
        int res = getInt("lvsn2|" + type, -1);
        return (res == -1) ? null : res;
    }
}
