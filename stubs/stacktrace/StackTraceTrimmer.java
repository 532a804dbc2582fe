// Stand-in for the crash library's StackTraceTrimmer, which the two trimmers implement.
package stacktrace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
