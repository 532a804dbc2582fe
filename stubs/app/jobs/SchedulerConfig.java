// Stand-in for the transport library's scheduler configuration: a delay and flags per priority.
package app.jobs;

public abstract class SchedulerConfig {
    public enum Flag {
        DEVICE_IDLE
    }

    public abstract static class Entry {
        public static Builder builder() {
            return new EntryImpl.Builder();
        }

        public abstract static class Builder {
            public abstract Builder setDelay(long delay);

            public abstract Builder withDefaults();

            public abstract Entry build();
        }
    }
}
