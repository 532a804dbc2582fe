// Stand-in for the transport library's backend registry: the backends it was given, found by name.
package app.backends;

import java.util.HashMap;
import java.util.Map;

public class BackendRegistry {
    private final Map<String, TransportBackend> backends;

    public BackendRegistry(Map<String, TransportBackend> backends) {
        this.backends = new HashMap<>(backends);
    }

    public TransportBackend get(String backendName) {
        return backends.get(backendName);
    }
}
