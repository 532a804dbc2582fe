package app.club.callbacks

import android.animation.ValueAnimator
import com.zentafen.clubing.game.activity.ClubLoadingActivity
import databinding.LoadingBinding2

class ProgressUpdateListener(private val activity: ClubLoadingActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // A null binding skips the update. The animator must supply Int values, or the cast
        // throws.
        val loadingBinding = activity.binding as LoadingBinding2?
        val progressBar = loadingBinding?.clubLoginPb
        if (progressBar != null) {
            progressBar.progress = animation.animatedValue as Int
        }
    }
}
