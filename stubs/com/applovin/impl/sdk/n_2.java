// Stand-in for AppLovin's SDK instance (shrunk name sdk.n_2) as the debugger screens pass it.
package com.applovin.impl.sdk;

public class n_2 {
}
