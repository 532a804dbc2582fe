package com.android.billingclient.api

import java.util.Random

/**
 * Word generator for the first user name ("${a()} ${a()}"): a capitalised word of two or three
 * consonant-vowel syllables, e.g. "Tamiko".
 */
object k0_2 {
    private const val CONSONANTS = "bdfgklmnprstvz"
    private const val VOWELS = "aeiou"
    private val random = Random()

    @JvmStatic
    fun a(): String {
        val word = StringBuilder()
        repeat(2 + random.nextInt(2)) {
            word.append(CONSONANTS[random.nextInt(CONSONANTS.length)])
            word.append(VOWELS[random.nextInt(VOWELS.length)])
        }
        word.setCharAt(0, word[0].uppercaseChar())
        return word.toString()
    }
}
