// Stand-in for the transport library's job scheduler: keeps each upload asked for, with its attempt.
package app.jobs;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.persistence.Synchronizer;
import app.runtime.TransportContext;

public final class UploadScheduler implements Uploader {
    public final Context context;
    public final Synchronizer synchronizer;
    public final SchedulerConfig config;
    public final List<TransportContext> scheduled = new ArrayList<>();

    public UploadScheduler(Context context, Synchronizer synchronizer, SchedulerConfig config) {
        this.context = context;
        this.synchronizer = synchronizer;
        this.config = config;
    }

    @Override
    public synchronized void upload(TransportContext transportContext, int attempt) {
        // Only records the context: attempt is ignored and no system job is scheduled.
        scheduled.add(transportContext);
    }
}
