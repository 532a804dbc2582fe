// Stand-in for Facebook's app-events queue (shrunk name appevents.j_2): d(reason) flushes, kept in order.
package com.facebook.appevents;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public static final List<q> flushes = new ArrayList<>();

    public static synchronized void d(q reason) {
        flushes.add(reason);
    }
}
