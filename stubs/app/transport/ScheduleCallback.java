// Stand-in for the transport library's schedule callback: null on success, else the failure.
package app.transport;

public interface ScheduleCallback {
    void onComplete(Exception error);
}
