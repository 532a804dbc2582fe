// Stand-in for an AppLovin mediation listener (shrunk name events.f_2): keeps the error it is handed.
package com.applovin.impl.mediation.events;

import com.applovin.impl.mediation.MaxErrorImpl;

public class f_2 {
    public MaxErrorImpl error;

    public static void i(f_2 target, MaxErrorImpl error) {
        target.error = error;
    }
}
