// Stand-in for the transport library's PersistedEvent: a stored event with its row id and context.
package store;

import app.runtime.TransportContext;
import event.Event;

public final class PersistedEvent {
    public final long id;
    public final TransportContext transportContext;
    public final Event event;

    public PersistedEvent(long id, TransportContext transportContext, Event event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
