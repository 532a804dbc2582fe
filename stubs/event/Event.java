// Stand-in for the transport library's stored event and its builder.
package event;

public abstract class Event {
    public static Builder builder() {
        return new DefaultEvent.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setName(String name);

        public abstract Builder setEventMillis(long eventMillis);

        public abstract Builder setUptimeMillis(long uptimeMillis);

        public abstract Event build();
    }
}
