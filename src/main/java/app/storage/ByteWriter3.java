/*
 * Collects binary fields in memory, big-endian, and returns them as one byte array. Integers take
 * their fixed width of 2, 4 or 8 bytes. Strings are UTF-8 with a length prefix, which is a short
 * for writeShortString and an int for writeString; a prefix of -1 marks null.
 */
package app.storage;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class ByteWriter3 {
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();

	public ByteWriter3() {
	}

	public byte[] toByteArray() {
		return this.data.toByteArray();
	}

	public void writeInt(int value) {
		// For example, 258 is written as the bytes 00 00 01 02.
		this.writeBytes(ByteBuffer.allocate(Integer.BYTES).order(ByteOrder.BIG_ENDIAN).putInt(value).array());
	}

	public void writeLong(long value) {
		this.writeBytes(ByteBuffer.allocate(Long.BYTES).order(ByteOrder.BIG_ENDIAN).putLong(value).array());
	}

	public void writeShortString(String value) {
		// -1 cannot be a real length, so a reader can tell null from the empty string, which
		// writes 0 and no bytes.
		if (value == null) {
			this.writeShort((short)-1);
		} else {
			byte[] utf8Value = Packing.utf8Bytes(value);
			this.writeShort((short)utf8Value.length);
			this.writeBytes(utf8Value);
		}
	}

	public void writeShort(short value) {
		this.writeBytes(ByteBuffer.allocate(Short.BYTES).order(ByteOrder.BIG_ENDIAN).putShort(value).array());
	}

	public void writeBytes(byte[] bytes) {
		if (bytes == null) {
			throw new IllegalArgumentException();
		}

		for (byte b : bytes) {
			this.data.write(b);
		}
	}

	public void writeString(String value) {
		if (value == null) {
			this.writeInt(-1);
		} else {
			byte[] utf8Value = Packing.utf8Bytes(value);

			this.writeInt(utf8Value.length);
			this.writeBytes(utf8Value);
		}
	}
}
