/*
 * Holds a point in time as a Calendar in the default time zone, set from epoch milliseconds.
 * equals and hashCode compare only that millisecond value, so two instances for the same instant
 * are equal even if their calendars differ in other settings.
 */
package app.storage;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

class TimeStamp {
    private final Calendar calendar;

    /**
     * This constructor is private, so every instance is created through the millis constructor.
     */
    private TimeStamp() {
        calendar = GregorianCalendar.getInstance();
    }

    public TimeStamp(long millis) {
        this();
        calendar.setTimeInMillis(millis);
    }

    public long getMillis() {
        return calendar.getTimeInMillis();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TimeStamp otherMoment = (TimeStamp) obj;
        return getMillis() == otherMoment.getMillis();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMillis());
    }
}
