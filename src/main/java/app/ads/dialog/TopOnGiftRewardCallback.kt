package app.ads.dialog

import adcallbacks.AdShowListener
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftDetail

/**
 * GiftDialog's listener for a TopOn rewarded ad: the reward claims the gift.
 */
class TopOnGiftRewardCallback(
    private val dialog: GiftDialog,
    private val giftDetail: ClubVideoGiftDetail,
    private val obtainMethod: String?
) : AdShowListener {
    override fun onRewarded() {
        dialog.claimGift(giftDetail, obtainMethod)
    }
}
