/*
 * Codec for Mark entities that carries only the id: decode reads nothing and encode writes
 * nothing.
 */
package app.storage;

class CounterSerializer implements EntityCodecV2<Mark> {
    @Override
    public Mark decode(int id, UuidByteReader reader) {
        return new Mark(id);
    }

    @Override
    public void encode(Mark counter, UuidByteWriter writer) { }
}
