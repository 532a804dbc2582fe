package app.club.callbacks

import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter
import com.zentafen.clubing.game.utils.PaymentManager
import app.ads.dialog.AdsDialog

class AdsTypeListener(private val game: ClubGameActivity) : AdsDialog.AdsTypeListener {
    /**
     * Saves the chosen key, reports it, and launches the matching purchase.
     */
    override fun onAdsTypeChanged(adsType: String) {
        game.adsTypeKey = adsType
        val sku: String
        if (adsType == "club_ads_type_only_remove_ads") {
            ClubReporter.report("gamefail_noads_click")
            sku = "match_remove_ads"
        } else if (adsType == "club_ads_type_all_right") {
            ClubReporter.report("gamefail_combo_click")
            sku = "match_remove_ads_props"
        } else {
            ClubReporter.report("gamefail_passcard_click")
            sku = "match_skip_level"
        }
        val paymentManager = PaymentManager.instance
        paymentManager.launchPurchase(game, sku, PurchaseResultCallback(game))
    }

    override fun close() {
        game.showAdByTime("club_show_inter_ad_type_refresh")
    }
}
