// Stand-in for the TopOn (AnyThink) SDK's ATRewardVideoAutoAd: keeps the placements registered for
// automatic loading, which ATRewardVideoAd loads again once a shown ad of them closes.
package com.anythink.rewardvideo.api;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class ATRewardVideoAutoAd {

    static final Set<String> placementIds = new LinkedHashSet<>();

    public static void addPlacementId(String... ids) {
        Collections.addAll(placementIds, ids);
    }
}
