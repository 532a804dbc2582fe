/*
 * On dialog dismissal, reloads the gift view, the daily ad count and three tool counts from
 * PrefsStore into the game, then redraws each tool counter.
 */
package app.club.callbacks

import android.content.DialogInterface
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.PrefsStore

class GameResumeDismissListener(private val game: ClubGameActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        game.updateGiftView(game.binding?.videoGiftImg)
        val prefsStore = PrefsStore.instance
        // Fields are assigned before the update calls so the counters draw stored values. Missing
        // tool counts default to 1 and the ad count to 0.
        game.admobShowTimes = prefsStore.getInt("club_admob_ad_today_show_times", 0)
        game.autoClearToolCount = prefsStore.getInt("club_auto_clear_tool_count", 1)
        game.refreshToolCount = prefsStore.getInt("club_refresh_tool_count", 1)
        game.putPoolToolCount = prefsStore.getInt("club_put_pool_tool_count", 1)
        game.updateAutoClearCount()
        game.updateRefreshCount()
        game.updatePutPoolCount()
    }
}
