/*
 * Makes a tapped theme tile's theme the adapter's selection, then passes the tile's position to
 * the adapter's listener.
 */
package club.peldetra.adapter

import android.view.View
import com.zentafen.clubing.game.data.clubbean.other.ClubThemeData

class ThemeClickListener(
    private val adapter: ThemeAdapter,
    private val itemData: ClubThemeData,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedTheme = itemData.theme
        adapter.listener?.onItemSelected(position)
    }
}
