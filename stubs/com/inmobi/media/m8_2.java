// Stand-in for InMobi's weak-reference helper (shrunk name m8_2): a releases the reference.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public final class m8_2 {
    public static void a(WeakReference<?> reference) {
        reference.clear();
    }
}
