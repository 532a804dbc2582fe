// Stand-in for Firebase Analytics' internal log-event task: logs one event (origin, name, params)
// on the measurement it was made for when run.
package a6;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class b0_2 implements Runnable {

    private final FirebaseAnalytics.Measurement measurement;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public b0_2(FirebaseAnalytics.Measurement measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        measurement.logEvent(origin != null ? origin : "app", name, params);
    }
}
