// Stand-in for AppsFlyer's AFLogger, as the dispatch runnables call it: runs the logging callback handed to it.
package com.appsflyer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AFLogger {
    private AFLogger() {
    }

    public static void b(Function1<Object, Unit> callback) {
        callback.invoke(null);
    }
}
