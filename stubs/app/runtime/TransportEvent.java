// Stand-in for the transport library's event as the scheduler hands it on.
package app.runtime;

public class TransportEvent {
}
