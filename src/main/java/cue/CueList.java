/*
 * Serves a fixed list of timed cues as an ExoPlayer Subtitle. The constructor stores each cue's
 * start and end in cue order, plus a sorted copy of all those times that serves as the event
 * timeline. getCues scans every cue in turn. It stacks the active cues that have no line position
 * from the bottom.
 */
package cue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

final class CueList implements Subtitle {
    private final List<CueEntry> cues;
    private final long[] startEndTimes;
    private final long[] sortedTimes;

    public CueList(List<CueEntry> cues) {
        this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
        this.startEndTimes = new long[cues.size() * 2];
        for (int i = 0; i < cues.size(); i++) {
            CueEntry cue = cues.get(i);
            int index = i * 2;
            this.startEndTimes[index] = cue.startTime;
            this.startEndTimes[index + 1] = cue.endTime;
        }
        // Each cue adds two times and duplicates are kept, so n cues always give 2n events, even
        // when times coincide.
        this.sortedTimes = Arrays.copyOf(this.startEndTimes, this.startEndTimes.length);
        Arrays.sort(this.sortedTimes);
    }

    private static int compareByStartTime(CueEntry first, CueEntry second) {
        return Long.compare(first.startTime, second.startTime);
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // With inclusive false this finds the first time strictly after timeUs: for times [0, 5,
        // 5, 9], timeUs 5 gives 3, and timeUs 9 gives 4, which maps to -1.
        int nextIndex = Util.binarySearchCeil(this.sortedTimes, timeUs, false, false);
        if (nextIndex < this.sortedTimes.length) {
            return nextIndex;
        }
        return -1;
    }

    @Override
    public long getEventTime(int timeIndex) {
        Assertions.checkArgument(timeIndex >= 0);
        Assertions.checkArgument(timeIndex < this.sortedTimes.length);
        return this.sortedTimes[timeIndex];
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        ArrayList<Cue> activeCues = new ArrayList<>();
        ArrayList<CueEntry> unplacedCues = new ArrayList<>();
        for (int entryIndex = 0; entryIndex < this.cues.size(); entryIndex++) {
            int index = entryIndex * 2;
            // Start is inclusive and end exclusive: a cue from 2 to 4 shows at 2 but not at 4.
            if (this.startEndTimes[index] <= timeUs && timeUs < this.startEndTimes[index + 1]) {
                CueEntry cue = this.cues.get(entryIndex);
                Cue content = cue.cue;
                // cues without a line position are stacked from the bottom by start time
                if (content.line == Cue.DIMEN_UNSET) {
                    unplacedCues.add(cue);
                } else {
                    activeCues.add(content);
                }
            }
        }
        Collections.sort(unplacedCues, CueList::compareByStartTime);
        for (int i = 0; i < unplacedCues.size(); i++) {
            // Negative line numbers count up from the bottom, so the earliest-starting unplaced
            // cue gets line -1 and the next gets -2. The stable sort keeps cues with equal starts
            // in list order.
            activeCues.add(unplacedCues.get(i).cue.buildUpon().setLine(-1 - i, Cue.LINE_TYPE_NUMBER).build());
        }
        return activeCues;
    }

    @Override
    public int getEventTimeCount() {
        return this.sortedTimes.length;
    }
}
