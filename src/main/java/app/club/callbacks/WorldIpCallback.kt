/*
 * Receives the public client IP as a string and saves it under world_public_client_ip. Both
 * outcomes show a debug toast with the code or result when club_debug_switch is on.
 */
package app.club.callbacks

import android.widget.Toast
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.utils.PrefsStore
import http.StringResultCallback

class WorldIpCallback : StringResultCallback() {
    override fun onFailed(code: Int?, msg: String?) {
        val info = "index: 7 failed: code: $code msg: $msg"
        val prefsStore = PrefsStore.instance
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, info, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSuccess(result: Any?) {
        // A null or non-String result throws at this cast, before anything is stored or shown.
        val ip = result as String
        val prefsStore = PrefsStore.instance
        val info = "index: 7 success: result = $ip"
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, info, Toast.LENGTH_SHORT).show()
        }
        prefsStore.putValue("world_public_client_ip", ip, false)
    }
}
