/*
 * Checks the request path through ApiRepository: which domain and method a call reaches, how the
 * x-token header is built, that a cached call is served from cache, and how a failure code reaches
 * a view model. Each test calls the repository directly and reads the recorded request back from
 * the backend. The tests rebuild the signature as the path, then the signed members in name order,
 * then key=NetUrl.X_TOKEN_KEY, all lowercased and hashed with md5.
 */
package com.garronex.cardtide.net

import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.data.repository.ApiRepository
import com.garronex.cardtide.testing.AppTest
import kotlinx.coroutines.runBlocking
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.md5
import my.ktx.helper.ext.rxHttpRequest
import my.ktx.helper.net.LoadStatusEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The network layer as the app runs it: ApiRepository over the RxHttp stand-in, the project's
 * ResponseParser and NetUrl's domains, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class NetLayerTest : AppTest() {

    // job A4
    @Test
    fun getReachesApiDomainSignedWithTokenHeaders() = runBlocking {
        // login("tok-1") sets the token that the request must carry in its token header.
        login("tok-1")
        answer("api/base_config/information", """{"order":{"deposit_dispatch_fee":"10.00"}}""")
        val model = ApiRepository.getCardBaseConfig().await()
        assertEquals("10.00", model.order!!.depositDispatchFee)
        val req = backend.last("api/base_config/information")!!
        assertEquals("GET" to "api.example", req.method to req.domain)
        // The timestamp is set by the app at send time, so it is read from the sent query and
        // reused in the expected signature.
        val ts = req.query["timestamp"]!!
        assertEquals("api/base_config/information?timestamp=$ts&key=${NetUrl.X_TOKEN_KEY}".lowercase().md5(), req.headers["x-token"])
        assertEquals("tok-1", req.headers["token"])
    }

    // job B1: postJson sends the signed JSON body
    @Test
    fun postJsonSendsSortedSignedBody() = runBlocking {
        // Without login, the token header carries "Android".
        ApiRepository.sendSms("13800000000", "login").await()
        val req = backend.last("api/sms/send")!!
        assertEquals("POST", req.method)
        assertEquals("13800000000", req.params["mobile"])
        // JSON numbers come back in params as Double, so the timestamp is turned into a whole Long
        // before it goes into the signed string.
        val ts = req.params["timestamp"].toString().toDouble().toLong()
        // Body members are signed in name order: event, then mobile, then timestamp, then key.
        assertEquals("api/sms/send?event=login&mobile=13800000000&timestamp=$ts&key=${NetUrl.X_TOKEN_KEY}".lowercase().md5(),
            req.headers["x-token"])
        assertEquals("Android", req.headers["token"])
    }

    // job C1
    @Test
    fun payPathGoesToPayDomain() = runBlocking {
        // A path starting with pay/ goes to the pay domain rather than api.example.
        ApiRepository.getElectronicAccountIndex().await()
        assertEquals("pay.example", backend.last("pay/wallet_account/index")!!.domain)
    }

    // job A5: the cached init call reads the cache first
    @Test
    fun cachedCallReadsCacheFirst() = runBlocking {
        answer("api/common/init", """{"versiondata":{"newversion":"0.0.1"}}""")
        assertEquals("0.0.1", ApiRepository.getCommonInitCheckUpdate("1.0").await().versiondata1.newversion5)
        answer("api/common/init", """{"versiondata":{"newversion":"9.9.9"}}""")
        // The answer changed to 9.9.9, but the call still returns 0.0.1 and only one request was
        // recorded, so the second call was served from cache.
        assertEquals("0.0.1", ApiRepository.getCommonInitCheckUpdate("1.0").await().versiondata1.newversion5)
        assertEquals(1, backend.requests.count { it.path == "api/common/init" })
    }

    // job B1: a failure code reaches the screen as LoadStatusEntity
    @Test
    fun failureCodeSurfacesThroughRxHttpRequest() {
        // A code of 401 with a message makes the reply a failure.
        answer("api/base_config/information", "null", code = 401, msg = "请先登录")
        val vm = object : BaseViewModel() {}
        var status: LoadStatusEntity? = null
        vm.loadingChange.showError.observeForever { status = it }
        // rxHttpRequest runs onRequest and reports a failure through loadingChange.showError,
        // tagged with requestCode.
        vm.rxHttpRequest {
            onRequest = { ApiRepository.getCardBaseConfig().await() }
            requestCode = "api/base_config/information"
        }
        // settle lets the request finish and the observer receive the status before it is read.
        settle()
        assertEquals(401, status!!.errorCode)
        assertEquals("请先登录", status!!.errorMessage)
        assertEquals("api/base_config/information", status!!.requestCode)
    }
}
