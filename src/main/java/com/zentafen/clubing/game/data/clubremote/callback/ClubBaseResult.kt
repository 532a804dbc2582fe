/*
 * Generic response wrapper carrying a nullable code, message and payload.
 */
package com.zentafen.clubing.game.data.clubremote.callback

data class ClubBaseResult<T : Any>(
    val code: Int?,
    val msg: String?,
    val data: T?
)
