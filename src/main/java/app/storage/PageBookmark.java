package app.storage;

/**
* Bookmark entity for a page
**/
class PageBookmark extends EntityBase {
    // Page number
    private final int page;
    // Bookmark name
    private final String name;
    // Timestamp of the bookmark
    private final DateTime stamp;

    /**
     * Fields are stored as given, with no default-name handling or null checks, unlike the
     * reference entities.
     */
    public PageBookmark(int id, int page, String name, DateTime stamp) {
        super(id);
        this.page = page;
        this.name = name;
        this.stamp = stamp;
    }

    // Returns the bookmark's timestamp
    public DateTime getStamp() {
        return this.stamp;
    }

    // Returns the page number
    public int getPage() {
        return this.page;
    }

    // Returns the bookmark name
    public String getName() {
        return this.name;
    }
}
