// Stand-in for the transport library's event value class and its builder.
package event;

import java.util.Objects;

public final class DefaultEvent extends Event {
    public final String name;
    public final long eventMillis;
    public final long uptimeMillis;
    public final EncodedPayload payload;
    public final Integer code;

    DefaultEvent(String name, long eventMillis, long uptimeMillis, EncodedPayload payload, Integer code) {
        this.name = name;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.payload = payload;
        this.code = code;
    }

    public static final class Builder extends Event.Builder {
        public String name;
        public long eventMillis;
        public long uptimeMillis;
        public EncodedPayload payload;
        public Integer code;

        @Override
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Builder setEventMillis(long eventMillis) {
            this.eventMillis = eventMillis;
            return this;
        }

        @Override
        public Builder setUptimeMillis(long uptimeMillis) {
            this.uptimeMillis = uptimeMillis;
            return this;
        }

        @Override
        public DefaultEvent build() {
            // Only name and payload are checked here, and they throw NullPointerException; the
            // library's builder throws IllegalStateException listing every missing property,
            // including event and uptime millis, which stay 0 here when unset.
            Objects.requireNonNull(name, "Missing required properties: name");
            Objects.requireNonNull(payload, "Missing required properties: payload");
            return new DefaultEvent(name, eventMillis, uptimeMillis, payload, code);
        }
    }
}
