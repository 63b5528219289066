/*
 * Wraps a Calendar fixed to a millisecond instant. equals and hashCode compare only getMillis, so
 * values built from the same millis match.
 */
package app.storage;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

class CalendarMomentA {


    private final Calendar calendar;

    private CalendarMomentA() {
        this.calendar = GregorianCalendar.getInstance();
    }

    public CalendarMomentA(long millis) {
        this();
        this.calendar.setTimeInMillis(millis);
    }


    public long getMillis() {
        return calendar.getTimeInMillis();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of any other class, including a subclass, never
        // compares equal.
        if (o == null || getClass() != o.getClass()) return false;
        CalendarMomentA that = (CalendarMomentA) o;
        return getMillis() == that.getMillis();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMillis());
    }
}
