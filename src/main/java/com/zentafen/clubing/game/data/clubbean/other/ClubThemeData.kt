package com.zentafen.clubing.game.data.clubbean.other

import theme.ClubTheme

/**
 * Pairs a ClubTheme with the Int themeImgRes; neither may be null.
 */
data class ClubThemeData(
    val theme: ClubTheme,
    val themeImgRes: Int
)
