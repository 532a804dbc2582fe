// Stand-in for the crash shield of the SDK copies: a class whose code threw is kept as crashing
// and skipped from then on.
package guard;

import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Class<?>> crashing = new HashSet<>();

    private CrashGuard() {
    }

    public static synchronized boolean isCrashing(Class<?> type) {
        return crashing.contains(type);
    }

    public static synchronized void handle(Throwable error, Class<?> type) {
        crashing.add(type);
        Log.w("CrashGuard", type.getName() + " disabled", error);
    }
}
