// Stand-in for an AppsFlyer internal task (shrunk name AFd1fSDK) that a dispatch runnable runs; counts each run.
package com.appsflyer.internal;

public class AFd1fSDK {
    public int runs;

    public static void d(AFd1fSDK target) {
        target.runs++;
    }
}
