/*
 * Dialog that shows one game tool. The toolType string picks the picture in tool_type_img, and a
 * glow image behind it spins without end. createBinding checks eight views in a fixed order and
 * keeps four of them plus the root. A missing view aborts creation with an exception that names
 * it.
 */
package app.ads.dialog

import android.app.Activity
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentafen.clubing.game.R
import com.zentafen.clubing.game.R.id as ViewIds
import com.zentafen.clubing.game.view.clubsheep.view.ClubTextView
import databinding.ToolsBinding
import androidx.viewbinding.ViewBindings

/**
 * toolType is compared as an exact, case-sensitive string in setUpContent. A value that matches
 * none of the three cases leaves tool_type_img with whatever image the layout gives it.
 */
class ToolsDialog(activity: Activity, val toolType: String) : BaseDialog<ToolsBinding>(activity) {
    override fun createBinding(): ToolsBinding {
        val view = layoutInflater.inflate(R.layout.club_game_tools_dialog_layout, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = ViewIds.close_img
        val closeImg = ViewBindings.findChildViewById(view, ViewIds.close_img) as ImageView?
        if (closeImg != null) {
            missingId = ViewIds.club_tools_content_tv
            // club_tools_content_tv, imageView3, textView2 and textView3 are presence checks only
            // and are not kept in the binding.
            if ((ViewBindings.findChildViewById(view, ViewIds.club_tools_content_tv) as ClubTextView?) != null) {
                missingId = ViewIds.free_img
                val freeImg: View? = ViewBindings.findChildViewById(view, ViewIds.free_img)
                if (freeImg != null) {
                    missingId = ViewIds.imageView3
                    if ((ViewBindings.findChildViewById(view, ViewIds.imageView3) as ImageView?) != null) {
                        missingId = ViewIds.light_bg_img
                        val lightBgImg = ViewBindings.findChildViewById(view, ViewIds.light_bg_img) as ImageView?
                        if (lightBgImg != null) {
                            missingId = ViewIds.textView2
                            if ((ViewBindings.findChildViewById(view, ViewIds.textView2) as ClubTextView?) != null) {
                                missingId = ViewIds.textView3
                                if ((ViewBindings.findChildViewById(view, ViewIds.textView3) as ClubTextView?) != null) {
                                    missingId = ViewIds.tool_type_img
                                    val toolTypeImg = ViewBindings.findChildViewById(view, ViewIds.tool_type_img) as ImageView?
                                    if (toolTypeImg != null) {
                                        // Throws ClassCastException if the layout's root is not a
                                        // ConstraintLayout.
                                        return ToolsBinding(view as ConstraintLayout, closeImg, freeImg, lightBgImg, toolTypeImg)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if close_img and club_tools_content_tv exist but free_img does not,
        // missingId is free_img and the message names it.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun configure() {

    }

    override fun setUpContent() {
        // Runs after createBinding, so binding is already set. There is no else branch, so an
        // unknown toolType changes no image.
        when (toolType) {
            "club_tools_type_auto_clear" -> {
                binding?.toolTypeImg?.setImageResource(R.mipmap.club_peldetra_tips_img)
            }

            "club_tools_type_refresh" -> {
                binding?.toolTypeImg?.setImageResource(R.mipmap.club_peldetra_refresh_img)
            }

            "club_tools_type_put_pool" -> {
                binding?.toolTypeImg?.setImageResource(R.mipmap.club_peldetra_pin_img)
            }
        }
        // Same 0-to-359-degree spin around the view's center as the pass dialog, but each turn
        // takes 4000 ms, about 90 degrees per second.
        val animation = RotateAnimation(
            0f, 359f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.duration = 4000
        animation.repeatCount = Animation.INFINITE
        animation.interpolator = LinearInterpolator()
        // Started in setUpContent, before bindListeners, so the glow turns as soon as the content
        // is set up.
        binding?.lightBgImg?.startAnimation(animation)
    }

    /**
     * Both buttons only dismiss and report nothing back. configure leaves the dialog
     * cancelable, so back press also closes it.
     */
    override fun bindListeners() {
        binding?.let {
            it.closeImg.setOnClickListener {
                dismiss()
            }
            it.freeImg.setOnClickListener {
                dismiss()
            }
        }
    }
}
