/*
 * One click listener serves two targets, chosen by type. With 0 the target must be a
 * ClubGameActivity, and the click requests an exit interstitial by time.
 */
package app.club.callbacks

import android.content.Intent
import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import app.ads.dialog.GamePassDialog

class ExitClickDispatcher(target: Any, private val type: Int) : View.OnClickListener {
    private val target = target

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val g = target as ClubGameActivity
                g.showAdByTime("club_show_inter_ad_type_exit")
            }
            else -> {
                val d = target as GamePassDialog
                val intent = Intent(d.activity, ClubLoadingActivity::class.java)
                d.activity.startActivity(intent)
                d.activity.finish()
            }
        }
    }
}
