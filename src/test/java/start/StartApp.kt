package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.GameServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (see README.md), not part of the test run: starts the game server stand-in and
 * points the app at it, then starts the app as Android would, with Robolectric as the host: the
 * Application class and the launcher activity come from the manifest. The main looper's clock runs
 * forward so each screen plays through to the next one, and a PNG of every screen that shows is
 * written to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = GameServer.startForApp(Paths.get("target", "revenue.jsonl"))
        try {
            val app = RuntimeEnvironment.getApplication()
            val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            val name = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo.name
            println("application ${app.javaClass.name}, launcher $name")
            var intent: Intent? = launcher.setClassName(app, name)
            var shown = 0
            while (intent != null && shown < 4) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<out Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                intent = null
                // Up to 20 s of the app's time, a little at a time, with real time for the server's answers
                for (step in 0 until 100) {
                    Thread.sleep(20)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
                    if (intent != null) break
                }
                snapshot(activity, "${++shown}-${activity.javaClass.simpleName}.png")
            }
        } finally {
            server.stop()
        }
    }

    private fun snapshot(activity: Activity, fileName: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, fileName).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screens/$fileName")
    }
}
