/*
 * Wraps a Calendar set to one millisecond instant. Equality and hashing look only at that instant,
 * so two moments built from the same millis are equal.
 */
package app.storage;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

class CalendarMoment {


    private final Calendar calendar;

    /**
     * The calendar starts as the default instance for the current zone and locale, and the public
     * constructor then overwrites its time.
     */
    private CalendarMoment() {
        this.calendar = GregorianCalendar.getInstance();
    }

    public CalendarMoment(long millis) {
        this();
        this.calendar.setTimeInMillis(millis);
    }


    public long getMillis() {
        return calendar.getTimeInMillis();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CalendarMoment that = (CalendarMoment) o;
        return getMillis() == that.getMillis();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMillis());
    }
}
