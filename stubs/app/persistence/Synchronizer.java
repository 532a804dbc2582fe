// Stand-in for the transport library's event store, as the scheduler calls it: keeps an event for its context.
package app.persistence;

import app.runtime.TransportContext;
import app.runtime.TransportEvent;

public interface Synchronizer {
    void persist(TransportContext transportContext, TransportEvent event);
}
