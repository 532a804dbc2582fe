// Stand-in for the analytics connector interface that the A/B testing store is given.
package app.interop;

public interface AbtInterop {
}
