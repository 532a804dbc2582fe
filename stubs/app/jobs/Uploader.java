// Stand-in for the transport library's work scheduler: asks for an upload of a context's events.
package app.jobs;

import app.runtime.TransportContext;

public interface Uploader {
    void upload(TransportContext transportContext, int attempt);
}
