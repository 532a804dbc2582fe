// Stand-in for Firebase's OptionalProvider holder (shrunk name v_2): c is the handler that does nothing.
package com.google.firebase.components;

import com.applovin.exoplayer2.e.i.b0_2;

public final class v_2 {
    public static final b0_2 c = new b0_2();
}
