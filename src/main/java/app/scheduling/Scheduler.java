package app.scheduling;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.transport.ScheduleCallback;

/**
 * Schedules a {@link TransportEvent} for a {@link TransportContext} and reports the outcome to
 * the {@link ScheduleCallback}.
 *
 */
public interface Scheduler {
  /**
   * In DefaultScheduler the callback gets null on success, or the exception on failure.
   */
  void schedule(
      TransportContext transportContext, TransportEvent event, ScheduleCallback callback);
}
