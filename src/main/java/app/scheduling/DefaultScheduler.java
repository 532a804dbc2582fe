/*
 * Schedules transport events off the calling thread. schedule wraps the context, event and
 * callback in a SchedulingRunnable and hands it to the injected executor. That runnable then looks
 * up the backend and runs the persist-and-upload step under the guard. The five injected
 * collaborators are kept in public fields so that runnable and ExecuteEventTask can read them.
 */
package app.scheduling;

import app.backends.BackendRegistry;
import app.jobs.Uploader;
import app.persistence.Synchronizer;
import app.runtime.TransportContext;
import app.runtime.TransportEvent;
import app.runtime.TransportRuntime;
import app.synchronization.ExecutionGuard;
import app.transport.ScheduleCallback;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import javax.inject.Inject;

/**
 * Default implementation of {@link Scheduler} that hands each event to the executor.
 *
 */
public final class DefaultScheduler implements Scheduler {

  /**
   * The logger is named after TransportRuntime, not this class; SchedulingRunnable writes its
   * warnings through it.
   */
  public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;
  public final BackendRegistry backendRegistry;
  public final Uploader uploader;
  public final Synchronizer synchronizer;
  public final ExecutionGuard guard;

  @Inject
  public DefaultScheduler(
      Executor executor,
      BackendRegistry backendRegistry,
      Uploader uploader,
      Synchronizer synchronizer,
      ExecutionGuard guard) {
    this.executor = executor;
    this.backendRegistry = backendRegistry;
    this.uploader = uploader;
    this.synchronizer = synchronizer;
    this.guard = guard;
  }

  @Override
  public final void schedule(
      TransportContext transportContext, TransportEvent event, ScheduleCallback callback) {
    executor.execute(new SchedulingRunnable(this, transportContext, callback, event));
  }
}
