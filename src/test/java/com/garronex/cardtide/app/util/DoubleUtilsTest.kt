package com.garronex.cardtide.app.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Amounts shown on the order screens are worked out in decimal, not binary, arithmetic. */
class DoubleUtilsTest {

    // job H3: the payable amount is the extra amount minus the coupons, rounded half up to cents
    @Test
    fun subtractsAndRoundsLikeDecimals() {
        assertEquals(0.2, DoubleUtils.sub(0.3, 0.1), 0.0)
        assertEquals(2.68, DoubleUtils.round(2.675, 2), 0.0)
        assertEquals(85.25, DoubleUtils.round(DoubleUtils.sub(120.50, 35.254), 2), 0.0)
    }

    // job I3: the team-buy total is the count times the unit price, without float noise
    @Test
    fun multipliesExactly() {
        assertEquals("29.7", DoubleUtils.mul(3.0, 9.9).toString())
    }
}
