/*
 * Loading dialog that shows a progress bar and cannot be cancelled by back press. It has no
 * buttons, so it stays up until code holding it calls dismiss.
 */
package app.ads.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.R.id as ViewIds
import databinding.LoadingBinding
import androidx.viewbinding.ViewBindings

class LoadingDialog(activity: Activity) : BaseDialog<LoadingBinding>(activity) {
    override fun createBinding(): LoadingBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.club_loading_ad_layout, null, false)
        // The progress bar is only checked for presence; the binding holds just the root
        // FrameLayout.
        if ((ViewBindings.findChildViewById(view, ViewIds.loading_pb) as ProgressBar?) == null) {
            val resourceName = view.resources.getResourceName(ViewIds.loading_pb)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return LoadingBinding(view as FrameLayout)
    }

    override fun configure() {
        setCancelable(false)
    }

    override fun setUpContent() {

    }

    override fun bindListeners() {

    }
}
