package com.garronex.cardtide.app

import org.robolectric.RuntimeEnvironment
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.garronex.cardtide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    // job A2
    @Test
    fun startRunsTheAnchorTasks() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApp)
        assertEquals(1, BRV.modelId)
        assertEquals(R.layout.list_empty, StateConfig.emptyLayout)
        assertEquals(R.layout.list_loading, StateConfig.loadingLayout)
    }
}
