/*
 * Click handler that starts the game activity with the current theme value and background index as
 * extras, and reports a level-one start when the current level is 1.
 */
package club.gartera

import android.content.Intent
import android.view.View
import com.zentafen.clubing.game.activity.ClubGameActivity
import com.zentafen.clubing.game.utils.ClubReporter

class StartGameClickListener(val fragment: ClubGameTabFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Without a context nothing starts and nothing is reported.
        fragment.context?.let { ctx ->
            val intent = Intent(ctx, ClubGameActivity::class.java).apply {
                putExtra("club_theme", fragment.theme.value)
                putExtra("club_background_index", fragment.backgroundIndex)
            }
            fragment.startActivity(intent)
            if (fragment.currentLevel == 1) {
                ClubReporter.report("level1_start_click")
            }
        }
    }
}
