// Stand-in for the transport library's event store configuration.
package store;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10 * 1024 * 1024);

    public final long maxStorageSize;

    public EventStoreConfig(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
    }
}
