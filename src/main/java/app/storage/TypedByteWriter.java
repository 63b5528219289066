/*
 * Collects big-endian ints, longs, shorts, UUIDs and length-prefixed strings into a growing
 * buffer. It writes the layout that ByteReader2 reads back. toByteArray returns a copy of
 * everything written so far, so it is called after the last write.
 */
package app.storage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

class TypedByteWriter {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public TypedByteWriter() {
    }

    public byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public void writeInt(int value) {
        // Big-endian matches ByteBuffer's default order, which ByteReader2 relies on.
        writeBytes(ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.BIG_ENDIAN).putInt(value).array());
    }

    public void writeLong(long value) {
        writeBytes(ByteBuffer.allocate(Long.BYTES).order(ByteOrder.BIG_ENDIAN).putLong(value).array());
    }

    public void writeUuid(UUID value) {
        // Writes the most significant half first, 16 bytes in total.
        writeLong(value.getMostSignificantBits());
        writeLong(value.getLeastSignificantBits());
    }

    public void writeShort(short value) {
        writeBytes(ByteBuffer.allocate(Short.BYTES).order(ByteOrder.BIG_ENDIAN).putShort(value).array());
    }

    public void writeBytes(byte[] data) {
        // A null array is rejected, while an empty array writes nothing.
        if (data == null) {
            throw new IllegalArgumentException();
        } else {
            for (byte datum : data) {
                buffer.write(datum);
            }
        }
    }

    public void writeString(String value) {
        if (value == null) {
            // Null is written as length -1 with no bytes after it, so the reader can return null
            // instead of an empty string.
            writeInt(-1);
        } else {
            byte[] bytes = Packing.utf8Bytes(value);
            // The prefix is the byte count from Packing.utf8Bytes, not the character count.
            writeInt(bytes.length);
            writeBytes(bytes);
        }
    }

    public void writeShortString(String value) {
        if (value == null) {
            writeShort((short) -1);
        } else {
            byte[] bytes = Packing.utf8Bytes(value);
            // The same layout as writeString, with the byte count cast to a two-byte short prefix.
            writeShort((short) bytes.length);
            writeBytes(bytes);
        }
    }
}
