package android.support.v4.media;

/**
 * Shrunk-name string helper: a builder started with the given text.
 */
public final class e_2 {
    public static StringBuilder b(String s) {
        StringBuilder builder = new StringBuilder();
        builder.append(s);
        return builder;
    }
}
