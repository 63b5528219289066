/*
 * Appends big-endian integers and length-prefixed UTF-8 strings to a growing in-memory buffer.
 * toByteArray returns everything written so far, in the layout that ByteReader4 reads back.
 */
package app.storage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

class ByteWriter2 {
    private final ByteArrayOutputStream buffer;

    public ByteWriter2() {
        this.buffer = new ByteArrayOutputStream();
    }

    public static byte[] utf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public void writeInt(int value) {
        writeBytes(ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.BIG_ENDIAN).putInt(value).array());
    }

    public void writeLong(long value) {
        writeBytes(ByteBuffer.allocate(Long.BYTES).order(ByteOrder.BIG_ENDIAN).putLong(value).array());
    }

    public void writeBytes(byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException();
        }

        for (byte value : data) {
            buffer.write(value);
        }
    }

    /**
     * A null string is written as length -1 with no bytes. Otherwise the byte length, not the
     * character count, is the prefix, so "é" writes 00 00 00 02 and then its two bytes.
     */
    public void writeString(String value) {
        if (value == null) {
            writeInt(-1);
        } else {
            final byte[] bytes = utf8Bytes(value);
            writeInt(bytes.length);
            writeBytes(bytes);
        }
    }
}
