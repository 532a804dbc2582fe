/*
 * Handles the result of a ClubAdTypeData request made for ClubLoadingActivity. Both paths show a
 * short toast with the outcome, but only while the club_debug_switch preference is true. On
 * success the data is serialized with Gson and saved under club_ad_type_data; a failure stores
 * nothing.
 */
package app.club.callbacks

import android.widget.Toast
import api.ApiCallback
import com.google.gson.Gson
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubAdTypeData
import com.zentafen.clubing.game.utils.PrefsStore

class AdTypeCallback(private val activity: ClubLoadingActivity) : ApiCallback<ClubAdTypeData>() {

    override fun onFailure(code: Int?, msg: String?) {
        val clubMsg = "index: 5 code: $code msg: $msg"
        if (PrefsStore.Holder.prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(
                ClubApp.instance, clubMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSuccess(data: Any?) {
        // A null or differently typed data argument throws here, before any toast or write.
        val adTypeData = data as ClubAdTypeData
        val json = Gson().toJson(adTypeData)
        val clubMsg = "index: 5 data: $json"
        val prefsStore = PrefsStore.Holder.prefsStore
        if (prefsStore.getBoolean("club_debug_switch")) {
            Toast.makeText(
                ClubApp.instance, clubMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
        prefsStore.putValue("club_ad_type_data", json, false)
    }
}
