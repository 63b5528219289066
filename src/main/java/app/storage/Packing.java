package app.storage;

import java.nio.charset.StandardCharsets;
import java.util.Random;

final class Packing {
    private static final Random random = new Random();

    // Checks whether the specified value exists in the given array
    public static boolean contains(int[] array, int search) {
        for (int value : array) {
            if (value == search) {
                return true;
            }
        }

        return false;
    }

    // Combines two 32-bit integers into a single 64-bit long value
    public static long pack(int high, int low) {
        return ((long)high << 32) | (((long)low) & 0xffffffffL);
    }

    // Converts a string to UTF-8 encoded byte array
    public static byte[] utf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }
}
