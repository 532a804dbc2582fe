package app.ads

import adcallbacks.AdShowListener
import android.os.Looper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zentafen.clubing.game.activity.ClubApp
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Path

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

/** The one revenue record that reached the server stand-in, which appends it to its revenue file. */
fun postedRevenue(revenueFile: Path): JsonObject {
    val deadline = System.currentTimeMillis() + 5000
    while (Files.size(revenueFile) == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
    return JsonParser.parseString(Files.readAllLines(revenueFile).single()).asJsonObject
}
