// Stand-in for Firebase Messaging as the dispatch runnable calls it: g holds the auto-init setting
// (g.b() tells whether it is on) and g() starts the token sync.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public final AutoInit g = new AutoInit();
    public boolean syncStarted;

    public void g() {
        syncStarted = true;
    }

    public static final class AutoInit {
        public boolean enabled = true;

        public boolean b() {
            return enabled;
        }
    }
}
