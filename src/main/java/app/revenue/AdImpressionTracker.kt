package app.revenue

import android.os.Bundle
import com.anythink.core.api.ATAdInfo
import com.zentafen.clubing.game.utils.ClubReporter

/**
 * Reports each paid ad impression, with its value, as one "ad_impression" event.
 */
object AdImpressionTracker {

    // AdMob paid events give the value in micros of the currency.
    @JvmStatic
    fun track(valueMicros: Long, currency: String?, adUnitId: String?, format: String?) {
        report("admob", valueMicros / 1_000_000.0, currency, adUnitId, format, null)
    }

    // TopOn gives the revenue of the shown ad in millionths of the currency, as the show listeners read it.
    @JvmStatic
    fun track(info: ATAdInfo) {
        report("topon", (info.publisherRevenue ?: 0.0) / 1_000_000.0, info.currency, info.topOnPlacementId, null, info.adsourceId)
    }

    private fun report(
        platform: String,
        value: Double,
        currency: String?,
        adUnitId: String?,
        format: String?,
        source: String?
    ) {
        val params = Bundle()
        params.putString("ad_platform", platform)
        params.putDouble("value", value)
        params.putString("currency", currency)
        params.putString("ad_unit_name", adUnitId)
        params.putString("ad_format", format)
        params.putString("ad_source", source)
        ClubReporter.report("ad_impression", params)
    }
}
