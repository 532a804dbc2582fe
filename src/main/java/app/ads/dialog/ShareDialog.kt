/*
 * Shows a share dialog with three app entries, each paired with a tool reward whose availability
 * follows a 24-hour cooldown. createBinding requires nineteen child views, setUpContent loads the
 * three logos with rounded corners and runs one cooldown check per tool, and bindListeners wires
 * the close image and the three entries. Each cooldown method reads the last claim time stored in
 * PrefsStore under club_share_N_time and either shows the tool icon with the text 2, or hides the
 * icon and runs a CountDownTimer that writes the remaining time into the tool text. The listeners
 * for entries two and three write that timestamp and call back into the matching cooldown method,
 * and dismiss cancels all three timers.
 */
package app.ads.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.impl.mediation.debugger.ui.a.q
import com.bumptech.glide.Glide
import com.zentafen.clubing.game.utils.ScreenUtils
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.utils.PrefsStore
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import ui.listener.ClickDispatcher
import databinding.ShareDialogBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class ShareDialog(activity: Activity) : BaseDialog<ViewBinding>(
    activity
) {
    /**
     * Entries two and three get the listeners defined alongside this dialog, which open another
     * app and may grant a reward; the close image and entry one use listeners constructed with
     * this dialog and the argument 1.
     */
    override fun bindListeners() {
        (binding as ShareDialogBinding?)?.closeImg?.setOnClickListener(q(this, 1))
        (binding as ShareDialogBinding?)?.share1View?.setOnClickListener(ClickDispatcher(this, 1))

        (binding as ShareDialogBinding?)?.share2View?.setOnClickListener(
            ShareToolTwoClickListener(this)
        )

        (binding as ShareDialogBinding?)?.share3View?.setOnClickListener(
            ShareToolThreeClickListener(this)
        )
    }

    override fun configure() {
    }

    /**
     * Each let block skips a missing image view; every logo gets the same RoundedCorners radius, 5
     * dp passed through ScreenUtils.dpToPx with the activity.
     */
    override fun setUpContent() {
        (binding as ShareDialogBinding?)?.share1Img?.let { imgView ->
            Glide
                .with(imgView)
                .load(R.mipmap.club_world_app_logo)
                .transform(RoundedCorners(ScreenUtils.dpToPx(activity, 5F)))
                .into(imgView)
        }
        (binding as ShareDialogBinding?)?.share2Img?.let { imgView ->
            Glide
                .with(imgView)
                .load(R.mipmap.club_bubble_shooter_logo)
                .transform(RoundedCorners(ScreenUtils.dpToPx(activity, 5F)))
                .into(imgView)
        }
        (binding as ShareDialogBinding?)?.share3Img?.let { imgView ->
            Glide
                .with(imgView)
                .load(R.mipmap.club_lucky_puzzle_logo)
                .transform(RoundedCorners(ScreenUtils.dpToPx(activity, 5F)))
                .into(imgView)
        }

        // The cooldown checks run after the logo loads are queued, so every time content is set up
        // the tool icons and texts match the stored claim times.
        startToolOneCooldown()
        startToolTwoCooldown()
        startToolThreeCooldown()
    }

    // Inflates the layout and binds its required views; a missing view fails with its resource name.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.club_share_dialog_layout, null, false)
        // id holds the ID about to be checked so the exception names the first missing view; the
        // three share_N_name_tv texts and textView8 are required but not kept in the binding.
        var id = R.id.bg_view
        val bgView = ViewBindings.findChildViewById<View>(view, R.id.bg_view)
        if (bgView != null) {
            id = R.id.close_img
            val closeImg = ViewBindings.findChildViewById(view, R.id.close_img) as ImageView?
            if (closeImg != null) {
                id = R.id.share_1_img
                val share1Img = ViewBindings.findChildViewById(view, R.id.share_1_img) as ImageView?
                if (share1Img != null) {
                    id = R.id.share_1_name_tv
                    if ((ViewBindings.findChildViewById(view, R.id.share_1_name_tv) as ClubTextView?) != null) {
                        id = R.id.share_1_view
                        val share1View = ViewBindings.findChildViewById<View>(view, R.id.share_1_view)
                        if (share1View != null) {
                            id = R.id.share_2_img
                            val share2Img = ViewBindings.findChildViewById(view, R.id.share_2_img) as ImageView?
                            if (share2Img != null) {
                                id = R.id.share_2_name_tv
                                if ((ViewBindings.findChildViewById(view, R.id.share_2_name_tv) as ClubTextView?) != null) {
                                    id = R.id.share_2_view
                                    val share2View = ViewBindings.findChildViewById<View>(view, R.id.share_2_view)
                                    if (share2View != null) {
                                        id = R.id.share_3_img
                                        val share3Img = ViewBindings.findChildViewById(view, R.id.share_3_img) as ImageView?
                                        if (share3Img != null) {
                                            id = R.id.share_3_name_tv
                                            if ((ViewBindings.findChildViewById(view, R.id.share_3_name_tv) as ClubTextView?) != null) {
                                                id = R.id.share_3_view
                                                val share3View = ViewBindings.findChildViewById<View>(view, R.id.share_3_view)
                                                if (share3View != null) {
                                                    id = R.id.textView8
                                                    if ((ViewBindings.findChildViewById(view, R.id.textView8) as ClubTextView?) != null) {
                                                        id = R.id.tool_1_img
                                                        val tool1Img = ViewBindings.findChildViewById(view, R.id.tool_1_img) as ImageView?
                                                        if (tool1Img != null) {
                                                            id = R.id.tool_1_tv
                                                            val tool1Tv =
                                                                ViewBindings.findChildViewById(view, R.id.tool_1_tv) as ClubTextView?
                                                            if (tool1Tv != null) {
                                                                id = R.id.tool_2_img
                                                                val tool2Img =
                                                                    ViewBindings.findChildViewById(view, R.id.tool_2_img) as ImageView?
                                                                if (tool2Img != null) {
                                                                    id = R.id.tool_2_tv
                                                                    val tool2Tv =
                                                                        ViewBindings.findChildViewById(view, R.id.tool_2_tv) as ClubTextView?
                                                                    if (tool2Tv != null) {
                                                                        id = R.id.tool_3_img
                                                                        val tool3Img =
                                                                            ViewBindings.findChildViewById(view, R.id.tool_3_img) as ImageView?
                                                                        if (tool3Img != null) {
                                                                            id = R.id.tool_3_tv
                                                                            val tool3Tv =
                                                                                ViewBindings.findChildViewById(view, R.id.tool_3_tv) as ClubTextView?
                                                                            if (tool3Tv != null) {
                                                                                id = R.id.view5
                                                                                val view5 = ViewBindings.findChildViewById<View>(view, R.id.view5)
                                                                                if (view5 != null) {
                                                                                    // The root is cast to ConstraintLayout, so a layout
                                                                                    // with a different root class would throw
                                                                                    // ClassCastException here rather than the
                                                                                    // missing-view exception.
                                                                                    return ShareDialogBinding(
                                                                                        view as ConstraintLayout,
                                                                                        bgView, closeImg, share1Img,
                                                                                        share1View, share2Img, share2View,
                                                                                        share3Img, share3View, tool1Img,
                                                                                        tool1Tv, tool2Img, tool2Tv,
                                                                                        tool3Img, tool3Tv, view5
                                                                                    )
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A non-null value makes startToolOneCooldown skip creating a timer, so repeated calls never
     * stack countdowns; onFinish resets it to null before re-checking.
     */
    var toolOneTimer: CountDownTimer? = null
    fun startToolOneCooldown() {
        // A missing key defaults to 0, so on first use the elapsed time is the whole epoch time,
        // far above the cooldown, and the tool shows as available.
        val lastAdTime = PrefsStore.instance.getLong("club_share_1_time", 0L)
        // 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms; the final 1000L makes the result a Long,
        // matching the millisecond timestamps it is compared with.
        val cooldown = 24 * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()

        // Example: a claim 23 h ago gives an elapsed 82,800,000 < 86,400,000, so the countdown
        // branch runs with 3,600,000 ms left; otherwise the icon is shown and the text is set to
        // 2, the same amount the entry two and three listeners add to their counters.
        if (currentTime - lastAdTime < cooldown) {
            if (toolOneTimer == null) {
                (binding as ShareDialogBinding?)?.tool1Img?.visibility = View.GONE
                // The timer lasts for the remaining cooldown and ticks every 1000 ms; the icon is
                // hidden first, so it stays hidden for the whole countdown.
                toolOneTimer = object : CountDownTimer(cooldown - (currentTime - lastAdTime), 1000) {
                    // The field is cleared before re-entering because otherwise the null check
                    // above would skip everything and the icon would never come back; if the clock
                    // reads just under the cooldown, a new short timer starts instead.
                    override fun onFinish() {
                        toolOneTimer = null
                        startToolOneCooldown()
                    }

                    // Hours, minutes and seconds come from integer division: for 3,725,000 ms
                    // left, 3,725,000 / 3,600,000 = 1, 3,725,000 / 60,000 = 62 and 62 % 60 = 2,
                    // 3,725 % 60 = 5, shown as 01:02:05.
                    override fun onTick(millisUntilFinished: Long) {
                        (binding as ShareDialogBinding?)?.tool1Tv?.text = String.format(
                            "%02d:%02d:%02d",
                            (millisUntilFinished) / (1000 * 60 * 60),
                            ((millisUntilFinished) / (1000 * 60)) % 60,
                            ((millisUntilFinished) / (1000)) % 60
                        )
                    }

                }
                toolOneTimer?.start()
            }
        } else {
            (binding as ShareDialogBinding?)?.tool1Img?.visibility = View.VISIBLE
            (binding as ShareDialogBinding?)?.tool1Tv?.text = "2"
        }
    }

    /**
     * Same role as toolOneTimer for tool two: non-null blocks a second countdown, and onFinish
     * clears it before re-checking.
     */
    var toolTwoTimer: CountDownTimer? = null
    fun startToolTwoCooldown() {
        // club_share_2_time is the key ShareToolTwoClickListener writes when it grants a reward,
        // and that listener calls this method after every tap.
        val lastAdTime = PrefsStore.instance.getLong("club_share_2_time", 0L)
        val cooldown = 24 * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()

        if (currentTime - lastAdTime < cooldown) {
            if (toolTwoTimer == null) {
                (binding as ShareDialogBinding?)?.tool2Img?.visibility = View.GONE
                // Remaining time is 86,400,000 minus the elapsed time; ten minutes after a claim
                // that is 85,800,000 ms, displayed as about 23:50:00.
                toolTwoTimer = object : CountDownTimer(cooldown - (currentTime - lastAdTime), 1000) {
                    override fun onFinish() {
                        // Cleared before re-entry for the same reason as in the tool-one timer, so
                        // the check can restore the icon.
                        toolTwoTimer = null
                        startToolTwoCooldown()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        (binding as ShareDialogBinding?)?.tool2Tv?.text = String.format(
                            "%02d:%02d:%02d",
                            (millisUntilFinished) / (1000 * 60 * 60),
                            ((millisUntilFinished) / (1000 * 60)) % 60,
                            ((millisUntilFinished) / (1000)) % 60
                        )
                    }
                }
                toolTwoTimer?.start()
            }
        } else {
            (binding as ShareDialogBinding?)?.tool2Img?.visibility = View.VISIBLE
            (binding as ShareDialogBinding?)?.tool2Tv?.text = "2"
        }
    }

    /**
     * Same role as the other timer fields for tool three.
     */
    var toolThreeTimer: CountDownTimer? = null
    fun startToolThreeCooldown() {
        // club_share_3_time is written by ShareToolThreeClickListener when it grants a reward, and
        // that listener calls this method after every tap.
        val lastAdTime = PrefsStore.instance.getLong("club_share_3_time", 0L)
        val cooldown = 24 * 60 * 60 * 1000L
        val currentTime = System.currentTimeMillis()

        // A clock set behind the stored time gives a negative elapsed value, which also takes this
        // branch and makes the countdown longer than 24 h.
        if (currentTime - lastAdTime < cooldown) {
            if (toolThreeTimer == null) {
                (binding as ShareDialogBinding?)?.tool3Img?.visibility = View.GONE
                toolThreeTimer =
                    object : CountDownTimer(cooldown - (currentTime - lastAdTime), 1000) {
                        override fun onFinish() {
                            toolThreeTimer = null
                            startToolThreeCooldown()
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            (binding as ShareDialogBinding?)?.tool3Tv?.text = String.format(
                                "%02d:%02d:%02d",
                                (millisUntilFinished) / (1000 * 60 * 60),
                                ((millisUntilFinished) / (1000 * 60)) % 60,
                                ((millisUntilFinished) / (1000)) % 60
                            )
                        }
                    }
                toolThreeTimer?.start()
            }
        } else {
            (binding as ShareDialogBinding?)?.tool3Img?.visibility = View.VISIBLE
            (binding as ShareDialogBinding?)?.tool3Tv?.text = "2"
        }
    }

    /**
     * super.dismiss runs first, then the timers are cancelled so no further ticks write into the
     * binding once the dialog is closed; any exception from cancelling is printed and does not
     * escape dismiss.
     */
    override fun dismiss() {
        super.dismiss()
        try {
            toolOneTimer?.cancel()
            toolTwoTimer?.cancel()
            toolThreeTimer?.cancel()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
