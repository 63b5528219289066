/*
 * Codec contract: decode receives the id separately, and encode writes only the entity's other
 * fields.
 */
package app.storage;

interface EntityCodec2<TEntity> {
    TEntity decode(final int id, ByteReader2 data);

    void encode(final TEntity entity, TypedByteWriter data);
}
