package com.zentafen.clubing.game.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

/**
 * Builds styled text one segment at a time: the caller sets type, text and fontSize of a segment,
 * and applySpan adds it to builder.
 */
class ClubSpanUtils {
    val builder = SpannableStringBuilder()
    // 0 is a text segment; -1 means no segment is pending
    var type = -1
    var text: CharSequence = ""
    // -1 keeps the text view's own size
    var fontSize = -1
    var fontSizeIsDp = false
    var isCreated = false

    /**
     * Appends the pending segment with its size, then clears the segment's settings for the next.
     */
    fun applySpan() {
        if (type == 0) {
            val start = builder.length
            builder.append(text)
            if (fontSize != -1) {
                builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsDp), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        type = -1
        text = ""
        fontSize = -1
        fontSizeIsDp = false
    }
}
