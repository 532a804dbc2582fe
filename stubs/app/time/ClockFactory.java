// Stand-in for the transport library's wall-clock provider.
package app.time;

import javax.inject.Provider;

public final class ClockFactory implements Provider<Clock> {
    public static final class Holder {
        public static final ClockFactory INSTANCE = new ClockFactory();
    }

    @Override
    public Clock get() {
        return System::currentTimeMillis;
    }
}
