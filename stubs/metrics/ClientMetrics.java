// Stand-in for the transport library's ClientMetrics and its builder.
package metrics;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window;
    public final List<LogSourceMetrics> logSourceMetrics;
    public final GlobalMetrics globalMetrics;
    public final String appNamespace;

    public ClientMetrics(TimeWindow window, List<LogSourceMetrics> logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }

    /**
     * The builder here has only public fields and no build(), unlike the library's builder, which
     * has setters and build().
     */
    public static final class Builder {
        public TimeWindow window;
        public List<LogSourceMetrics> sourceMetrics = new ArrayList<>();
        public GlobalMetrics globalMetrics;
        public String appNamespace;
    }
}
