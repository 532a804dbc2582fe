/*
 * Receives the web-game tab data: it stores the data on the fragment and shows the web-game icon
 * only when the tab URL is non-empty, while errors appear only as a toast when the debug switch is
 * on.
 */
package club.gartera

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import callback.ResultCallback
import com.zentafen.clubing.game.activity.ClubApp
import com.zentafen.clubing.game.data.clubbean.clubresp.ClubGameTabH5Data
import com.zentafen.clubing.game.utils.PrefsStore

class TabDataCallback(val fragment: ClubGameTabFragment) : ResultCallback<ClubGameTabH5Data>() {

    override fun onTabDataLoaded(data: ClubGameTabH5Data) {
        fragment.tabH5Data = data
        // A null or empty tab leaves the icon as it was, but the data is still stored.
        if (!TextUtils.isEmpty(data.tab)) {
            fragment.binding?.h5GameImg?.visibility = View.VISIBLE
        }
    }

    override fun showDebugError(code: Int?, msg: String?) {
        val text = "index: 2 code: $code msg: $msg"
        if (PrefsStore.instance.getBoolean("club_debug_switch")) {
            Toast.makeText(ClubApp.instance, text, Toast.LENGTH_SHORT).show()
        }
    }
}
