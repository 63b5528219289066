/*
 * Sequential reader over a byte array that keeps its own cursor and uses absolute ByteBuffer
 * reads, so values come out big-endian.
 */
package app.storage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

class ByteReader3 {
    private final ByteBuffer buffer;

    private int position;

    public ByteReader3(byte[] buffer) {
        this.buffer = ByteBuffer.wrap(buffer);
        this.position = 0;
    }

    public int readInt() {
        int result = this.buffer.getInt(position);
        this.position += Integer.BYTES;
        return result;
    }

    public long readLong() {
        long result = this.buffer.getLong(position);
        this.position += Long.BYTES;
        return result;
    }

    public String readString() {
        int count = this.buffer.getInt(position);
        this.position += Integer.BYTES;
        // A length prefix of -1 marks null; any other prefix is the count of UTF-8 bytes that
        // follow.
        if (count == -1) return null; // null string

        // Indexing the backing array by position works because wrap starts the buffer at offset
        // zero.
        byte[] data = this.buffer.array();

        String result = new String(data, position, count, StandardCharsets.UTF_8);
        this.position += count;
        return result;
    }
}
