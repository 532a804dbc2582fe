/*
 * Acts as one View.OnClickListener whose behaviour is chosen by kind. Kind 0 passes the click and
 * its view to a static helper, kind 1 opens a gift dialog over a game activity, and any other
 * value dismisses a rank dialog. The target must match the type its branch casts to, or the click
 * throws a ClassCastException.
 */
package com.applovin.impl.adview.activity.dispatch

import android.app.Dialog
import android.view.View
import app.club.callbacks.GameResumeDismissListener
import com.applovin.impl.adview.activity.dispatch.a_2
import com.zentafen.clubing.game.activity.ClubGameActivity
import app.ads.dialog.ClubRankDialog
import app.ads.dialog.GiftDialog
import java.util.Objects

/** Click listener that runs the action selected by [kind] on [target]. */
class ActivityClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                a_2.f(target as a_2, v)
            }
            1 -> {
                (target as ClubGameActivity)
                run {
                    val c = ClubGameActivity.defaultFlag
                    Objects.requireNonNull(target)
                }
                // Builds the dialog from the activity's level, level data, ad type data and show
                // count as they stand when the click happens.
                val gameResumeDialog: Dialog = GiftDialog(
                    target,
                    target.level,
                    target.levelData,
                    target.adTypeData,
                    target.admobShowTimes
                )
                gameResumeDialog.setOnDismissListener(GameResumeDismissListener(target))
                gameResumeDialog.show()
            }
            else -> {
                (target as ClubRankDialog)
                run {
                    val b = ClubRankDialog.DEFAULT_RANK
                }
                target.dismiss()
            }
        }
    }
}
