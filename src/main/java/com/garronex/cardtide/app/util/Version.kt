package com.garronex.cardtide.app.util

/**
 * A dotted version name such as "2.10.3", compared part by part as numbers, so "2.10.0" is newer
 * than "2.9.9". A missing part counts as 0 ("1.2" equals "1.2.0"), and each part is read up to its
 * first non-digit ("3-beta" reads as 3, an empty or non-numeric part as 0).
 */
class Version(version: String?) : Comparable<Version> {

    private val parts: List<Int> = version.orEmpty().trim()
        .removePrefix("v").removePrefix("V")
        .split(".")
        .map { part -> part.takeWhile { it.isDigit() }.take(9).toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        val size = maxOf(parts.size, other.parts.size)
        for (i in 0 until size) {
            val mine = parts.getOrElse(i) { 0 }
            val theirs = other.parts.getOrElse(i) { 0 }
            if (mine != theirs) return mine.compareTo(theirs)
        }
        return 0
    }
}
