/*
 * Contract for writing an entity to a ByteWriter and rebuilding it from a ByteReader; decode is
 * given the entity's id separately.
 */
package app.storage;

interface EntityCodec<TEntity> {
    void encode(TEntity entity, ByteWriter writer);
    TEntity decode(int id, ByteReader reader);
}
