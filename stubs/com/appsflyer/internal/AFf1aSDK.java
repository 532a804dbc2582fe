// Stand-in for AppsFlyer's internal remote-config update result (shrunk name AFf1aSDK).
package com.appsflyer.internal;

public class AFf1aSDK {
}
