/*
 * Renders the gifts of one ClubVideoGiftData as tiles. Each tile's look depends on how many gifts
 * there are, the status of the whole set, and each gift's obtain method and obtain status. The
 * item count comes from videoGift.giftData, and a null holder or list gives no rows.
 * onBindViewHolder reads one gift, sizes and fills the views, and attaches a GiftClickListener
 * that only reports the tapped position to listener, so a click changes no adapter state.
 */
package club.peldetra.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.ItemSelectListener
import com.zentafen.clubing.game.utils.ScreenUtils
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.data.clubbean.other.ClubVideoGiftData
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.GiftItemBinding
import androidx.viewbinding.ViewBindings

class GiftAdapter(private val context: Context, private val videoGift: ClubVideoGiftData?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: ItemSelectListener? = null

    /**
     * A null videoGift or a null giftData both yield 0, so RecyclerView never binds a row for an
     * absent list.
     */
    override fun getItemCount() = videoGift?.giftData?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.club_video_gift_dialog_item, parent, false)
        // Id of the first required child view that is missing from the inflated layout
        var missingId = R.id.count_tv
        val countTv = ViewBindings.findChildViewById(view, R.id.count_tv) as ClubTextView?
        if (countTv != null) {
            missingId = R.id.get_view
            val getView = ViewBindings.findChildViewById<View>(view, R.id.get_view)
            if (getView != null) {
                missingId = R.id.gift_bg_img
                val giftBgImg = ViewBindings.findChildViewById(view, R.id.gift_bg_img) as ImageView?
                if (giftBgImg != null) {
                    missingId = R.id.gift_content_img
                    val giftContentImg = ViewBindings.findChildViewById(view, R.id.gift_content_img) as ImageView?
                    if (giftContentImg != null) {
                        missingId = R.id.video_img
                        val videoImg = ViewBindings.findChildViewById(view, R.id.video_img) as ImageView?
                        if (videoImg != null) {
                            return GiftHolder(
                                GiftItemBinding(view as ConstraintLayout, countTv, getView, giftBgImg, giftContentImg, videoImg)
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the first id not found,
        // checked in the order count_tv, get_view, gift_bg_img, gift_content_img, video_img.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val p = holder as GiftHolder
        val data = videoGift?.giftData?.get(position)
        // A single gift gets a 160 background and a 110 content image. Two gifts get a 120
        // background and keep the layout's content size. Three or more keep the layout's sizes for
        // both.
        if (itemCount == 1) {
            p.binding.giftBgImg.layoutParams.apply {
                width = ScreenUtils.dpToPx(context,160f)
                height = ScreenUtils.dpToPx(context,160f)
            }
            p.binding.giftContentImg.layoutParams.apply {
                width = ScreenUtils.dpToPx(context,110f)
                height = ScreenUtils.dpToPx(context,110f)
            }
        }else if (itemCount == 2) {
            p.binding.giftBgImg.layoutParams.apply {
                width = ScreenUtils.dpToPx(context,120f)
                height = ScreenUtils.dpToPx(context,120f)
            }
        }
        // A match here means data is non-null, so data.giftCount needs no safe call. Other methods
        // show three times the count: giftCount 2 gives " +6", and a null data falls back to 1 and
        // shows " +3".
        if (data?.obtainMethod == "club_gift_obtain_method_free") {
            p.binding.countTv.text = " +${data.giftCount}"
        }else {
            p.binding.countTv.text = " +${(data?.giftCount ?: 1) * 3}"
        }
        // Picks the content icon from the gift type; a type not listed here leaves the content
        // image as it already was on this view.
        when(data?.giftType) {
            "club_refresh_tool_type" -> p.binding.giftContentImg.setImageResource(R.mipmap.club_tool_no_limt_refresh_img)
            "club_auto_clear_tool_type" -> p.binding.giftContentImg.setImageResource(R.mipmap.club_tool_no_limt_tips_img)
            "club_put_back_tool_type" -> p.binding.giftContentImg.setImageResource(R.mipmap.club_tool_no_limt_pin_img)
        }
        // While the set is unopened, every tile shows a closed gift chosen by position (0 blue, 1
        // red, 2 onward yellow). This overrides the type icon set above and hides the count and
        // both action views.
        if (videoGift?.status == "club_gift_status_no_open") {
            when(position) {
                0 -> {
                    p.binding.giftContentImg.setImageResource(R.mipmap.club_gift_img_blue)
                }
                1 -> {
                    p.binding.giftContentImg.setImageResource(R.mipmap.club_gift_img_red)
                }
                else -> {
                    p.binding.giftContentImg.setImageResource(R.mipmap.club_gift_img_yellow)
                }
            }
            p.binding.getView.visibility = View.GONE
            p.binding.videoImg.visibility = View.GONE
            p.binding.countTv.visibility = View.GONE
            p.binding.giftBgImg.visibility = View.VISIBLE
            // The rotate animation runs on the background image with a linear interpolator, so it
            // turns at a constant speed.
            val shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.club_rotate)
            shakeAnimation.interpolator = LinearInterpolator()
            p.binding.giftBgImg.startAnimation(shakeAnimation)
        }else {
            p.binding.videoImg.visibility = View.VISIBLE
            p.binding.countTv.visibility = View.VISIBLE
            // INVISIBLE hides the background but keeps its space in the layout. clearAnimation
            // stops any rotation left from an earlier unopened bind of this recycled holder.
            p.binding.giftBgImg.visibility = View.INVISIBLE
            p.binding.giftBgImg.clearAnimation()
            // params is the LayoutParams object held by videoImg, so the width and height set
            // below change that view's size.
            val params = p.binding.videoImg.layoutParams

            // A received gift shows a check icon, 44 for a single gift and 30 otherwise, and
            // clears the count text set earlier.
            if (data?.giftObtainStatus == "club_gift_obtain_status_received") {
                p.binding.videoImg.visibility = View.VISIBLE
                p.binding.getView.visibility = View.INVISIBLE
                p.binding.videoImg.setImageResource(R.mipmap.club_sign_up_checked_icon)
                if (itemCount == 1) {
                    params.width = ScreenUtils.dpToPx(context,44f)
                    params.height = ScreenUtils.dpToPx(context,44f)
                }else {
                    params.width = ScreenUtils.dpToPx(context,30f)
                    params.height = ScreenUtils.dpToPx(context,30f)
                }
                p.binding.countTv.text = null
            }else {
                // An unreceived gift shows getView and a 26 icon size. A free gift hides the video
                // icon and uses the yes background; any other method shows the video icon with the
                // no background.
                p.binding.getView.visibility = View.VISIBLE
                params.width = ScreenUtils.dpToPx(context,26f)
                params.height = ScreenUtils.dpToPx(context,26f)
                if (data?.obtainMethod == "club_gift_obtain_method_free") {
                    p.binding.videoImg.visibility = View.GONE
                    p.binding.getView.setBackgroundResource(R.mipmap.club_exit_yes_bg_img)
                }else {
                    p.binding.videoImg.visibility = View.VISIBLE
                    p.binding.videoImg.setImageResource(R.mipmap.club_shop_video_icon)
                    p.binding.getView.setBackgroundResource(R.mipmap.club_exit_no_bg_img)
                }
            }
        }
        // A new listener is attached on each bind so the captured position matches the row now
        // shown.
        p.itemView.setOnClickListener(GiftClickListener(this, position))
    }

    class GiftHolder(val binding: GiftItemBinding): RecyclerView.ViewHolder(binding.root)
}
