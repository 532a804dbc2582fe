package sound

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Short sound effects: each raw resource is loaded once into one SoundPool and played from there.
 */
class SoundController(activity: Activity) {
    @JvmField val context: Context = activity.applicationContext
    @JvmField val pool: SoundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
        .build()

    private val effects = HashMap<Int, Effect>()

    fun loadEffect(rawId: Int): Effect = effects.getOrPut(rawId) { Effect(pool, pool.load(context, rawId, 1)) }

    fun pause() = pool.autoPause()

    fun resume() = pool.autoResume()

    /** One loaded effect, played at the volume last set. */
    class Effect(@JvmField val pool: SoundPool, @JvmField val soundId: Int) {
        @JvmField var leftVolume = 1f
        @JvmField var rightVolume = 1f

        fun setVolume(left: Float, right: Float) {
            leftVolume = left
            rightVolume = right
        }

        fun play() {
            pool.play(soundId, leftVolume, rightVolume, 1, 0, 1f)
        }
    }
}
