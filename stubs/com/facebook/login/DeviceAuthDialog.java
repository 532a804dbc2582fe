// Stand-in for Facebook's DeviceAuthDialog as the dispatch runnable calls it: n() cancels the login.
package com.facebook.login;

public class DeviceAuthDialog {
    public static final Object T = new Object();

    public boolean cancelled;

    public void n() {
        cancelled = true;
    }
}
