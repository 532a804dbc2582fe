/*
 * Nullable game level settings, including a list of range configs and a gift refresh time.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubGameLevelData(
    val purchaseLevel:Int?,
    val nonShowAdLevel:Int?,
    val style:Int?,
    val totalLevel:Int?,
    val ab:String?,
    val levelConfigs:List<ClubGameLevelConfig>?,
    val giftRefreshTime:Long?
)
