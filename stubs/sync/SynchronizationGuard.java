// Stand-in for the transport library's SynchronizationGuard; its CriticalSection is also the scheduler's ExecutionGuard.Task.
package sync;

public interface SynchronizationGuard {
    Object execute(CriticalSection task);

    interface CriticalSection {
        Object execute();
    }
}
