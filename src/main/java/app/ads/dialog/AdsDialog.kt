/*
 * Shows a bottom-anchored dialog that can't be cancelled, with a ViewPager2 carousel of three ad
 * offers; swiping to a page sets adsType and restyles the option rows, tool icons, save label and
 * continue button to match. The views come from createBinding, which inflates the layout and binds
 * each child by hand. setUpContent shapes the carousel, and bindListeners wires the page callback
 * and the two buttons. adsType and the binding are the state that the page callback,
 * applyDefaultStyle and the click listeners share.
 */
package app.ads.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ClubGameFailedAdsDialogLayoutBinding
import club.peldetra.adapter.PassLevelAdapter
import androidx.viewbinding.ViewBindings

class AdsDialog(activity: Activity) :
    BaseDialog<ClubGameFailedAdsDialogLayoutBinding>(activity, Gravity.BOTTOM) {

    /**
     * Created in configure and handed to the pager in setUpContent; if setUpContent ran before
     * configure, the pager would get a null adapter.
     */
    var adapter: PassLevelAdapter? = null
    /**
     * Starts as the all-right mode, which matches page 1, the page setUpContent opens on, so the
     * field and the visible page agree before any swipe.
     */
    var adsType = "club_ads_type_all_right"

    var listener: AdsTypeListener? = null

    /**
     * Turning off cancel means back presses and outside taps don't dismiss the dialog, so the
     * close image is the way out.
     */
    override fun configure() {
        setCancelable(false)
        adapter = PassLevelAdapter(activity)
    }

    override fun bindListeners() {
        binding?.adsVp2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Maps the page index to a mode string, for example 0 gives only_remove_ads and 2
            // gives only_direct_pass_level; 1 and any other index fall back to all_right.
            override fun onPageSelected(position: Int) {
                adsType = when (position) {
                    0 -> "club_ads_type_only_remove_ads"
                    1 -> "club_ads_type_all_right"
                    2 -> "club_ads_type_only_direct_pass_level"
                    else -> "club_ads_type_all_right"
                }

                // Each of the three branches sets the same set of properties (check icons, text
                // colours and drawables, tool icons, count backgrounds, save visibility, button
                // background and text), so swiping never leaves styling from the page before.
                if (adsType == "club_ads_type_only_remove_ads") {
                    // Remove-ads only: the pass-level and lot-props rows show the locked icon and
                    // grey text, while the remove-ads row keeps the checked look.
                    binding?.passLevelCheckImg?.setImageResource(R.mipmap.club_ads_locked_icon)
                    binding?.passLevelTv?.setTextColor(activity.getColor(R.color.club_color_4d4d4d))
                    binding?.passLevelTv?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.club_pass_level_directly_icon_gray,
                        0
                    )

                    binding?.removeAdsCheckImg?.setImageResource(R.mipmap.club_ads_checked_icon)
                    binding?.removeAdsTv?.setTextColor(activity.getColor(R.color.club_color_ba4400))
                    binding?.removeAdsTv?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.club_remove_ads_icon,
                        0
                    )
                    binding?.removeAdDetailTv?.setTextColor(activity.getColor(R.color.black))
                    binding?.lotPropsCheckImg?.setImageResource(R.mipmap.club_ads_locked_icon)
                    binding?.lotPropsTv?.setTextColor(activity.getColor(R.color.club_color_4d4d4d))
                    // Grey tool icons and count backgrounds mark the bundled tools as not included
                    // on this page.
                    binding?.autoClearImg?.setImageResource(R.mipmap.club_tool_tips_img_gray)
                    binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    binding?.refreshImg?.setImageResource(R.mipmap.club_tool_refresh_img_gray)
                    binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    binding?.putPoolImg?.setImageResource(R.mipmap.club_tool_pin_img_gray)
                    binding?.putPoolCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    // The save label shows only on the full offer, so it is hidden here;
                    // applyDefaultStyle makes it visible again.
                    binding?.saveTv?.visibility = View.GONE

                    // The one-option button background goes with the 3.99 passed as the format
                    // argument of club_continue_ads.
                    binding?.continueTv?.setBackgroundResource(R.mipmap.club_ads_one_bt_bg_img)
                    binding?.continueTv?.text = activity.getString(
                        R.string.club_continue_ads,
                        3.99
                    )
                } else if (adsType == "club_ads_type_all_right") {
                    // The all-right page shares its styling with the initial setup, so both go
                    // through one method.
                    applyDefaultStyle()
                } else {
                    // Direct-pass-level only: the mirror of the first branch, with pass-level
                    // checked, remove-ads locked and its detail text greyed.
                    binding?.passLevelCheckImg?.setImageResource(R.mipmap.club_ads_checked_icon)
                    binding?.passLevelTv?.setTextColor(activity.getColor(R.color.club_color_ba4400))
                    binding?.passLevelTv?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.club_pass_level_directly_icon,
                        0
                    )
                    binding?.removeAdsCheckImg?.setImageResource(R.mipmap.club_ads_locked_icon)
                    binding?.removeAdsTv?.setTextColor(activity.getColor(R.color.club_color_4d4d4d))
                    binding?.removeAdsTv?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.club_remove_ads_icon_gray,
                        0
                    )
                    binding?.removeAdDetailTv?.setTextColor(activity.getColor(R.color.club_color_adadad))
                    binding?.lotPropsCheckImg?.setImageResource(R.mipmap.club_ads_locked_icon)
                    binding?.lotPropsTv?.setTextColor(activity.getColor(R.color.club_color_4d4d4d))
                    binding?.autoClearImg?.setImageResource(R.mipmap.club_tool_tips_img_gray)
                    binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    binding?.refreshImg?.setImageResource(R.mipmap.club_tool_refresh_img_gray)
                    binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    binding?.putPoolImg?.setImageResource(R.mipmap.club_tool_pin_img_gray)
                    binding?.putPoolCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon_gray)
                    binding?.saveTv?.visibility = View.GONE
                    // The three-option background and a 0.9 format argument set this page's button
                    // apart from the other two, which both pass 3.99.
                    binding?.continueTv?.setBackgroundResource(R.mipmap.club_ads_three_bt_bg_img)
                    binding?.continueTv?.text = activity.getString(
                        R.string.club_continue_ads,
                        0.9
                    )

                }
            }
        })

        // Both listeners receive the dialog itself, so they can read adsType or dismiss it.
        binding?.closeImg?.setOnClickListener(ExitDialogCloseListener(this))
        binding?.continueTv?.setOnClickListener(ChoiceYesListener(this))

    }

    /**
     * Shapes the carousel so the pages beside the current one peek in at its edges.
     */
    override fun setUpContent() {
        binding?.adsVp2?.let { pager ->
            pager.offscreenPageLimit = 1
            // ViewPager2 holds its pages in an inner RecyclerView at child 0; padding that view
            // instead of the pager is what lets pages show past the centred one.
            val recyclerViewField = pager.getChildAt(0) as RecyclerView
            recyclerViewField.apply {
                // Sixty dp of side padding with clipToPadding off lets the next and previous pages
                // draw inside the padding area.
                val padding = activity.resources.getDimensionPixelSize(R.dimen.club_dp_60)
                setPadding(padding, 0, padding, 0)
                clipToPadding = false
            }
        }
        // The pager gets whatever adapter configure created; if configure had not run, this would
        // be null and no pages would show.
        binding?.adsVp2?.adapter = adapter

        val transformer = CompositePageTransformer().apply {
            // MarginPageTransformer adds a 16 dp gap between pages; the composite wrapper lets
            // more transformers stack later.
            val pageMargin = activity.resources.getDimensionPixelSize(R.dimen.club_dp_16)
            addTransformer(MarginPageTransformer(pageMargin))
        }
        binding?.adsVp2?.setPageTransformer(transformer)
        // Opens on the middle page without a smooth scroll, matching the starting adsType.
        binding?.adsVp2?.setCurrentItem(1, false)
        // The empty tab callback makes one tab per adapter page with no text or icon, so the tabs
        // act as plain page dots; binding!! throws if the binding is not yet built.
        val tabLayoutMediator = TabLayoutMediator(
            binding!!.adsTl,
            binding!!.adsVp2
        ) { _, _ -> }
        tabLayoutMediator.attach()
        // Styles the rows for page 1 directly, without waiting for a page callback.
        applyDefaultStyle()
    }

    override fun createBinding(): ClubGameFailedAdsDialogLayoutBinding {
        // Inflates with no parent and without attaching, so the caller gets the detached root to
        // install.
        val view = layoutInflater.inflate(R.layout.club_game_failed_ads_dialog_layout, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = R.id.ads_tl
        // The return inside this inline run leaves createBinding with the binding; return@run only
        // exits the block, which falls through to the throw with id still holding the failed
        // lookup.
        run {
            val adsTl = ViewBindings.findChildViewById(view, id) as TabLayout? ?: return@run
            id = R.id.ads_vp2
            val adsVp2 = ViewBindings.findChildViewById(view, id) as ViewPager2? ?: return@run
            id = R.id.auto_clear_count_tv
            val autoClearCountTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.auto_clear_img
            val autoClearImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.close_img
            val closeImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.continue_tv
            val continueTv = ViewBindings.findChildViewById(view, id) as ClubTextView? ?: return@run
            id = R.id.lot_props_check_img
            val lotPropsCheckImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.lot_props_tv
            val lotPropsTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.pass_level_check_img
            val passLevelCheckImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.pass_level_tv
            val passLevelTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.put_pool_count_tv
            val putPoolCountTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.put_pool_img
            val putPoolImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.refresh_count_tv
            val refreshCountTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.refresh_img
            val refreshImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.remove_ad_detail_tv
            val removeAdDetailTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.remove_ads_check_img
            val removeAdsCheckImg = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.remove_ads_tv
            val removeAdsTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.save_tv
            val saveTv = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.textView2
            // textView2 must be present but is not passed to the binding.
            ViewBindings.findChildViewById(view, id) as ClubTextView? ?: return@run
            id = R.id.view4
            val view4 = ViewBindings.findChildViewById(view, id) as View? ?: return@run
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return ClubGameFailedAdsDialogLayoutBinding(
                view as ConstraintLayout,
                adsTl, adsVp2, autoClearCountTv, autoClearImg, closeImg,
                continueTv, lotPropsCheckImg, lotPropsTv, passLevelCheckImg, passLevelTv,
                putPoolCountTv, putPoolImg, refreshCountTv, refreshImg, removeAdDetailTv,
                removeAdsCheckImg, removeAdsTv, saveTv, view4
            )
        }
        // Turns the numeric id into its resource name, so the error names the missing view in the
        // layout.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Callbacks a host can implement: close() and onAdsTypeChanged(adsType), which takes a mode
     * string like the one stored in adsType.
     */
    interface AdsTypeListener {
        fun close()
        fun onAdsTypeChanged(adsType: String)
    }


    /**
     * The full-offer look: all three rows checked in the accent colour, tool icons and counts in
     * full colour, save label visible, and the two-option button with 3.99. Every call goes
     * through the nullable binding, so nothing happens before it exists.
     */
    fun applyDefaultStyle() {
        binding?.passLevelCheckImg?.setImageResource(R.mipmap.club_ads_checked_icon)
        binding?.passLevelTv?.setTextColor(activity.getColor(R.color.club_color_ba4400))
        binding?.passLevelTv?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.club_pass_level_directly_icon,
            0
        )
        binding?.removeAdsCheckImg?.setImageResource(R.mipmap.club_ads_checked_icon)
        binding?.removeAdsTv?.setTextColor(activity.getColor(R.color.club_color_ba4400))
        binding?.removeAdsTv?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.mipmap.club_remove_ads_icon,
            0
        )
        binding?.removeAdDetailTv?.setTextColor(activity.getColor(R.color.black))
        binding?.lotPropsCheckImg?.setImageResource(R.mipmap.club_ads_checked_icon)
        binding?.lotPropsTv?.setTextColor(activity.getColor(R.color.club_color_ba4400))
        binding?.autoClearImg?.setImageResource(R.mipmap.club_tool_tips_img)
        binding?.autoClearCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
        binding?.refreshImg?.setImageResource(R.mipmap.club_tool_refresh_img)
        binding?.refreshCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
        binding?.putPoolImg?.setImageResource(R.mipmap.club_tool_pin_img)
        binding?.putPoolCountTv?.setBackgroundResource(R.mipmap.club_tool_count_bg_icon)
        binding?.saveTv?.visibility = View.VISIBLE
        binding?.continueTv?.setBackgroundResource(R.mipmap.club_ads_two_bt_bg_img)
        binding?.continueTv?.text = activity.getString(R.string.club_continue_ads, 3.99)
    }

    companion object {
        const val MODE_DEFAULT = 0
    }
}
