/*
 * Same encode and decode contract as EntityCodec, but over UuidByteWriter and UuidByteReader.
 */
package app.storage;

interface EntityCodecV2<TEntity> {
    void encode(TEntity entity, UuidByteWriter writer);
    TEntity decode(int id, UuidByteReader reader);
}
