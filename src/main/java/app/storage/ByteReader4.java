/*
 * Reads big-endian values in sequence from a wrapped byte array. It keeps its own cursor and uses
 * absolute buffer reads, so the buffer's own position never moves. Strings are a length prefix
 * followed by that many UTF-8 bytes, and a length of -1 means null.
 */
package app.storage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

// Sequential byte buffer reader with typed read operations
class ByteReader4 {
    private final ByteBuffer buffer;
    /**
     * Offset of the next unread byte; each read advances it by exactly the bytes consumed.
     */
    private int position;

    public ByteReader4(byte[] data) {
        this.buffer = ByteBuffer.wrap(data);
        this.position = 0;
    }

    public int readInt() {
        final int value = this.buffer.getInt(this.position);
        this.position += Integer.BYTES;

        return value;
    }

    public long readLong() {
        final long value = this.buffer.getLong(this.position);
        this.position += Long.BYTES;

        return value;
    }

    public String readString() {
        final int length = this.buffer.getInt(this.position);
        this.position += Integer.BYTES;

        if (length == -1) {
            return null;
        }
        final String value = new String(this.buffer.array(), this.position, length, StandardCharsets.UTF_8);
        this.position += length;

        return value;
    }

    public String readShortString() {
        // Same as readString but with a two-byte prefix, so a string holds at most 32767 bytes.
        final short length = this.buffer.getShort(this.position);
        this.position += Short.BYTES;

        if (length == -1) {
            return null;
        }
        final String value = new String(this.buffer.array(), this.position, length, StandardCharsets.UTF_8);
        this.position += length;

        return value;
    }
}
