package app.storage;

// Interface for serializing and deserializing entities to and from byte buffers
interface EntitySerializer<TEntity> {
    // Reads an existing entity from byte buffer with identifier
    TEntity decode(int id, ByteReader3 reader);

    // Writes an entity object to the provided byte buffer
    void encode(TEntity entity, ByteWriter2 writer);
}
