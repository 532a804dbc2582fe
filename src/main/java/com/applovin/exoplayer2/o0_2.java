package com.applovin.exoplayer2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward listener RewardedManager hands to RewardedAd.show. It does nothing: the caller's
 * reward is granted by the show callback when the ad is dismissed after it showed.
 */
public final class o0_2 implements OnUserEarnedRewardListener {

    public static final o0_2 y = new o0_2();

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }
}
