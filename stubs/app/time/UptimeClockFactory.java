// Stand-in for the transport library's uptime-clock provider.
package app.time;

import android.os.SystemClock;

import app.inject.InstanceProvider;

public final class UptimeClockFactory implements InstanceProvider<Clock> {
    public static final class Holder {
        public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
    }

    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }
}
