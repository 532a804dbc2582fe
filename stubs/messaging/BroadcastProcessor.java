// Stand-in for the messaging library's broadcast processor: binds the messaging service for an intent.
package messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

public final class BroadcastProcessor {
    public static final Object lock = new Object();

    private BroadcastProcessor() {
    }

    public static Task<Boolean> bindToService(Context context, Intent intent) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // The connection callbacks do nothing, so the task holds only whether bindService accepted
        // the bind, finished at once.
        return new Task<>(context.bindService(intent, connection, Context.BIND_AUTO_CREATE), null);
    }
}
