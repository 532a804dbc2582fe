// Stand-in for InMobi's controller callback holder (shrunk name a_2$e): a hands the controller to the listener.
package com.inmobi.ads.controllers;

import com.inmobi.media.g8_2;

public final class a_2$e {
    public static void a(g8_2 listener, a_2 controller) {
        listener.controller = controller;
    }
}
