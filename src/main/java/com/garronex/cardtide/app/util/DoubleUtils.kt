package com.garronex.cardtide.app.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money arithmetic done in BigDecimal, so sums such as 0.1 + 0.2 give 0.3 and not
 * 0.30000000000000004. Each operand goes through BigDecimal.valueOf, which reads the double as
 * its shortest decimal string (2.675 stays 2.675).
 */
object DoubleUtils {

    /**
     * 加法
     */
    fun add(v1: Double, v2: Double): Double =
        BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).toDouble()

    /**
     * 减法，v1 - v2
     */
    fun sub(v1: Double, v2: Double): Double =
        BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).toDouble()

    /**
     * 乘法，结果不做舍入。For example, 3 × 9.9 gives 29.7.
     */
    fun mulDouble(v1: Double, v2: Double): Double =
        BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).toDouble()

    /**
     * 乘法，the same exact product as mulDouble.
     */
    fun mul(v1: Double, v2: Double): Double = mulDouble(v1, v2)

    /**
     * 四舍五入保留 scale 位小数 (half up). For example, 2.675 with scale 2 gives 2.68 and 85.2549
     * gives 85.25. A negative scale is refused.
     */
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
