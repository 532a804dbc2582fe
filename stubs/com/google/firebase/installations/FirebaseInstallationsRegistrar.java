// Stand-in for Firebase installations' registrar: a makes an installation (an id) for the app's context.
package com.google.firebase.installations;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import java.util.UUID;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new Installation(container.get(Context.class));
    }

    public static final class Installation {
        public final Context context;
        public final String id = UUID.randomUUID().toString();

        Installation(Context context) {
            this.context = context;
        }
    }
}
