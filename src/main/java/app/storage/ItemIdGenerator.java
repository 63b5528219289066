/*
 * Process-wide counter. nextId returns 1 on the first call and one more on each later call, across
 * all threads.
 */
package app.storage;

import java.util.concurrent.atomic.AtomicLong;

class ItemIdGenerator {

    private static AtomicLong counter = new AtomicLong();

    public static long nextId() {
        return counter.incrementAndGet();
    }
}
