// Stand-in for InMobi's result holder (shrunk name h8_2): a keeps the value handed to it.
package com.inmobi.media;

public class h8_2 {
    public Object value;

    public static void a(Object value, h8_2 target) {
        target.value = value;
    }
}
