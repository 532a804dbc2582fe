/*
 * Routes a click by the kind code: kind 0 casts target to ClubLoadingActivity and opens
 * ClubPrivacyActivity from it, while any other kind casts target to ThemeDialog and dismisses it.
 */
package app.club.callbacks

import android.content.Intent
import android.view.View
import app.ads.dialog.ThemeDialog
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import com.zentafen.clubing.game.activity.ClubPrivacyActivity

class ActivityClickHandler(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // A target whose type does not match its kind throws ClassCastException here.
                val act = target as ClubLoadingActivity
                act.startActivity(
                    Intent(
                        act,
                        ClubPrivacyActivity::class.java
                    )
                )
            }
            else -> {
                (target as ThemeDialog).dismiss()
            }
        }
    }
}
