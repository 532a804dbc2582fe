/*
 * Handles the result of a ClubGameLevelData request, tagged index 6 in its messages. Both paths
 * toast only while club_debug_switch is true. On success the Gson JSON is saved under
 * club_game_level_data, and the ab field is saved as the user type.
 */
package app.club.callbacks

import android.widget.Toast
import api.ApiCallback
import com.google.gson.Gson
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameLevelData
import com.zentafen.clubing.game.utils.PrefsStore

class GameLevelCallback(private val activity: ClubLoadingActivity) : ApiCallback<ClubGameLevelData>() {

    override fun onFailure(code: Int?, msg: String?) {
        val clubMsg = "index: 6 code: $code msg: $msg"
        if (PrefsStore.Holder.prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(
                ClubApp.instance, clubMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSuccess(data: Any?) {
        val levelData = data as ClubGameLevelData
        val json = Gson().toJson(levelData)
        val clubMsg = "index: 6 data: $json"
        if (PrefsStore.Holder.prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(
                ClubApp.instance, clubMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
        with(PrefsStore.Holder.prefsStore) {
            putValue("club_game_level_data", json, false)
            // A null ab falls back to "c", so club_user_type always receives a non-null string on
            // success.
            putValue("club_user_type", levelData.ab ?: "c", false)
        }
    }
}
