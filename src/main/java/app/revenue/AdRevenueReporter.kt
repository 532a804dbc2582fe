/*
 * Builds an ad-revenue report for one ad event and posts it through ApiClient.service without
 * waiting for the result. Device and app details come from the activity, Build and PrefsStore. The
 * advertising id is read from PrefsStore; when it is empty, it is looked up and then cached there
 * so later reports can reuse it. Only failures are handled: they show a toast when the stored
 * debug switch is on.
 */
package app.revenue

import android.app.Activity
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import api.ApiClient
import com.zentafen.clubing.game.R
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.data.clubbean.req.ClubRevenueReq
import com.zentafen.clubing.game.utils.PrefsStore
import network.Callback

object AdRevenueReporter {

    @JvmStatic
    fun reportAdRevenue(
        activity: Activity,
        adValue: String?,
        adUnitId: String?,
        currency: String?,
        placement: String?,
        adSource: String?
    ) {
        val sub = "ad_revenue"
        // Country comes from the first configured locale, for example "US" for en-US.
        val country =
            activity.resources.configuration.locales[0].country
        var adId = PrefsStore.instance.getString("club_key_gaid", "")

        // Fetch and cache the advertising id when none is stored yet
        if (TextUtils.isEmpty(adId)) {
            var advertisingIdInfo: AdvertisingIdClient.Info? = null
            // A failed lookup is printed and leaves the id null, so the report still goes out with
            // an empty uid.
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(
                    ClubApp.instance!!
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adId = if (advertisingIdInfo != null) advertisingIdInfo.id.toString() else ""

            // An empty id is cached as well, so the next report repeats the lookup.
            PrefsStore.instance.putValue("club_key_gaid", adId, false)
        }

        val appVersionName = "1.3.2"
        val publicIp = PrefsStore.instance.getString("world_public_client_ip", "")
        val timestamp = System.currentTimeMillis()
        // Defaults to 0 when no first-open time was stored.
        val firstOpenTime = PrefsStore.instance.getLong("world_first_open_time", 0L)
        val osCode = "android"
        val osVersion = Build.VERSION.RELEASE
        val appName = activity.getString(R.string.app_name)
        val afId = null
        val packageName = activity.packageName

        val clubRevenueRequest = ClubRevenueReq(
            adChannel = "Google Play",
            adValue = adValue,
            adunitId = adUnitId,
            apv = appVersionName,
            clientPublicIp = publicIp,
            clientTime = timestamp,
            country = country,
            currency = currency,
            firstOpenTime = firstOpenTime,
            os = osCode,
            osv = osVersion,
            placement = placement,
            precision = adSource,
            product = appName,
            siteIp = afId,
            storeId = packageName,
            uid = adId,
            revenueType = sub
        )
        // enqueue returns at once, and only onFailure is overridden, so success is ignored.
        ApiClient.service
            .postRevenue("c11ca456", clubRevenueRequest)
            .enqueue(object : Callback<String?>() {

                override fun onFailure(code: Int?, msg: String?) {
                    val log = "index: 8 failed: code: $code msg: $msg"

                    // Unless the debug switch is on, failures are dropped silently.
                    if (PrefsStore.instance.getBoolean("club_debug_switch")) {
                        Toast.makeText(ClubApp.instance, log, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
}
