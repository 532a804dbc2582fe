/*
 * Level-complete dialog that back press cannot dismiss; only tapping the pass text closes it.
 * createBinding checks three views and keeps the background image and the pass text. setUpContent
 * starts an endless, constant-speed spin of the background image around its own center. No
 * listener exists, so the tap reports nothing back.
 */
package app.ads.dialog

import android.app.Activity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.R.id as ViewIds
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.GamePassBinding
import androidx.viewbinding.ViewBindings

class GamePassDialog(activity: Activity) : BaseDialog<GamePassBinding>(activity) {
    override fun createBinding(): GamePassBinding {
        val view = layoutInflater.inflate(R.layout.club_game_pass_dialog_layout, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = ViewIds.game_pass_bg_img
        val gamePassBgImg = ViewBindings.findChildViewById(view, ViewIds.game_pass_bg_img) as ImageView?
        if (gamePassBgImg != null) {
            missingId = ViewIds.game_pass_tv
            val gamePassTv = ViewBindings.findChildViewById(view, ViewIds.game_pass_tv) as ClubTextView?
            if (gamePassTv != null) {
                missingId = ViewIds.textView4
                // textView4 is checked for presence only and is not stored in the binding.
                if ((ViewBindings.findChildViewById(view, ViewIds.textView4) as ClubTextView?) != null) {
                    return GamePassBinding(view as ConstraintLayout, gamePassBgImg, gamePassTv)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun configure() {
        setCancelable(false)
    }

    override fun setUpContent() {
        // Turns from 0 to 359 degrees, with the pivot at half the view's own width and half its
        // height, which is its center.
        val animation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // 2000 ms per turn. With infinite repeats and a linear interpolator, the speed stays near
        // 180 degrees per second.
        animation.duration = 2000
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        // Safe to read binding here because onCreate assigns it before setUpContent runs.
        binding?.gamePassBgImg?.startAnimation(animation)
    }

    override fun bindListeners() {
        // The click handler only dismisses; there is no callback for a caller to hook.
        binding?.gamePassTv?.setOnClickListener {
            dismiss()
        }
    }
}
