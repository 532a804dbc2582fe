// Stand-in for an AppsFlyer internal task (shrunk name AFd1kSDK) that AFb1rSDK.f runs; counts each run.
package com.appsflyer.internal;

public class AFd1kSDK {
    public int runs;
}
