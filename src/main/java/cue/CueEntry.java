package cue;

import l1.b_2;

final class CueEntry {
    public final b_2 cue;
    public final long startTime;
    public final long endTime;

    public CueEntry(b_2 cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
