package stacktrace;

/**
 * A composition of {@link StackTraceTrimmer}s which tries the provided StackTraceTrimmers in order,
 * each on the original stack trace, until the result has at most 1024 elements.
 *
 * <p>If no StackTraceTrimmer is able to trim the stack trace to <= 1024 elements, a
 * basic StackTraceTrimmer which just truncates the stack trace is used as a fallback.
 */
public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final TruncatingStackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new TruncatingStackTraceTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Traces of 1024 elements or fewer come back unchanged, and no trimmer is called.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] result = elements;
        StackTraceTrimmer[] trimmers = this.trimmers;
        int count = trimmers.length;

        for (int i = 0; i < count; ++i) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (result.length <= 1024) {
                break;
            }

            // Every trimmer gets the original elements, not the previous result, so trims never
            // compound. The loop stops after the first result within 1024.
            result = trimmer.trim(elements);
        }

        if (result.length > 1024) {
            // With no trimmers, or none that got under 1024, this truncates the last result.
            result = this.fallbackTrimmer.trim(result);
        }

        return result;
    }
}
