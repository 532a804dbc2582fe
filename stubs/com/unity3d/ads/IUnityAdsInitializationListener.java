// Stand-in for Unity Ads' initialization listener, with the callback the dispatch calls.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
