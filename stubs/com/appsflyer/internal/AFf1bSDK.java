// Stand-in for AppsFlyer's internal remote-config listener (shrunk name AFf1bSDK).
package com.appsflyer.internal;

public interface AFf1bSDK {
    void onRemoteConfigUpdateFinished(AFf1aSDK update);
}
