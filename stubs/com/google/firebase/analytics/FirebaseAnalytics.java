// Stand-in for Firebase Analytics as ClubReporter calls it: getInstance, and the internal
// measurement field `a` whose b(Runnable) runs an event runnable (a6.b0_2). Each event is written to
// the log and kept in `a.events`, so a test can read what was reported.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public final Measurement a = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Measurement {

        /** Every event logged so far, oldest first. */
        public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

        /** Runs a measurement task; the SDK queues it on its worker, here it runs at once, in order. */
        public void b(Runnable task) {
            task.run();
        }

        public void logEvent(String origin, String name, Bundle params) {
            Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
            events.add(new Event(name, params));
        }
    }

    public static final class Event {

        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
