/*
 * Click handler that opens the rank dialog with the fragment's rank data and reports the click.
 */
package club.gartera

import android.view.View
import app.ads.dialog.ClubRankDialog
import com.zentafen.clubing.game.utils.ClubReporter

class RankClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.let { act ->
            val data = fragment.rankData ?: run {
                fragment.loadRankData()
                fragment.rankData
            }
            ClubRankDialog(act, data).show()
        }
        // Reported even when there is no activity and no dialog opens.
        ClubReporter.report("rankicon_click")

    }
}
