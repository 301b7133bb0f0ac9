package com.garronex.cardtide.app.util

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan

/**
 * 富文本工具
 */
object RichTextUtils {

    /**
     * Puts the picture over the characters from start (inclusive) to end (exclusive) of text, for
     * example an icon over the two placeholder characters at 0..2 of "占位  title". The picture is
     * drawn at its own size, aligned to the text baseline. A null drawable or a range outside the
     * text leaves the text plain.
     */
    fun createSbStringWhitPic(text: String, drawable: Drawable?, start: Int, end: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (drawable == null || start < 0 || end > text.length || start >= end) {
            return builder
        }
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
