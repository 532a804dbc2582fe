package com.zentafen.clubing.game.activity

import android.view.View

/**
 * The H5 screen's countdown: shows count in count_down_tv and sets the activity's count to it,
 * then lowers it by one each second on the activity's handler. At 0 the count view is hidden and
 * back and close start to work.
 */
class CountDownRunnable(private val activity: ClubGameWebViewActivity, private var count: Int) : Runnable {
    override fun run() {
        activity.count = count
        val countDownTv = activity.binding?.countDownTv
        if (count > 0) {
            countDownTv?.text = count.toString()
            count--
            activity.handler?.postDelayed(this, 1000)
        } else {
            countDownTv?.visibility = View.GONE
        }
    }
}
