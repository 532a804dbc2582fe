/*
 * Routes a theme pick from the theme dialog into the ad-gated apply flow as type 0, keeping the
 * current background.
 */
package club.gartera

import app.ads.dialog.ThemeDialog
import theme.ClubTheme

class ThemeSelectListener(val fragment: ClubGameTabFragment) :
    ThemeDialog.ThemeSelectListener {
    override fun onThemeSelected(theme: ClubTheme) {
        ClubGameTabFragment.showAdThenRun(fragment, 0, theme, fragment.backgroundIndex)
    }
}
