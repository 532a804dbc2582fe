/*
 * Shows a list of background image resources as selectable tiles and marks the tile at
 * selectedPosition with a second image. onCreateViewHolder inflates each row and builds its
 * binding by hand. onBindViewHolder sets the image and the mark, then attaches a BgClickListener
 * that writes the tapped position back into selectedPosition and reports it to listener.
 */
package club.peldetra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.ItemSelectListener
import com.zentafen.clubing.game.R
import databinding.BgItemBinding
import androidx.viewbinding.ViewBindings

/**
 * backgrounds holds drawable resource ids, each passed straight to setImageResource. If
 * selectedPosition is outside the list range, no tile is marked.
 */
class BgAdapter(private val context: Context, private val backgrounds: List<Int>, var selectedPosition: Int): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemSelectListener? = null

    override fun getItemCount() = backgrounds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.club_theme_dialog_bg_list_item, parent, false)
        // Id of the first required child view that is missing from the inflated layout
        var missingId = R.id.bg_img
        val bgImg = ViewBindings.findChildViewById(view, R.id.bg_img) as ImageView?
        if (bgImg != null) {
            missingId = R.id.bg_selected_img
            val bgSelectedImg = ViewBindings.findChildViewById(view, R.id.bg_selected_img) as ImageView?
            if (bgSelectedImg != null) {
                return BgHolder(BgItemBinding(view as ConstraintLayout, bgImg, bgSelectedImg))
            }
        }
        // Reached only when a lookup returned null. missingId then names the view that failed,
        // e.g. bg_selected_img if bg_img was found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p = holder as BgHolder
        val background = backgrounds[position]
        p.binding.bgImg.setImageResource(background)
        if (selectedPosition == position) {
            p.binding.bgSelectedImg.visibility = View.VISIBLE
        }else {
            p.binding.bgSelectedImg.visibility = View.GONE
        }
        p.itemView.setOnClickListener(BgClickListener(this, position))
    }

    class BgHolder(val binding: BgItemBinding): RecyclerView.ViewHolder(binding.root)
}
