/*
 * Carries four nullable strings: home, message, tab and ruMiniGame.
 */
package com.zentafen.clubing.game.data.clubbean.clubresp

data class ClubGameTabH5Data(
    val home: String?,
    val message: String?,
    val tab: String?,
    val ruMiniGame: String?
)
