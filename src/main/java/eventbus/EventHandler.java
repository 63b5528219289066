package eventbus;

public interface EventHandler {
    void handle(Event<?> event);
}
