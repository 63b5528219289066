package l1;

/**
 * Stand-in for the media player's cue: a piece of subtitle text and the line it is placed on.
 * A line of -3.4028235E38f means that the line is unset.
 */
public final class b_2 {
    public final CharSequence text;
    public final float k;
    public final int lineType;

    public b_2(CharSequence text, float line, int lineType) {
        this.text = text;
        this.k = line;
        this.lineType = lineType;
    }

    public Builder b() {
        return new Builder(this);
    }

    public static final class Builder {
        private final CharSequence text;
        private float line;
        private int lineType;

        private Builder(b_2 cue) {
            this.text = cue.text;
            this.line = cue.k;
            this.lineType = cue.lineType;
        }

        public Builder h(float line, int lineType) {
            this.line = line;
            this.lineType = lineType;
            return this;
        }

        public b_2 a() {
            return new b_2(text, line, lineType);
        }
    }
}
