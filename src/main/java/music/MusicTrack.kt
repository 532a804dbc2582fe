package music

import android.media.MediaPlayer

/**
 * One music track of a MusicController. isPlaying says whether the track should play (the helper's
 * resume starts it again); release frees the player and leaves the helper.
 */
class MusicTrack(@JvmField val helper: MusicController, @JvmField val player: MediaPlayer) {
    @JvmField var isPlaying = false

    fun setVolume(left: Float, right: Float) = player.setVolume(left, right)

    fun play() = player.start()

    fun release() {
        player.release()
        helper.tracks.remove(this)
    }
}
