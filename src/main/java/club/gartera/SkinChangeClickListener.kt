/*
 * Click handler that opens the theme dialog preset with the current theme and background, and
 * passes each pick through its own listener into the ad-gated apply flow.
 */
package club.gartera

import android.view.View
import app.ads.dialog.ThemeDialog
import com.zentafen.clubing.game.utils.ClubReporter

class SkinChangeClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let { act ->
            val dialog = ThemeDialog(act, fragment.theme, fragment.backgroundIndex)
            dialog.themeListener = ThemeSelectListener(fragment)
            dialog.bgListener = BackgroundSelectListener(fragment)
            dialog.show()
        }
        // Reported even when the fragment has no activity.
        ClubReporter.report("interSkinchange_icon_click")

    }
}
