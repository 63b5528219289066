package app.storage;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Objects;

/**
 * The class represents a time in form of milliseconds.
 */
class DateTime {

    private final Calendar calendar;

    private DateTime() {
        calendar = GregorianCalendar.getInstance();
    }

    /**
     * Constructs time at the given {@code milliSeconds}.
     */
    public DateTime(long milliSeconds) {
        this();
        calendar.setTimeInMillis(milliSeconds);
    }


    /**
     * Returns time in milliseconds.
     */
    public long getMillis() {
        return calendar.getTimeInMillis();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DateTime other = (DateTime) o;
        if (getMillis() != other.getMillis()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMillis());
    }
}
