/*
 * Checks CueList event times, next-event lookup, index bound checks, and the line placement of
 * active cues.
 */
package cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import org.junit.Test;

public class CueListTest {
    private final Cue placed = new Cue("placed", 2, 0);
    private final Cue later = new Cue("later", Cue.DIMEN_UNSET, Integer.MIN_VALUE);
    private final Cue earlier = new Cue("earlier", Cue.DIMEN_UNSET, Integer.MIN_VALUE);
    private final CueList cues = new CueList(Arrays.asList(
            new CueEntry(placed, 0, 10), new CueEntry(later, 5, 15), new CueEntry(earlier, 3, 20)));

    @Test
    public void eventTimesAreSortedAndTheNextOneIsFound() {
        // Each entry adds its start and end time, which gives six sorted times from three entries.
        assertEquals(6, cues.getEventTimeCount());
        long[] times = new long[cues.getEventTimeCount()];
        for (int i = 0; i < times.length; i++) {
            times[i] = cues.getEventTime(i);
        }
        assertEquals("[0, 3, 5, 10, 15, 20]", Arrays.toString(times));
        // The next event is the first one strictly after the given time: 4 gives index 2 (time 5),
        // 5 gives index 3 (time 10), and 20 has none, so the result is -1.
        assertEquals(2, cues.getNextEventTimeIndex(4));
        assertEquals(3, cues.getNextEventTimeIndex(5));
        assertEquals(-1, cues.getNextEventTimeIndex(20));
    }

    @Test
    public void unplacedCuesAreStackedFromTheBottomByStartTime() {
        // At time 6 all three cues are active, and the placed cue comes first. Unplaced cues get
        // lines -1 and -2 by start time, with lineType 1, so "earlier" (start 3) sits below
        // "later" (start 5).
        List<Cue> active = cues.getCues(6);

        assertEquals(3, active.size());
        assertEquals(placed, active.get(0));
        assertEquals("earlier", active.get(1).text);
        assertEquals(-1f, active.get(1).line, 0f);
        assertEquals(1, active.get(1).lineType);
        assertEquals("later", active.get(2).text);
        assertEquals(-2f, active.get(2).line, 0f);
        // At 16 only "earlier" is left, and at 20 it has ended, so an end time is exclusive.
        assertEquals(1, cues.getCues(16).size());
        assertEquals(0, cues.getCues(20).size());
    }

    @Test
    public void eventTimeIndexOutOfRangeIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> cues.getEventTime(-1));
        assertThrows(IllegalArgumentException.class, () -> cues.getEventTime(6));
    }
}
