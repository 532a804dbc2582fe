package app.ads.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.RemoveAdFailedBinding
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Has two buttons. closeImg dismisses the dialog and failedOkTv gets its own listener.
 */
class RemoveAdFailedDialog(activity: Activity) : BaseDialog<ViewBinding>(
    activity
) {
    /**
     * binding must be null or a RemoveAdFailedBinding, or the cast throws. A null binding leaves
     * both buttons without listeners.
     */
    override fun bindListeners() {
        (binding as RemoveAdFailedBinding?)?.closeImg?.setOnClickListener(
            DismissClickListener(this)
        )
        (binding as RemoveAdFailedBinding?)?.failedOkTv?.setOnClickListener(
            DismissClickListener(this)
        )
    }

    override fun configure() {
    }

    override fun setUpContent() {
    }

    // Inflates the layout and binds its required views; a missing view fails with its resource name.
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(R.layout.club_remove_ad_failed_dialog_layout, null, false)
        // id is set before each lookup, so the exception below names the first view that is
        // missing.
        var id = R.id.close_img
        val closeImg = ViewBindings.findChildViewById(view, R.id.close_img) as ImageView?
        if (closeImg != null) {
            id = R.id.failed_ok_tv
            val failedOkTv = ViewBindings.findChildViewById(view, R.id.failed_ok_tv) as ClubTextView?
            if (failedOkTv != null) {
                id = R.id.imageView5
                // imageView5, textView8 and textView9 must exist but are not kept in the binding.
                if ((ViewBindings.findChildViewById(view, R.id.imageView5) as ImageView?) != null) {
                    id = R.id.textView8
                    if ((ViewBindings.findChildViewById(view, R.id.textView8) as ClubTextView?) != null) {
                        id = R.id.textView9
                        if ((ViewBindings.findChildViewById(view, R.id.textView9) as TextView?) != null) {
                            id = R.id.view2
                            val view2 = ViewBindings.findChildViewById(view, R.id.view2)
                            if (view2 != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return RemoveAdFailedBinding(
                                    view as ConstraintLayout,
                                    closeImg,
                                    failedOkTv,
                                    view2
                                )
                            }
                        }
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
