/*
 * Describes one gift whose status and obtain method are plain strings, matched by value against
 * the companion constants.
 */
package com.zentafen.clubing.game.data.clubbean.other

data class ClubVideoGiftDetail(
    val giftType: String,
    var giftObtainStatus: String,
    val giftCount: Int,
    var obtainMethod: String
) {
    companion object {
        /**
         * The type itself does not restrict giftObtainStatus to these two constant values.
         */
        const val CLUB_GIFT_OBTAIN_STATUS_NO_RECEIVE = "club_gift_obtain_status_no_receive"
        const val CLUB_GIFT_OBTAIN_STATUS_RECEIVED = "club_gift_obtain_status_received"
        const val CLUB_GIFT_OBTAIN_METHOD_FREE = "club_gift_obtain_method_free"
        const val CLUB_GIFT_OBTAIN_METHOD_REWARD_AD = "club_gift_obtain_method_reward_ad"
        const val CLUB_GIFT_STATUS_HAS_OPEN = "club_gift_status_has_open"
        const val CLUB_GIFT_STATUS_NO_OPEN = "club_gift_status_no_open"
    }
}
