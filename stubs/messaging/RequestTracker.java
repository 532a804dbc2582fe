// Stand-in for the messaging library's request deduplicator: the requests in flight, by key.
package messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class RequestTracker {
    public final Map<String, Task> pendingRequests = new HashMap<>();
}
