// Stand-in for the transport library's configuration entry and its builder.
package app.jobs;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class EntryImpl extends SchedulerConfig.Entry {
    public final long delay;
    public final Set<SchedulerConfig.Flag> flags;

    EntryImpl(long delay, Set<SchedulerConfig.Flag> flags) {
        this.delay = delay;
        this.flags = flags;
    }

    public static final class Builder extends SchedulerConfig.Entry.Builder {
        public Long delay;
        public Set flags;

        @Override
        public Builder setDelay(long delay) {
            this.delay = delay;
            return this;
        }

        @Override
        public Builder withDefaults() {
            this.flags = Collections.emptySet();
            return this;
        }

        @Override
        public EntryImpl build() {
            // A missing value throws NullPointerException naming only the first one, unlike
            // AutoValue builders, which throw IllegalStateException listing all.
            Objects.requireNonNull(delay, "Missing required properties: delay");
            Objects.requireNonNull(flags, "Missing required properties: flags");
            return new EntryImpl(delay, flags);
        }
    }
}
