// Stand-in for ironSource's web view wrapper listener (shrunk name kc$b).
package com.ironsource;

public interface kc$b {
    void onUIReady();
}
