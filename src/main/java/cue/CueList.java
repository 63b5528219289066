package cue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import l1.b_2;
import l1.h_2;
import x1.a_2;
import x1.n0_2;

final class CueList implements h_2 {
    private final List<CueEntry> cues;
    private final long[] startEndTimes;
    private final long[] sortedTimes;

    public CueList(List<CueEntry> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList(cues));
        this.startEndTimes = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            CueEntry cue = cues.get(i);
            int index = i * 2;
            long[] times = this.startEndTimes;
            times[index] = cue.startTime;
            times[index + 1] = cue.endTime;
        }
        long[] times = this.startEndTimes;
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedTimes = sorted;
        Arrays.sort(sorted);
    }

    private static int compareByStartTime(CueEntry first, CueEntry second) {
        return Long.compare(first.startTime, second.startTime);
    }

    @Override
    public int a(long timeUs) {
        int nextIndex = n0_2.e(this.sortedTimes, timeUs, false, false);
        if (nextIndex < this.sortedTimes.length) {
            return nextIndex;
        }
        return -1;
    }

    @Override
    public long b(int timeIndex) {
        a_2.a(timeIndex >= 0);
        a_2.a(timeIndex < this.sortedTimes.length);
        return this.sortedTimes[timeIndex];
    }

    @Override
    public List<b_2> c(long timeUs) {
        int i;
        ArrayList<b_2> activeCues = new ArrayList<>();
        ArrayList<CueEntry> unplacedCues = new ArrayList<>();
        for (int entryIndex = 0; entryIndex < this.cues.size(); entryIndex++) {
            long[] times = this.startEndTimes;
            int index = entryIndex * 2;
            if (times[index] <= timeUs && timeUs < times[index + 1]) {
                CueEntry cue = this.cues.get(entryIndex);
                b_2 content = cue.cue;
                // cues without a line position are stacked from the bottom by start time
                if (content.k == -3.4028235E38f) {
                    unplacedCues.add(cue);
                } else {
                    activeCues.add(content);
                }
            }
        }
        Collections.sort(unplacedCues, (first, second) -> compareByStartTime(first, second));
        for (i = 0; i < unplacedCues.size(); i++) {
            activeCues.add(unplacedCues.get(i).cue.b().h(-1 - i, 1).a());
        }
        return activeCues;
    }

    @Override
    public int d() {
        return this.sortedTimes.length;
    }
}
