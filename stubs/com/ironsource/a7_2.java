// Stand-in for an ironSource UI-ready listener (shrunk name a7_2).
package com.ironsource;

public interface a7_2 {
    void onUIReady();
}
