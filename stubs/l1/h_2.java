package l1;

import java.util.List;

/**
 * Stand-in for the media player's subtitle interface: the timed cues of one subtitle track.
 */
public interface h_2 {
    /** Index of the first event time after {@code timeUs}, or -1 when there is none. */
    int a(long timeUs);

    /** The event time at {@code index}. */
    long b(int index);

    /** The cues to show at {@code timeUs}. */
    List<b_2> c(long timeUs);

    /** The number of event times. */
    int d();
}
