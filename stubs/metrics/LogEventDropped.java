// Stand-in for the transport library's LogEventDropped: a count of events dropped for one reason.
package metrics;

public final class LogEventDropped {
    public final long eventsDroppedCount;
    public final Reason reason;

    /**
     * Built directly here; the library makes it through LogEventDropped.newBuilder().
     */
    public LogEventDropped(long eventsDroppedCount, Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }

    public enum Reason {
        REASON_UNKNOWN(0),
        MESSAGE_TOO_OLD(1),
        CACHE_FULL(2),
        PAYLOAD_TOO_BIG(3),
        MAX_RETRIES_REACHED(4),
        INVALID_PAYLOD(5),
        SERVER_ERROR(6);

        private final int number;

        Reason(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }
    }
}
