/*
 * Codec contract turning an entity into bytes and back, with the id supplied separately.
 */
package app.storage;

interface EntityCodec3<TEntity> {
	void encode(TEntity entity, ByteWriter3 writer);

	TEntity decode(int id, ByteReader4 reader);
}
