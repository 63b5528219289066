/*
 * Codec for flags: the id alone rebuilds a Flag, so encode writes no bytes.
 */
package app.storage;

class FlagCodec implements EntityCodecV2<Flag> {
    @Override
    public Flag decode(int id, UuidByteReader buffer) {
        return new Flag(id);
    }

    @Override
    public void encode(Flag value, UuidByteWriter output) {
        // no fields
    }
}
