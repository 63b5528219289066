package app.storage;

class FlagCodec implements EntityCodecV2<Flag> {
    @Override
    public Flag create(int id, UuidByteReader buffer) {
        return new Flag(id);
    }

    @Override
    public void write(Flag value, UuidByteWriter output) {
        // no fields
    }
}
