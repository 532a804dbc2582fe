package app.ads

import adcallbacks.AdShowListener
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentafen.clubing.game.activity.ClubApp
import org.robolectric.Shadows.shadowOf

/** Writes down what an ad showing told its caller, under the names the app's listeners override. */
class AdRecorder : AdShowListener {
    val events = mutableListOf<String>()
    override fun onAdShown() { events += "shown" }
    override fun onRewarded() { events += "reward" }
    override fun onClosed() { events += "closed" }
    override fun onShowFailed() { events += "failed" }
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

fun lastImpression() =
    FirebaseAnalytics.getInstance(ClubApp.instance!!).a.events.last { it.name == "ad_impression" }.params

fun reported(name: String) =
    FirebaseAnalytics.getInstance(ClubApp.instance!!).a.events.count { it.name == name }
