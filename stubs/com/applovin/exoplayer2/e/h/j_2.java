// Stand-in for a shrunk AppLovin lambda holder: u passes a finished task's result on.
package com.applovin.exoplayer2.e.h;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class j_2 {
    public static final Continuation u = Task::getResult;
}
