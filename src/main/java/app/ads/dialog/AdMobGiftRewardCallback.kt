package app.ads.dialog

import adcallbacks.AdShowListener
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftDetail
import com.zentafen.clubing.game.utils.PrefsStore

/**
 * GiftDialog's listener for an AdMob rewarded ad: the reward claims the gift and counts the ad in
 * the day's AdMob show count, which the game reloads when the dialog closes.
 */
class AdMobGiftRewardCallback(
    private val dialog: GiftDialog,
    private val giftDetail: ClubVideoGiftDetail,
    private val obtainMethod: String?
) : AdShowListener {
    override fun onRewarded() {
        dialog.claimGift(giftDetail, obtainMethod)
        dialog.adCount++
        PrefsStore.instance.putValue("club_admob_ad_today_show_times", dialog.adCount, false)
    }
}
