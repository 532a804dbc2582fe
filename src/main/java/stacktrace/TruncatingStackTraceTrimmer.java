package stacktrace;

/** Helper for truncating stack traces to the leading and trailing N number of elements. */
public final class TruncatingStackTraceTrimmer implements StackTraceTrimmer {
    public final int limit;
    public TruncatingStackTraceTrimmer() {
        this.limit = 1024;
    }
    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        if (elements.length <= limit) {
            return elements;
        }
        // With limit 1024, back and front are both 512. A 3000-element trace keeps indices 0..511
        // and 2488..2999. With an odd limit, front gets the extra element.
        int back = limit / 2;
        int front = limit - back;
        StackTraceElement[] trimmed = new StackTraceElement[limit];
        System.arraycopy(elements, 0, trimmed, 0, front);
        System.arraycopy(elements, elements.length - back, trimmed, front, back);
        return trimmed;
    }
}
