package com.applovin.impl.adview

import android.content.DialogInterface
import com.zentafen.clubing.game.activity.ClubGameActivity

/**
 * Dismiss listener of the success dialog after a purchase from the failed-level offer: the
 * pass-level product moves the player to the next level, the others replay the failed level.
 */
class a0_2(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val game = target as ClubGameActivity
        if (game.adsTypeKey == "club_ads_type_only_direct_pass_level") {
            game.goToNextLevel()
        } else {
            game.showAdByTime("club_show_inter_ad_type_refresh")
        }
    }
}
