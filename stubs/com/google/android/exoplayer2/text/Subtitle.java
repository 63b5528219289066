package com.google.android.exoplayer2.text;

import java.util.List;

/**
 * Stand-in for the media player's subtitle interface: the timed cues of one subtitle track.
 */
public interface Subtitle {
    /** Index of the first event time after {@code timeUs}, or -1 when there is none. */
    int getNextEventTimeIndex(long timeUs);

    /** The event time at {@code index}. */
    long getEventTime(int index);

    /** The cues to show at {@code timeUs}. */
    List<Cue> getCues(long timeUs);

    /** The number of event times. */
    int getEventTimeCount();
}
