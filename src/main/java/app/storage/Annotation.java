/*
 * Immutable timed entity holding a page number, a text and a CalendarMomentA. copyWithId builds a
 * new annotation under another id, passing the same text and moment references.
 */
package app.storage;

class Annotation extends TimedEntityB {

    private final int page;
    private final String text;
    private final CalendarMomentA moment;


    public Annotation(int id, int page, String text, CalendarMomentA m) {
        super(id);

        this.page = page;
        this.text = text;
        this.moment = m;
    }


    public CalendarMomentA getMoment() {
        return moment;
    }

    public int getPage() {
        return page;
    }

    public String getText() {
        return text;
    }


    @Override
    public Annotation copyWithId(int id) {
        return new Annotation(id, page, text, moment);
    }
}
