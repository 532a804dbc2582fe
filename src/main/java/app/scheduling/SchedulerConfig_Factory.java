/*
 * Builds a SchedulerConfigImpl from the clock in ClockFactory's holder and a map that gives each
 * of three priorities its own entry. Every get builds a new map and a new config.
 */
package app.scheduling;

import javax.inject.Provider;
import app.jobs.EntryImpl;
import app.jobs.SchedulerConfig;
import app.jobs.SchedulerConfigImpl;
import app.time.Clock;
import app.time.ClockFactory;
import app.transport.Priority;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Provides the scheduler configuration with a delay for every {@link Priority}.
 *
 */
public final class SchedulerConfig_Factory implements Provider {
    /**
     * Fixed to the shared holder instance rather than injected, so this factory needs no
     * constructor arguments.
     */
    public final Provider<Clock> clock = ClockFactory.Holder.INSTANCE;

    @Override
    public final Object get() {
        Clock clock = this.clock.get();

        HashMap<Priority, SchedulerConfig.Entry> map = new HashMap<>();
        Priority priority = Priority.DEFAULT;
        SchedulerConfig.Entry.Builder builder = SchedulerConfig.Entry.builder();
        builder.setDelay(30000L);
        builder.withDefaults();
        map.put(priority, builder.build());
        Priority priority2 = Priority.HIGHEST;
        SchedulerConfig.Entry.Builder builder2 = SchedulerConfig.Entry.builder();
        builder2.setDelay(1000L);
        builder2.withDefaults();
        map.put(priority2, builder2.build());
        Priority priority3 = Priority.VERY_LOW;
        SchedulerConfig.Entry.Builder builder3 = SchedulerConfig.Entry.builder();
        // 86400000 ms is 24 hours, against 30 s for DEFAULT and 1 s for HIGHEST; VERY_LOW is also
        // the only entry given a flag set.
        builder3.setDelay(86400000L);
        builder3.withDefaults();
        SchedulerConfig.Flag[] flags = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set set = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
        // The flags are written straight into the EntryImpl.Builder field, so this cast throws
        // ClassCastException if Entry.builder() returns any other builder type.
        EntryImpl.Builder entryBuilder = (EntryImpl.Builder) builder3;
        Objects.requireNonNull(set, "Null flags");
        entryBuilder.flags = set;
        map.put(priority3, entryBuilder.build());
        Objects.requireNonNull(clock, "missing required property: clock");
        // The map holds only DEFAULT, HIGHEST and VERY_LOW. If Priority has more constants than
        // these three, the key count falls below values().length and get throws.
        if (map.keySet().size() < Priority.values().length) {
            throw new IllegalStateException(
                    "Not all priorities have been configured");
        }

        return new SchedulerConfigImpl(clock, map);
    }
}
