// Stand-in for AppsFlyer's internal remote-config holder (shrunk name AFb1rSDK): keeps the last
// update; f runs a task.
package com.appsflyer.internal;

public class AFb1rSDK {
    public AFf1aSDK lastUpdate;

    public static void e(AFb1rSDK target, AFf1aSDK update) {
        target.lastUpdate = update;
    }

    public static void f(AFd1kSDK task) {
        task.runs++;
    }
}
