// Stand-in for the transport library's uptime-clock provider.
package app.time;

import android.os.SystemClock;

import javax.inject.Provider;

public final class UptimeClockFactory implements Provider<Clock> {
    public static final class Holder {
        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}
