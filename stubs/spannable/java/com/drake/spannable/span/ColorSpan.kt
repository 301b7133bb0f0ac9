// Stand-in replacement of the unserved Spannable library (written from this project's callers): a
// text colour given as a colour resource or as colour text.
package com.drake.spannable.span

import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorSpan : ForegroundColorSpan {
    constructor(context: Context, @ColorRes color: Int) : super(ContextCompat.getColor(context, color))

    /** A colour written as text, e.g. "#dd3535". */
    constructor(color: String) : super(Color.parseColor(color))
}
