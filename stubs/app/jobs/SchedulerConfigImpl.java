// Stand-in for the transport library's scheduler configuration: a clock and an entry per priority.
package app.jobs;

import java.util.Map;

import app.time.Clock;
import app.transport.Priority;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, Entry> values;

    public SchedulerConfigImpl(Clock clock, Map<Priority, Entry> values) {
        this.clock = clock;
        this.values = values;
    }
}
