/*
 * Maps an index in a full sequence to its position after the indices listed in sortedKeys are
 * removed, clamped to the range 0 to size.
 */
package app.storage;

class RangeIndexMapper {
    private final int[] sortedKeys;
    private final int size;

    public RangeIndexMapper(int[] sortedKeys, int size) {
        this.sortedKeys = sortedKeys;
        this.size = size;
    }

    /**
     * This is a full linear scan, so the result does not depend on the keys actually being sorted.
     */
    private int countBelow(int value) {
        int count = 0;
        for (int key : sortedKeys) {
            if (key < value) {
                count++;
            }
        }
        return count;
    }

    private boolean contains(int value) {
        for (int key : sortedKeys) {
            if (key == value) {
                return true;
            }
        }
        return false;
    }

    public int mapIndex(int index) {
        if (index < 0) {
            return 0;
        }
        // A removed index maps to the nearest lower index that was kept, recursing down until one
        // is found or the index drops below zero.
        if (contains(index)) {
            return mapIndex(index - 1);
        }
        // For example, with keys {2,5} and size 10, index 6 has two keys below it and maps to 4.
        // Index 5 recurses to 4, which has one key below it, and maps to 3.
        return Math.min(size, Math.max(0, index - countBelow(index)));
    }
}
