// Stand-in for the transport library's Logging helper: writes to android.util.Log.
package logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void debug(String tag, String message, Object argument) {
        Log.d(tag, String.format(message, argument));
    }
}
