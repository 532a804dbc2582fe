/*
 * Holds nullable ad settings; the companion keeps a string name for this record and the two
 * control type values, frequency and time.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubAdTypeData(
    val pageType:Int?,
    //是否展示开屏页广告
    val showOpenAd:Int?,
    val countryAdType:Int?,
    val admobCount:Int?,
    val controlType:String?,
    val timeGap:Long?,
) {
    companion object {
        const val CLUB_AD_TYPE_DATA = "club_ad_type_data"
        //频次
        const val CLUB_AD_CONTROL_TYPE_FREQUENCY = "club_ad_control_type_frequency"
        //时间
        const val CLUB_AD_CONTROL_TYPE_TIME = "club_ad_control_type_time"

    }
}
