/*
 * Wraps one private SharedPreferences file as a process-wide singleton that is created lazily and
 * reached through instance or the Holder aliases. putValue picks a typed editor call from the
 * value's runtime type and either commits or applies it. The getters return the stored value or a
 * default.
 */
package com.zentafen.clubing.game.utils

import android.content.Context
import android.content.SharedPreferences
import com.zentafen.clubing.game.activity.ClubApp

class PrefsStore {
    val prefs: SharedPreferences

    companion object {
        /**
         * The lazy delegate builds the store on first access, so ClubApp.instance must already be
         * set by then or the init block's !! throws.
         */
        @JvmStatic
        val instance: PrefsStore by lazy { PrefsStore() }
    }

    /** The other names callers reach the one store by. */
    object Holder {
        /**
         * All three fields read PrefsStore.instance when Holder is first initialized, so touching
         * Holder creates the store, and every field refers to the same object.
         */
        @JvmField val instance = PrefsStore.instance
        @JvmField val prefsStore = PrefsStore.instance
        @JvmField val prefs = PrefsStore.instance
    }

    init {
        val context = ClubApp.instance!!
        prefs = context.applicationContext.getSharedPreferences("matching_club_sp", Context.MODE_PRIVATE)
    }

    /**
     * now picks commit, which writes synchronously, over apply, which writes asynchronously. Any
     * value that is not a String, Int, Long or Boolean, null included, throws NullPointerException
     * with the message type is error.
     */
    fun putValue(key: String, value: Any?, now: Boolean) {
        if (now) {
            when (value) {
                is String -> prefs.edit().putString(key, value).commit()
                is Int -> prefs.edit().putInt(key, value).commit()
                is Long -> prefs.edit().putLong(key, value).commit()
                is Boolean -> prefs.edit().putBoolean(key, value).commit()
                else -> throw java.lang.NullPointerException("type is error")
            }
        } else {
            when (value) {
                is String -> prefs.edit().putString(key, value).apply()
                is Int -> prefs.edit().putInt(key, value).apply()
                is Long -> prefs.edit().putLong(key, value).apply()
                is Boolean -> prefs.edit().putBoolean(key, value).apply()
                else -> throw java.lang.NullPointerException("type is error")
            }
        }
    }

    /**
     * A missing key reads as false.
     */
    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun getInt(key: String, defValue: Int): Int {
        return prefs.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        return prefs.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String?): String? {
        // The elvis operator turns any null from getString into defValue.
        return prefs.getString(key, defValue) ?: defValue
    }
}

/** ClubGameActivity's name for the store. */
typealias ClubSp = PrefsStore
