package com.anythink.basead.ui;

/**
 * The app's string join (its two parts, first then second), which a shrunk build placed under this
 * name.
 */
public final class d_2 {
    public static String b(String a, String b) {
        return a + b;
    }
}
