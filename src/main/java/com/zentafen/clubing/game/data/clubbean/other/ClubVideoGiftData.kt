/*
 * Holds gift timestamps, a mutable status string and an optional gift list.
 */
package com.zentafen.clubing.game.data.clubbean.other

data class ClubVideoGiftData(
    val refreshTime: Long?,
    var lastOpenTime: Long?,
    var status: String,
    var giftData: List<ClubVideoGiftDetail>?
)
