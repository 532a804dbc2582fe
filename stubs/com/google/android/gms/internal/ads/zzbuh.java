// Stand-in for AdMob's internal JavaScript session zzbuh, as app/layout/GridLayouts ends one: t holds the
// (event, handler) entries the session registered with its engine n, and n.B unregisters one of them.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class zzbuh implements zzbug {
    public final HashSet<AbstractMap.SimpleEntry> t = new HashSet<>();
    public final Engine n = new Engine();

    /** The engine's handlers by event name. */
    public static final class Engine {
        public final Map<String, List<zzbqd>> handlers = new HashMap<>();

        public void B(String event, zzbqd handler) {
            List<zzbqd> list = handlers.get(event);
            if (list != null) {
                list.remove(handler);
            }
        }
    }

}
