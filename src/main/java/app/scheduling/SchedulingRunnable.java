/*
 * Does the scheduling work that DefaultScheduler hands to its executor, so it runs on that
 * executor's thread. It resolves the backend for the context and lets the backend decorate the
 * event. It then runs an ExecuteEventTask under the ExecutionGuard and reports the outcome to the
 * callback.
 */
package app.scheduling;

import app.backends.TransportBackend;
import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.transport.ScheduleCallback;

public final class SchedulingRunnable implements Runnable {
    public final DefaultScheduler scheduler;

    public final TransportContext transportContext;

    public final ScheduleCallback callback;

    public final TransportEvent event;

    public SchedulingRunnable(
            DefaultScheduler defaultScheduler,
            TransportContext transportContext,
            ScheduleCallback scheduleCallback,
            TransportEvent transportEvent) {
        this.scheduler = defaultScheduler;
        this.transportContext = transportContext;
        this.callback = scheduleCallback;
        this.event = transportEvent;
    }

    /**
     * Looks up the {@link TransportBackend} registered under the context's backend name. If none is
     * registered, an IllegalArgumentException is passed to the callback; otherwise the decorated
     * event is handed to the guard and the callback is completed with null.
     */
    @Override
    public final void run() {
        DefaultScheduler defaultScheduler = this.scheduler;
        TransportContext transportContext = this.transportContext;
        ScheduleCallback scheduleCallback = this.callback;
        TransportEvent transportEvent = this.event;
        try {
            TransportBackend transportBackend = defaultScheduler.backendRegistry.get(
                    transportContext.getBackendName()
            );
            // A missing backend is reported to the callback as a failure instead of being thrown,
            // so neither the guard nor the persist step is reached.
            if (transportBackend == null) {
                String format = String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                DefaultScheduler.LOGGER.warning(format);
                scheduleCallback.onComplete(new IllegalArgumentException(format));
            } else {
                // decorate runs before the guard, so the decorated event is what gets persisted;
                // onComplete(null) follows only if guard.execute returns without throwing.
                defaultScheduler.guard.execute(new ExecuteEventTask(defaultScheduler, transportContext, transportBackend.decorate(transportEvent)));
                scheduleCallback.onComplete(null);
            }
        } catch (Exception e) {
            DefaultScheduler.LOGGER.warning("Error scheduling event " + e.getMessage());
            scheduleCallback.onComplete(e);
        }
    }
}
