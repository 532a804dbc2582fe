// Stand-in for InMobi's ad listener (shrunk name g8_2): keeps the controller it is handed.
package com.inmobi.media;

import com.inmobi.ads.controllers.a_2;

public class g8_2 {
    public a_2 controller;
}
