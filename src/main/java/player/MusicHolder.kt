package player

import music.MusicTrack

/** The background music track now playing. */
object MusicHolder {
    @JvmField var track: MusicTrack? = null
}
