/*
 * Registers and removes handlers per event class, accepting handlers of supertypes.
 */
package eventbus;

public interface EventBus {
    <T> void subscribe(Class<T> type, EventHandler<? super T> handler);

    <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler);
}
