/*
 * Shows a remove-ads dialog whose close button dismisses it. A tap on the remove-ads text is
 * forwarded to clickListener. createBinding inflates the layout and checks that every required
 * child exists. It then builds a ClubRemoveAdDialogBinding, which bindListeners casts back to read
 * its views.
 */
package app.ads.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ClubRemoveAdDialogBinding

class ClubRemoveAdDialog(activity: Activity) : BaseDialog<ViewBinding>(activity) {
    override fun configure() {
    }

    override fun bindListeners() {
        val binding = binding as ClubRemoveAdDialogBinding?
        binding?.closeImg?.setOnClickListener { dismiss() }
        // clickListener is read when the tap happens, so it can be set any time before then. While
        // it is null, the tap does nothing.
        binding?.removeAdTv?.setOnClickListener {
            clickListener?.onClick(it)
        }
    }

    override fun setUpContent() {
    }
    var clickListener: View.OnClickListener? = null
    override fun createBinding(): ViewBinding {
        val rootView = layoutInflater.inflate(R.layout.club_remove_ad_dialog_layout, null, false)
        // Every required child has to be present; the id of the first missing one is reported
        var id = R.id.close_img
        // A failed lookup returns from run with id holding the missing view's id. If every view is
        // present, the function returns from inside run and the throw below is skipped.
        run {
            val closeImg = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@run
            id = R.id.imageView5
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) == null) return@run
            id = R.id.remove_ad_tv
            val removeAdTv = ViewBindings.findChildViewById<ClubTextView>(rootView, id) ?: return@run
            id = R.id.textView8
            if (ViewBindings.findChildViewById<ClubTextView>(rootView, id) == null) return@run
            id = R.id.textView9
            if (ViewBindings.findChildViewById<TextView>(rootView, id) == null) return@run
            id = R.id.view2
            val view2 = ViewBindings.findChildViewById<View>(rootView, id) ?: return@run
            return ClubRemoveAdDialogBinding(rootView as ConstraintLayout, closeImg, removeAdTv, view2)
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
