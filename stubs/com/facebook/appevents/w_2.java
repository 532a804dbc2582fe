// Stand-in for Facebook's app-events user-data store (shrunk name appevents.w_2): a.b() opens its
// shared preferences once, c tells whether that was done, b holds them.
package com.facebook.appevents;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class w_2 {
    public static final w_2 a = new w_2();
    public static SharedPreferences b;
    public static final AtomicBoolean c = new AtomicBoolean(false);

    public synchronized void b() {
        if (c.get()) {
            return;
        }
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            b = application.getSharedPreferences("com.facebook.appevents.UserDataStore", Context.MODE_PRIVATE);
            c.set(true);
        }
    }
}
