/*
 * Builds a new UploadScheduler on each get from the context, synchronizer and scheduler config
 * supplied by the three injected providers. The uptime clock provider is fixed to its holder
 * instance rather than passed in.
 */
package app.scheduling;

import android.content.Context;

import javax.inject.Provider;
import app.jobs.SchedulerConfig;
import app.jobs.UploadScheduler;
import app.persistence.Synchronizer;
import app.time.Clock;
import app.time.UptimeClockFactory;

public final class SchedulingComponent_Factory implements Provider {

    /**
     * Context.
     */
    public final Provider<Context> contextProvider;

    public final Provider<Clock> clockProvider = UptimeClockFactory.Holder.INSTANCE;

    /**
     * Synchronizer.
     */
    public final Provider<Synchronizer> synchronizerProvider;

    /**
     * SchedulerConfig.
     */
    public final Provider<SchedulerConfig> configProvider;

    public SchedulingComponent_Factory(Provider<Context> contextProvider, Provider<Synchronizer> synchronizerProvider, Provider<SchedulerConfig> configProvider) {
        this.contextProvider = contextProvider;
        this.synchronizerProvider = synchronizerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each call queries the providers again; none of their results is cached here.
        Context context = this.contextProvider.get();
        Synchronizer synchronizer = this.synchronizerProvider.get();
        SchedulerConfig config = this.configProvider.get();
        // The clock is fetched but not passed to the scheduler.
        this.clockProvider.get();
        return new UploadScheduler(context, synchronizer, config);
    }
}
