/*
 * Reads big-endian ints, longs, length-prefixed UTF-8 strings and UUIDs from a byte array at a
 * cursor that each read advances.
 */
package app.storage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class UuidByteReader {

    private final ByteBuffer buffer;

    /**
     * Offset of the next read; absolute gets leave the buffer's own position untouched.
     */
    private int position;

    public UuidByteReader(byte[] bytes) {
        buffer = ByteBuffer.wrap(bytes);
        position = 0;
    }

    public int readInt() {
        int value = buffer.getInt(position);
        position += Integer.BYTES;
        return value;
    }

    public long readLong() {
        long value = buffer.getLong(position);
        position += Long.BYTES;
        return value;
    }

    /**
     * A 4-byte length of -1 gives null; otherwise that many bytes are decoded, so a length of 2
     * moves the cursor 6 bytes.
     */
    public String readString() {
        int length = this.buffer.getInt(position);
        position += Integer.BYTES;
        if (length == -1) {
            return null;
        }
        String value = new String(this.buffer.array(), position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /**
     * Same as readString but with a 2-byte length prefix, so a length of 2 moves the cursor 4
     * bytes.
     */
    public String readShortString() {
        short length = this.buffer.getShort(position);
        position += Short.BYTES;
        if (length == -1) {
            return null;
        }
        String value = new String(this.buffer.array(), position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /**
     * Consumes 16 bytes: the most significant half first, then the least significant half.
     */
    public UUID readUuid() {
        long most = readLong();
        long least = readLong();
        return new UUID(most, least);
    }
}
