package app.storage;

class CounterSerializer implements EntityCodecV2<Mark> {
    @Override
    public Mark read(int id, UuidByteReader reader) {
        return new Mark(id);
    }

    @Override
    public void write(Mark counter, UuidByteWriter writer) { }
}
