/*
 * Accumulates text in one SpannableStringBuilder, colouring only the parts added through
 * appendWithColor.
 */
package com.brivaza.base.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Builds styled text piece by piece, e.g. SpanBuilder().appendText("(评分:").appendWithColor("?", Color.RED).
 */
class SpanBuilder {
    private val builder = SpannableStringBuilder()

    fun appendText(text: CharSequence): SpanBuilder {
        builder.append(text)
        return this
    }

    fun appendWithColor(text: CharSequence, color: Int): SpanBuilder {
        // After a four-character piece, start is 4 and a one-character coloured piece spans [4,
        // 5); EXCLUSIVE_EXCLUSIVE keeps later appends uncoloured.
        val start = builder.length
        builder.append(text)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    /**
     * Returns the builder itself, so appending after build also changes the returned text.
     */
    fun build(): CharSequence = builder
}
