package com.google.android.exoplayer2.util;

/**
 * Stand-in for the media player's utility class: the binary search that its subtitles use.
 */
public final class Util {
    private Util() {
    }

    /**
     * Returns the index of the first element of the sorted {@code array} that is greater than {@code value}
     * (or equal to it, when {@code inclusive}); {@code array.length} when there is none, or the last index
     * when {@code stayInBounds}.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int low = 0;
        int high = array.length;
        while (low < high) {
            int middle = (low + high) >>> 1;
            // When values repeat, inclusive gives the first equal index here and the last in
            // ExoPlayer.
            if (array[middle] < value || (!inclusive && array[middle] == value)) {
                low = middle + 1;
            } else {
                high = middle;
            }
        }
        return stayInBounds ? Math.min(low, array.length - 1) : low;
    }
}
