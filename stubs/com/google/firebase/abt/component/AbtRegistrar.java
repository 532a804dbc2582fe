// Stand-in for Firebase A/B testing's registrar: a builds the A/B testing store from the container.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

import app.abt.AbtSharedStore;
import app.interop.AbtInterop;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return new AbtSharedStore(container.get(Context.class), () -> container.get(AbtInterop.class));
    }
}
