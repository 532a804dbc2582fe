/*
 * Holds the fields of a request body for Gson to map to and from JSON, with each property bound to
 * a fixed key by @SerializedName rather than by its Kotlin name.
 */
package com.zentafen.clubing.game.data.clubbean.req

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so callers must pass all eighteen, using null for
 * any they lack; Gson's default settings leave null properties out of the output.
 */
data class ClubRevenueReq(
    @SerializedName("8ec80bac") val adChannel: String?,
    @SerializedName("5c29e63d") val adValue: String?,
    @SerializedName("f724626f") val adunitId: String?,
    @SerializedName("6d90d618") val apv: String?,
    @SerializedName("29bd965e") val clientPublicIp: String?,
    @SerializedName("80455c15") val clientTime: Long?,
    @SerializedName("9a5d1635") val country: String?,
    @SerializedName("c4dded35") val currency: String?,
    @SerializedName("87e9ba64") val firstOpenTime: Long?,
    @SerializedName("31f643cf") val os: String?,
    @SerializedName("088fd649") val osv: String?,
    @SerializedName("811a3ebb") val placement: String?,
    @SerializedName("ff039445") val precision: String?,
    @SerializedName("161059f1") val product: String?,
    @SerializedName("5654bd28") val siteIp: String?,
    @SerializedName("7d64e9ea") val storeId: String?,
    @SerializedName("ef784bbf") val uid: String?,
    @SerializedName("513b5bcd") val revenueType: String?
)
