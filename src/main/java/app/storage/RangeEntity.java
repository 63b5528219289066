/*
 * Immutable value holding a start sura, start verse, end verse, text and timestamp alongside the
 * base entity id.
 */
package app.storage;

class RangeEntity extends Entity {

    private final int startSura;
    private final int startVerse;
    private final int endVerse;
    private final String text;
    private final TimeStamp timestamp;

    public RangeEntity(int id, int startSura, int startVerse, int endVerse, String text, TimeStamp timestamp) {
        super(id);
        this.startSura = startSura;
        this.startVerse = startVerse;
        this.endVerse = endVerse;
        this.text = text;
        this.timestamp = timestamp;
    }

    public TimeStamp getTimestamp() {
        return timestamp;
    }

    public int getEndVerse() {
        return endVerse;
    }

    public int getStartSura() {
        return startSura;
    }

    public int getStartVerse() {
        return startVerse;
    }

    public String getText() {
        return text;
    }

    /**
     * Leaves this object unchanged and returns a copy that differs only in id, with the same text
     * and timestamp objects.
     */
    @Override
    public RangeEntity withId(int id) {
        return new RangeEntity(id, startSura, startVerse, endVerse, text, timestamp);
    }
}
