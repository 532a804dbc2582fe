/*
 * Forwards a tapped gift tile's position to the GiftAdapter's listener without changing any
 * adapter state.
 */
package club.peldetra.adapter

import android.view.View

class GiftClickListener(
    private val adapter: GiftAdapter,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.listener?.onItemSelected(position)
    }
}
