/*
 * Pairs two public final ints, with no check that start precedes end.
 */
package app.storage;

class VerseRange {
    public final int start;
    public final int end;

    public VerseRange(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
