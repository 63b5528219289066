/*
 * Builds a CueList of one placed title and two unplaced lines, with times in microseconds. It then
 * walks the event times with getNextEventTimeIndex until that returns -1, printing in milliseconds
 * the cues shown at each time.
 */
package cue;

import java.util.Arrays;

import com.google.android.exoplayer2.text.Cue;
import org.junit.Test;

public class CueListExample {
    @Test
    public void run() {
        CueList subtitle = new CueList(Arrays.asList(
                new CueEntry(new Cue("Title at the top", 0, 1), 0, 4_000_000),
                new CueEntry(new Cue("First line", Cue.DIMEN_UNSET, Integer.MIN_VALUE), 1_000_000, 3_000_000),
                new CueEntry(new Cue("Second line", Cue.DIMEN_UNSET, Integer.MIN_VALUE), 2_000_000, 5_000_000)));

        // Starting at index 0, each step asks for the first event after the current time.
        for (int index = 0; index != -1; index = subtitle.getNextEventTimeIndex(subtitle.getEventTime(index))) {
            long time = subtitle.getEventTime(index);
            StringBuilder shown = new StringBuilder();
            for (Cue cue : subtitle.getCues(time)) {
                shown.append(" [").append(cue.text).append(" @ line ").append(cue.line).append(']');
            }
            System.out.println(time / 1000 + " ms:" + (shown.length() == 0 ? " nothing" : shown));
        }
    }
}
