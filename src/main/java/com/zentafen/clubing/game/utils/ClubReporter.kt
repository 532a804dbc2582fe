package com.zentafen.clubing.game.utils

import a6.b0_2
import android.os.Bundle
import android.text.TextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentafen.clubing.game.activity.ClubApp
import java.util.Objects

object ClubReporter {

    /**
     * Null or empty names are dropped. Nothing is sent while ClubApp.instance is null.
     */
    @JvmStatic
    @JvmOverloads
    fun report(name: String?, params: Bundle? = null) {
        if (!TextUtils.isEmpty(name)) {
            ClubApp.instance?.let {
                val analytics = FirebaseAnalytics.getInstance(it)
                val measurement = analytics.a
                Objects.requireNonNull(measurement)
                measurement.b(b0_2(measurement, null, name!!, params, false))
            }
        }
    }
}
