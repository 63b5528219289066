/*
 * Hands out increasing long ids from one shared atomic counter; the first id returned is 1.
 */
package app.storage;

import java.util.concurrent.atomic.AtomicLong;

class IdGenerator2 {
    private static final AtomicLong counter = new AtomicLong();

    public static long nextId() {
        return counter.incrementAndGet();
    }
}
