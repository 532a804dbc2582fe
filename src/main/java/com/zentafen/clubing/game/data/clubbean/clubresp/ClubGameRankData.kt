/*
 * Ranking list with a country code, which stays mutable while the ranking is read-only.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubGameRankData(
    var countryCode:String?,
    val ranking:List<ClubGameRankListData>?
) {
    companion object {
        const val CLUB_GAME_RANK_DATA = "club_game_rank_data"
    }
}
