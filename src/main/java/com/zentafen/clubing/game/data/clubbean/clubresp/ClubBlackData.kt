/*
 * Wraps one nullable integer flag, isBlack, as a data class.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubBlackData(
    val isBlack: Int?,
)
