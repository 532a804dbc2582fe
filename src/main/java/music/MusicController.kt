package music

import android.app.Activity
import android.content.Context

/**
 * Background music of a screen: holds its tracks, pauses them when the screen goes to the
 * background and starts again the ones that were playing when it comes back.
 */
class MusicController(activity: Activity) {
    @JvmField val context: Context = activity.applicationContext
    @JvmField val tracks: MutableList<MusicTrack> = ArrayList()

    fun pause() {
        for (track in tracks) {
            if (track.player.isPlaying) track.player.pause()
        }
    }

    fun resume() {
        for (track in tracks) {
            if (track.isPlaying) track.player.start()
        }
    }
}
