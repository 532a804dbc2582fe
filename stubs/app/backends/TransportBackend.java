// Stand-in for the transport library's backend: prepares an event before it is stored.
package app.backends;

import app.runtime.TransportEvent;

public interface TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
