// Stand-in for the transport library's Uploader as its critical sections reach it: the event store
// and the metrics store (one SQLite store here).
package upload;

import store.SQLiteEventStore;

public final class Uploader {
    public final SQLiteEventStore eventStore;
    public final SQLiteEventStore metricsStore;

    public Uploader(SQLiteEventStore store) {
        this.eventStore = store;
        this.metricsStore = store;
    }
}
