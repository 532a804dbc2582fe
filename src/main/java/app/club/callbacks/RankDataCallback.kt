/*
 * Handles the rank-data request started from the loading screen. On success it serializes the
 * ClubGameRankData to JSON with Gson and stores it under club_game_rank_data. On failure it only
 * shows a debug toast with the code and message.
 */
package app.club.callbacks

import android.widget.Toast
import com.google.gson.Gson
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameRankData
import com.zentafen.clubing.game.utils.PrefsStore
import http.ResultCallback

class RankDataCallback(private val activity: ClubLoadingActivity) : ResultCallback<ClubGameRankData>() {
    override fun onFailed(code: Int?, msg: String?) {
        val info = "index: 3 code: $code msg: $msg"
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, info, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(result: Any?) {
        // A result of another type throws ClassCastException here, so nothing is stored.
        val rankData = result as ClubGameRankData
        val prefsStore = PrefsStore.instance
        prefsStore.putValue("club_game_rank_data", Gson().toJson(rankData), false)
    }
}
