// Stand-in for the transport library's TransportContext (also reached as event.TransportContext): names the backend.
package app.runtime;

public final class TransportContext {
    private final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    public String getBackendName() {
        return backendName;
    }
}
