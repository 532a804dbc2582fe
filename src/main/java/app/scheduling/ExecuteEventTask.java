/*
 * Runs as the critical section that SchedulingRunnable hands to the ExecutionGuard. It reads the
 * synchronizer and uploader from the DefaultScheduler it was given.
 */
package app.scheduling;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import sync.SynchronizationGuard;

/**
 * Persists the event for its context and then requests an upload for that context.
 */
public final class ExecuteEventTask implements SynchronizationGuard.CriticalSection {
    public final DefaultScheduler scheduler;

    public final TransportContext transportContext;

    public final TransportEvent event;

    public ExecuteEventTask(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportEvent transportEvent) {
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.event = transportEvent;
    }

    @Override
    public final Object execute() {
        DefaultScheduler defaultScheduler = scheduler;
        TransportContext transportContext = this.transportContext;
        TransportEvent transportEvent = event;
        // Persisting first means the event is already stored when the upload for the same context
        // is requested.
        defaultScheduler.synchronizer.persist(transportContext, transportEvent);
        // The second argument to upload is always 1 on this path.
        defaultScheduler.uploader.upload(transportContext, 1);
        return null;
    }


}
