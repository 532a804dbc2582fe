/*
 * Shows a fixed list of three rows, each with its own layout, binding and holder class.
 * getItemViewType returns the position, so viewType in onCreateViewHolder equals the row index.
 * Row 0 gets the remove layout, row 1 the all-right layout and row 2 the pass-level layout. Only
 * row 1 is filled at bind time, with a styled price text built through ClubSpanUtils; the other
 * two rows show their layouts as inflated.
 */
package club.peldetra.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.utils.ClubSpanUtils
import databinding.AllRightItemBinding
import databinding.PassLevelItemBinding
import databinding.RemoveItemBinding
import androidx.viewbinding.ViewBindings

class PassLevelAdapter(private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 3

    /**
     * The remove and pass-level rows look up textView10 and view3 only to confirm the layout, and
     * their bindings keep just the root. The all-right row also keeps ads_amount_tv for binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        // Id of the first required child view that is missing from the inflated layout
        var missingId: Int
        when(viewType){
            0 -> {
                view = LayoutInflater.from(context).inflate(R.layout.club_ads_only_remove_item,parent,false)
                missingId = R.id.textView10
                if ((ViewBindings.findChildViewById(view, R.id.textView10) as TextView?) != null) {
                    missingId = R.id.view3
                    if ((ViewBindings.findChildViewById(view, R.id.view3) as ImageView?) != null) {
                        return RemoveItemHolder(RemoveItemBinding(view as ConstraintLayout))
                    }
                }
            }
            1 -> {
                view = LayoutInflater.from(context).inflate(R.layout.club_ads_all_right_item,parent,false)
                missingId = R.id.ads_amount_tv
                val adsAmountTv = ViewBindings.findChildViewById(view, R.id.ads_amount_tv) as TextView?
                if (adsAmountTv != null) {
                    missingId = R.id.view3
                    if ((ViewBindings.findChildViewById(view, R.id.view3) as ImageView?) != null) {
                        return AllRightHolder(AllRightItemBinding(view as ConstraintLayout, adsAmountTv))
                    }
                }
            }
            else -> {
                view = LayoutInflater.from(context).inflate(R.layout.club_ads_only_pass_level_item,parent,false)
                missingId = R.id.textView10
                if ((ViewBindings.findChildViewById(view, R.id.textView10) as TextView?) != null) {
                    missingId = R.id.view3
                    if ((ViewBindings.findChildViewById(view, R.id.view3) as ImageView?) != null) {
                        return PassLevelHolder(PassLevelItemBinding(view as ConstraintLayout))
                    }
                }
            }
        }
        // Reached when a lookup in the chosen branch returns null. view is assigned in every
        // branch before this point, and missingId names the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Each position is its own view type, so holders are never reused across rows and the casts in
     * onBindViewHolder always match.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(position){
            0-> holder as RemoveItemHolder
            1 -> {
                holder as AllRightHolder
                // The label is built as two segments, "Only" and " $3.99", and only the second
                // gets an explicit pixel font size.
                val spanUtils = ClubSpanUtils()
                spanUtils.applySpan()
                spanUtils.type = 0
                spanUtils.text = "Only"
                spanUtils.applySpan()
                spanUtils.type = 0
                // A $ followed by a digit is not a Kotlin string template, so the dollar sign
                // appears literally.
                spanUtils.text = " $3.99"
                // 16sp converted to pixels
                spanUtils.fontSize = (16 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                // fontSize is already in pixels: a scaledDensity of 2.0 gives 16 * 2.0 + 0.5 =
                // 32.5, which is truncated to 32.
                spanUtils.fontSizeIsDp = false
                spanUtils.applySpan()
                spanUtils.isCreated = true
                holder.binding.adsAmountTv.text = spanUtils.builder
            }
            else -> holder as PassLevelHolder
        }
    }

    class RemoveItemHolder(viewBinding: RemoveItemBinding):RecyclerView.ViewHolder(viewBinding.root)
    class PassLevelHolder(viewBinding: PassLevelItemBinding):RecyclerView.ViewHolder(viewBinding.root)
    class AllRightHolder(val binding: AllRightItemBinding):RecyclerView.ViewHolder(binding.root)
}
