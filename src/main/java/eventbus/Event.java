package eventbus;

import l3.e0_2;

public class Event<T> {
    private final Class<T> type;
    private final T payload;

    public Event(Class<T> type, T payload) {
        this.type = e0_2.b(type);
        this.payload = e0_2.b(payload);
    }

    public Class<T> getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
