package eventbus;

public interface EventBus {
    <T> void subscribe(Class<T> type, b_2<? super T> handler);

    <T> void unsubscribe(Class<T> type, b_2<? super T> handler);
}
