/*
 * Checks that Event refuses a null type or payload with a NullPointerException, returns both
 * through its getters, and prints them as "Event{type: ..., payload: ...}".
 */
package eventbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class EventTest {
    @Test
    public void nullTypeOrPayloadIsRefused() {
        assertThrows(NullPointerException.class, () -> new Event<>(null, "payload"));
        assertThrows(NullPointerException.class, () -> new Event<>(String.class, null));
        Event<String> event = new Event<>(String.class, "payload");
        assertEquals(String.class, event.getType());
        assertEquals("payload", event.getPayload());
        assertEquals("Event{type: class java.lang.String, payload: payload}", event.toString());
    }
}
