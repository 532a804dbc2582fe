/*
 * Routes a background pick from the theme dialog into the ad-gated apply flow as type 1, keeping
 * the current theme.
 */
package club.gartera

import app.ads.dialog.ThemeDialog

class BackgroundSelectListener(
    val fragment: ClubGameTabFragment
) : ThemeDialog.BgSelectListener {
    override fun onBgSelected(index: Int) {
        ClubGameTabFragment.showAdThenRun(fragment, 1, fragment.theme, index)
    }
}
