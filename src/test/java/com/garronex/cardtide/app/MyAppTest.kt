package com.garronex.cardtide.app

import org.robolectric.RuntimeEnvironment
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.wxpay.WXAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    // job C6: WeChat Pay is not offered: the start registers the empty app id, which is refused
    @Test
    fun startLeavesWeChatPayUnregistered() {
        assertNull(WXAPI.getInstance(RuntimeEnvironment.getApplication()).appId)
    }
}
