// Stand-in replacement of the unserved Spannable library (written from this project's callers):
// extensions that put spans on the parts of a text that match a string or a pattern.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Finds every match of [oldValue] and asks [replacement] what to do with it: a span (or an array or
 * list of spans) is put on the matched text, a CharSequence replaces it, null leaves it as it is.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?,
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    return replaceSpan(Regex(Regex.escape(oldValue), options), replacement)
}

fun CharSequence.replaceSpan(regex: Regex, replacement: (MatchResult) -> Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    // From the last match backwards, so replaced text does not shift the matches still to come.
    for (match in regex.findAll(this).toList().asReversed()) {
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(start, end, result)
            is Array<*> -> result.forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            is List<*> -> result.forEach { builder.setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            else -> builder.setSpan(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}

/** The whole text with [what] on it. */
fun CharSequence.setSpan(what: Any?): CharSequence {
    val builder = SpannableStringBuilder(this)
    if (what != null) builder.setSpan(what, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

/** This text followed by [text], which carries [what]. */
fun CharSequence.addSpan(text: CharSequence, what: Any?): CharSequence =
    SpannableStringBuilder(this).append(text.setSpan(what))
