package cue;

import java.util.Arrays;

import l1.b_2;
import org.junit.Test;

public class CueListExample {
    @Test
    public void run() {
        float unset = -3.4028235E38f;
        CueList subtitle = new CueList(Arrays.asList(
                new CueEntry(new b_2("Title at the top", 0, 1), 0, 4_000_000),
                new CueEntry(new b_2("First line", unset, Integer.MIN_VALUE), 1_000_000, 3_000_000),
                new CueEntry(new b_2("Second line", unset, Integer.MIN_VALUE), 2_000_000, 5_000_000)));

        for (int index = 0; index != -1; index = subtitle.a(subtitle.b(index))) {
            long time = subtitle.b(index);
            StringBuilder shown = new StringBuilder();
            for (b_2 cue : subtitle.c(time)) {
                shown.append(" [").append(cue.text).append(" @ line ").append(cue.k).append(']');
            }
            System.out.println(time / 1000 + " ms:" + (shown.length() == 0 ? " nothing" : shown));
        }
    }
}
