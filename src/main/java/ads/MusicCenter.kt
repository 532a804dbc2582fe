package ads

import music.MusicController

/**
 * Holds the background-music helper of the screen in front. The loading and main screens attach
 * theirs, mark the player as outside the H5 web view and update, which resumes that helper's
 * tracks; inside the web view update pauses them.
 */
object MusicCenter {
    var helper: MusicController? = null

    @JvmField
    val controller = Controller()

    fun attach(helper: MusicController?) {
        this.helper = helper
    }

    class Controller {
        var webViewOut = false

        fun update() {
            if (webViewOut) helper?.resume() else helper?.pause()
        }
    }
}
