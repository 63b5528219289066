package com.google.android.exoplayer2.util;

/**
 * Stand-in for the media player's argument checks.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
