/*
 * Creates a new 14dp AbsoluteSizeSpan for each regex match and does not use the match text.
 */
package com.garronex.cardtide.ui.activity.freemarket

import android.text.style.AbsoluteSizeSpan

import kotlin.text.MatchResult

object Size14SpanFactory : (MatchResult) -> Any {
    override fun invoke(match: MatchResult): Any{
        return AbsoluteSizeSpan(14, true)
    }

}
