package com.garronex.cardtide.app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionTest {

    // job A5: an update is offered only when the server's version is newer, part by part
    @Test
    fun comparesEachPartAsANumber() {
        assertTrue(Version("2.10.0") > Version("2.9.9"))
        assertTrue(Version("1.0.1") > Version("1.0"))
        assertEquals(0, Version("1.2").compareTo(Version("1.2.0")))
    }
}
