package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * The reward listener RewardedManager hands to RewardedAd.show. It does nothing: the caller's
 * reward is granted by the show callback when the ad is dismissed after it showed.
 */
public final class IgnoreRewardListener implements OnUserEarnedRewardListener {

    public static final IgnoreRewardListener INSTANCE = new IgnoreRewardListener();

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
    }
}
