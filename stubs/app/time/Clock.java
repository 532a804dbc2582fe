// Stand-in for the transport library's Clock: gives the time in milliseconds.
package app.time;

public interface Clock {
    long getTime();
}
