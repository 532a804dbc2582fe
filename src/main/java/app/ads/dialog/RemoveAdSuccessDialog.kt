package app.ads.dialog

import android.app.Activity
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.applovin.impl.mediation.debugger.ui.a.p_2
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.RemoveAdSuccessBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class RemoveAdSuccessDialog(activity: Activity) : BaseDialog<ViewBinding>(
    activity
) {
    /**
     * Only the OK button gets a listener. This layout binds no close button.
     */
    override fun bindListeners() {
        (binding as RemoveAdSuccessBinding?)?.removeOkTv?.setOnClickListener(
            p_2(this, 1)
        )
    }

    override fun configure() {
    }

    override fun setUpContent() {
    }

    // Inflates the layout and binds its required views; a missing view fails with its resource name.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.club_remove_ad_success_dialog_layout, null, false)
        var id = R.id.imageView5
        // id is set before each lookup, so the error names the first missing view. imageView5 and
        // textView8 are only checked for presence.
        if ((ViewBindings.findChildViewById(view, R.id.imageView5) as ImageView?) != null) {
            id = R.id.remove_ok_tv
            val removeOkTv = ViewBindings.findChildViewById(view, R.id.remove_ok_tv) as ClubTextView?
            if (removeOkTv != null) {
                id = R.id.textView8
                if ((ViewBindings.findChildViewById(view, R.id.textView8) as ClubTextView?) != null) {
                    id = R.id.view2
                    val view2 = ViewBindings.findChildViewById(view, R.id.view2)
                    if (view2 != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        return RemoveAdSuccessBinding(view as ConstraintLayout, removeOkTv, view2)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        const val NO_FLAGS: Int = 0
    }
}
