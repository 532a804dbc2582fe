// Stand-in for the TopOn (AnyThink) SDK's ATInterstitialAutoAd: keeps the placements registered for
// automatic loading, which ATInterstitial loads again once a shown ad of them closes.
package com.anythink.interstitial.api;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ATInterstitialAutoAd {

    static final Set<String> placementIds = new LinkedHashSet<>();

    public static void addPlacementId(String... ids) {
        Collections.addAll(placementIds, ids);
    }
}
