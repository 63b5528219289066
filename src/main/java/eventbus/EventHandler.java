/*
 * Callback invoked with an Event parameterized by T.
 */
package eventbus;

public interface EventHandler<T> {
    void handle(Event<T> event);
}
