/*
 * Base class for ViewBinding dialogs. Each subclass supplies the binding and three hooks. onCreate
 * sets the content view and styles the window, then runs configure, setUpContent and bindListeners
 * in that order. The constructor used fixes gravity, which chooses between a centered window and
 * one pinned to the bottom with a slide animation. Both kinds get the same background, full width
 * and content height.
 */
package app.ads.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zentafen.clubing.game.R

abstract class BaseDialog<T : ViewBinding> : Dialog {
    /**
     * Null until onCreate assigns it, which is why subclasses read it through null checks.
     */
    var binding: T? = null
    val activity: Activity
    val gravity: Int

    constructor(activity: Activity) : super(activity) {
        this.activity = activity
        gravity = Gravity.CENTER
    }

    /**
     * Gives bottom placement whatever value notTransparent holds.
     */
    constructor(activity: Activity, notTransparent: Int) : super(activity) {
        this.activity = activity
        gravity = Gravity.BOTTOM
    }

    // Inflates the dialog's layout and binds its views
    abstract fun createBinding() : T

    abstract fun configure()

    abstract fun bindListeners()

    abstract fun setUpContent()

    /**
     * Final so the order stays fixed: binding is assigned before configure, setUpContent and
     * bindListeners, which all read it.
     */
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = this.createBinding()
        setContentView(binding?.root!!)
        val window: Window? = window
        if (window != null) {
            if (gravity == Gravity.BOTTOM) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.dialog_bottom_in_out)
            }
            window.setBackgroundDrawableResource(R.drawable.club_base_dialog_bg)
            val lp = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.setAttributes(lp)
            window.setElevation(0f)
        }
        configure()
        setUpContent()
        bindListeners()
    }
}
