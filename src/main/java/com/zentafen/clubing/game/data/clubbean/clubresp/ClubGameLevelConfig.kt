/*
 * One level range entry with start, end and further integer settings, all nullable; the companion
 * holds two string names.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubGameLevelConfig(
    val start:Int?,
    val end:Int?,
    val deep:Int?,
    val group:Int?,
    val align:Int?
) {
    companion object {
        const val CLUB_GAME_LEVEL_DATA = "club_game_level_data"
        const val CLUB_USER_TYPE = "club_user_type"
    }
}
