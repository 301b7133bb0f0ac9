/*
 * Number helpers in which nullable values fall back to defaults, -1 serves as the invalid Int, and
 * doubles are formatted to strings.
 */
package my.ktx.helper.ext

import java.text.DecimalFormat

fun Int.valid(predicate: (Int) -> Boolean = { this >= 0 }) = predicate(this)

fun Int.getOrNull(predicate: (Int) -> Boolean) = takeIf(predicate)

fun Int?.getOrDefault(default: Int = -1) = this ?: default

fun Int.Companion.invalid() = -1

fun Double?.getOrDefault(default: Double = Int.invalid().toDouble()): Double { return this ?: default }

/**
 * A null receiver returns an empty string early; with the default pattern, 3.14159 formats as 3.14
 * and 2.0 as 2.
 */
fun Double?.toDecimal(pattern: String ="#.##") : String{
    return DecimalFormat(pattern).format(this ?: return "")
}

fun Double?.to2Decimal() : String{
    return String.format("%.2f", this)
}
fun Number?.toSafeInt(defValue: Int = 0) = if (null != this) this.toInt() else defValue

fun Number?.toSafeFloat(defValue: Float = 0.0f) = if (null != this) this.toFloat() else defValue

fun Double?.toSafeFloat(defValue: Float = 0.0f) = if (null != this) this.toFloat() else defValue

fun Long?.getOrDefault(default: Long = 0) = this ?: default
