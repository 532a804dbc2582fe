/*
 * Receives AppsFlyer attribution callbacks. Its only lasting effect is saving the install's media
 * source in PrefsStore when conversion data arrives. Every callback shows a short toast only while
 * club_debug_switch is true, so in normal runs the other three callbacks have no visible effect.
 */
package app.club.callbacks

import android.widget.Toast
import com.appsflyer.AppsFlyerConversionListener
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.utils.PrefsStore

class AppsFlyerListener: AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // The whole body is guarded so a bad payload cannot throw out of the callback.
        try {
            val prefsStore = PrefsStore.instance
            if (prefsStore.getBoolean("club_debug_switch")) {
                Toast.makeText(ClubApp.instance, "appsflyer init success", Toast.LENGTH_SHORT).show()
            }
            if (conversionData != null) {
                // The cast throws when the key is absent or holds a non-String value. The catch
                // below swallows that, and nothing is stored.
                val mediaSource = conversionData["media_source"] as String
                prefsStore.putValue("club_af_media_source", mediaSource, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConversionDataFail(error: String?) {
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "appsflyer init failed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "appsflyer open Attribution", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onAttributionFailure(error: String?) {
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, "appsflyer Attribution failed", Toast.LENGTH_SHORT).show()
        }
    }
}
