/*
 * Process-wide, thread-safe counter; the first call returns 1, and the count restarts with each
 * process because nothing persists it.
 */
package app.storage;

import java.util.concurrent.atomic.AtomicLong;

class IdCounter {
    private static final AtomicLong counter = new AtomicLong();

    public static long next() {
        return counter.incrementAndGet();
    }
}
