package cue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import l1.b_2;
import org.junit.Test;

public class CueListTest {
    private static final float UNSET = -3.4028235E38f;

    private final b_2 placed = new b_2("placed", 2, 0);
    private final b_2 later = new b_2("later", UNSET, Integer.MIN_VALUE);
    private final b_2 earlier = new b_2("earlier", UNSET, Integer.MIN_VALUE);
    private final CueList cues = new CueList(Arrays.asList(
            new CueEntry(placed, 0, 10), new CueEntry(later, 5, 15), new CueEntry(earlier, 3, 20)));

    @Test
    public void eventTimesAreSortedAndTheNextOneIsFound() {
        assertEquals(6, cues.d());
        long[] times = new long[cues.d()];
        for (int i = 0; i < times.length; i++) {
            times[i] = cues.b(i);
        }
        assertEquals("[0, 3, 5, 10, 15, 20]", Arrays.toString(times));
        assertEquals(2, cues.a(4));
        assertEquals(3, cues.a(5));
        assertEquals(-1, cues.a(20));
    }

    @Test
    public void unplacedCuesAreStackedFromTheBottomByStartTime() {
        List<b_2> active = cues.c(6);

        assertEquals(3, active.size());
        assertEquals(placed, active.get(0));
        assertEquals("earlier", active.get(1).text);
        assertEquals(-1f, active.get(1).k, 0f);
        assertEquals(1, active.get(1).lineType);
        assertEquals("later", active.get(2).text);
        assertEquals(-2f, active.get(2).k, 0f);
        assertEquals(1, cues.c(16).size());
        assertEquals(0, cues.c(20).size());
    }

    @Test
    public void eventTimeIndexOutOfRangeIsRefused() {
        assertThrows(IllegalArgumentException.class, () -> cues.b(-1));
        assertThrows(IllegalArgumentException.class, () -> cues.b(6));
    }
}
