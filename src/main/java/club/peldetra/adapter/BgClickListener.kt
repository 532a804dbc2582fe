/*
 * Records a tapped background tile's position as the adapter's selection, then reports it to the
 * adapter's listener.
 */
package club.peldetra.adapter

import android.view.View

class BgClickListener(
    private val adapter: BgAdapter,
    private val position: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.selectedPosition = position
        adapter.listener?.onItemSelected(position)
    }
}
