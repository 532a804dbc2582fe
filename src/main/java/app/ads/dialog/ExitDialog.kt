/*
 * Exit confirmation dialog, centered through the one-argument base constructor. createBinding
 * inflates the layout, checks that four views exist and builds the binding from three of them. The
 * yes button forwards its click to clickListener, while the no button only closes the dialog. Back
 * press can still cancel it, since configure leaves cancelability unchanged.
 */
package app.ads.dialog

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.R.id as ViewIds
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ExitDialogBinding
import androidx.viewbinding.ViewBindings

class ExitDialog(activity: Activity) : BaseDialog<ExitDialogBinding>(activity) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ExitDialogBinding {
        val view = layoutInflater.inflate(R.layout.club_exit_dialog_layout, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = ViewIds.exit_bg_view
        val exitBgView: View? = ViewBindings.findChildViewById(view, ViewIds.exit_bg_view)
        if (exitBgView != null) {
            missingId = ViewIds.exit_no_tv
            val exitNoTv = ViewBindings.findChildViewById(view, ViewIds.exit_no_tv) as ClubTextView?
            if (exitNoTv != null) {
                missingId = ViewIds.exit_yes_tv
                val exitYesTv = ViewBindings.findChildViewById(view, ViewIds.exit_yes_tv) as ClubTextView?
                if (exitYesTv != null) {
                    missingId = ViewIds.textView5
                    // textView5 is only checked for presence; the binding does not keep it.
                    if ((ViewBindings.findChildViewById(view, ViewIds.textView5) as ClubTextView?) != null) {
                        return ExitDialogBinding(view as ConstraintLayout, exitBgView, exitNoTv, exitYesTv)
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. For example, if exit_bg_view and
        // exit_no_tv exist but exit_yes_tv does not, missingId is exit_yes_tv.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun configure() {

    }

    override fun setUpContent() {

    }

    override fun bindListeners() {
        binding?.let {
            // The dialog stays open on yes; closing it is left to clickListener.
            it.exitYesTv.setOnClickListener { v ->
                clickListener?.onClick(v)
            }
            it.exitNoTv.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Read at click time, so it may be set after the dialog is shown; while it is null, yes does
     * nothing.
     */
    var clickListener: View.OnClickListener? = null
}
