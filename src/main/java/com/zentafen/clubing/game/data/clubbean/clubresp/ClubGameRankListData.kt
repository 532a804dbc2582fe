/*
 * Holds one leaderboard row; every field except avatarIndex is nullable.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubGameRankListData(
        var countryCode: String?,
        var name: String?,
        var rank: Int?,
        var score: Int?,
        var avatarIndex:Int,
        var isSelf: Boolean?, // 判断是否是自己
)
