// Stand-in for the transport library's runtime; the scheduler's logger takes its name.
package app.runtime;

public final class TransportRuntime {
}
