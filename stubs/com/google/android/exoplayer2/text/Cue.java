package com.google.android.exoplayer2.text;

/**
 * Stand-in for the media player's cue: a piece of subtitle text and the line it is placed on.
 */
public final class Cue {
    /** The line of a cue that is not placed. */
    public static final float DIMEN_UNSET = -Float.MAX_VALUE;
    /** The line type of a line counted in whole lines. */
    public static final int LINE_TYPE_NUMBER = 1;

    public final CharSequence text;
    public final float line;
    public final int lineType;

    public Cue(CharSequence text, float line, int lineType) {
        this.text = text;
        this.line = line;
        this.lineType = lineType;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /**
     * Carries only text and line. ExoPlayer's builder also keeps position, size and alignment.
     */
    public static final class Builder {
        private final CharSequence text;
        private float line;
        private int lineType;

        private Builder(Cue cue) {
            this.text = cue.text;
            this.line = cue.line;
            this.lineType = cue.lineType;
        }

        public Builder setLine(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public Cue build() {
            return new Cue(text, line, lineType);
        }
    }
}
