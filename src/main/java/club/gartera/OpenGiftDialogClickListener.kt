/*
 * Opens GiftDialog for the current level with the tab's level data, ad types and today's AdMob
 * show count; GiftDialogDismissListener then reloads that count and the gift button.
 */
package club.gartera

import android.view.View
import app.ads.dialog.GiftDialog

class OpenGiftDialogClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing while the fragment has no activity.
        fragment.activity?.let { act ->
            val dialog =
                GiftDialog(act, fragment.currentLevel, levelData = fragment.levelData,
                           adType = fragment.adTypeData, adCount = fragment.adShowCount)
            // Set before show so it covers every dismissal.
            dialog.setOnDismissListener(GiftDialogDismissListener(fragment, 1))
            dialog.show()
        }
    }
}
