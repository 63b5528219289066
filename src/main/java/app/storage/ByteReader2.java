/*
 * Reads values in sequence from a byte array: big-endian ints and longs, length-prefixed UTF-8
 * strings and UUIDs. It is the read side of the layout TypedByteWriter produces, so reads must
 * come in the same order as the writes.
 */
package app.storage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

class ByteReader2 {
    private final ByteBuffer buffer;

    /**
     * Absolute read offset. The absolute get calls leave the buffer's own position unchanged, so
     * each read method moves this offset forward by the bytes it consumed.
     */
    private int position;

    public ByteReader2(byte[] src) {
        buffer = ByteBuffer.wrap(src);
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

    public String readString() {
        int length = buffer.getInt(position);
        position += Integer.BYTES;
        // A length of -1 is the null marker that TypedByteWriter writes for a null string.
        if (length == -1) {
            return null;
        } else {
            // Decoding straight from buffer.array() works because the buffer wraps src from offset
            // 0.
            String value = new String(buffer.array(), position, length, StandardCharsets.UTF_8);
            position += length;
            return value;
        }
    }

    public String readShortString() {
        // Same as readString, except the length prefix is a two-byte signed short.
        short length = buffer.getShort(position);
        position += Short.BYTES;
        if (length == -1) {
            return null;
        } else {
            String value = new String(buffer.array(), position, length, StandardCharsets.UTF_8);
            position += length;
            return value;
        }
    }

    public UUID readUuid() {
        // The most significant half comes first, the order TypedByteWriter.writeUuid uses.
        long mostSig = readLong();
        long leastSig = readLong();
        return new UUID(mostSig, leastSig);
    }
}
