/*
 * Click handler that launches the web view activity and passes it the loaded tab URL under the
 * club_game_url extra.
 */
package club.gartera

import android.content.Intent
import android.view.View
import com.zentafen.clubing.game.activity.ClubGameWebViewActivity

class OpenWebViewClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // If the tab data or its URL has not loaded yet, the click is ignored.
        fragment.tabH5Data?.tab?.let {
            val intent = Intent(fragment.activity, ClubGameWebViewActivity::class.java).apply {
                putExtra("club_game_url", it)
            }
            fragment.startActivity(intent)
        }
    }
}
