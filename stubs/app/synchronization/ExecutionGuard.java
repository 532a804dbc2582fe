// Stand-in for the transport library's synchronization guard: runs one critical section at a time.
package app.synchronization;

import sync.SynchronizationGuard;

public class ExecutionGuard implements SynchronizationGuard {
    @Override
    public synchronized Object execute(CriticalSection task) {
        return task.execute();
    }
}
