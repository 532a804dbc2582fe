/*
 * Game-over dialog that back press cannot cancel, so the user leaves it through one of two views.
 * The close image dismisses the dialog and calls listener.close. The continue view goes through
 * GameFailedListener, which dismisses the dialog and calls listener.onConfirm. createBinding
 * verifies that five views exist but keeps only the close image and the continue view.
 */
package app.ads.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.R.id as ViewIds
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.GameFailedBinding
import androidx.viewbinding.ViewBindings

class GameFailedDialog(activity: Activity) : BaseDialog<GameFailedBinding>(activity) {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    override fun createBinding(): GameFailedBinding {
        val view = layoutInflater.inflate(R.layout.club_game_failed_dialog_layout, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = ViewIds.close_img
        val closeImg = ViewBindings.findChildViewById(view, ViewIds.close_img) as ImageView?
        if (closeImg != null) {
            missingId = ViewIds.continue_view
            val continueView: View? = ViewBindings.findChildViewById(view, ViewIds.continue_view)
            if (continueView != null) {
                missingId = ViewIds.imageView2
                // imageView2, textView2 and textView3 are presence checks only; the binding does
                // not keep them.
                if ((ViewBindings.findChildViewById(view, ViewIds.imageView2) as ImageView?) != null) {
                    missingId = ViewIds.textView2
                    if ((ViewBindings.findChildViewById(view, ViewIds.textView2) as ClubTextView?) != null) {
                        missingId = ViewIds.textView3
                        if ((ViewBindings.findChildViewById(view, ViewIds.textView3) as ClubTextView?) != null) {
                            return GameFailedBinding(view as ConstraintLayout, closeImg, continueView)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // missingId holds the id of the first lookup that failed, so the message names that view.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun configure() {
        setCancelable(false)
    }

    override fun setUpContent() {

    }

    override fun bindListeners() {
        binding?.let {
            it.closeImg.setOnClickListener {
                // Same order as GameFailedListener: dismiss first, then the callback.
                dismiss()
                listener?.close()
            }
            it.continueView.setOnClickListener(GameFailedListener(this))
        }
    }

    /**
     * Read at click time; with none set, both views only close the dialog.
     */
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
        fun close()
    }
}
