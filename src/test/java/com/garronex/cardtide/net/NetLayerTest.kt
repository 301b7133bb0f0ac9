package com.garronex.cardtide.net

import com.garronex.cardtide.backend.StandInBackend
import com.garronex.cardtide.data.response.CardBaseConfigModel
import com.garronex.cardtide.data.response.CommonInitCheckUpdate
import kotlinx.coroutines.runBlocking
import my.ktx.helper.net.ApiException
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import rxhttp.RxHttpPlugins
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse
import java.io.File

/**
 * The network layer against the stand-in backend: the RxHttp stand-in, the project's ResponseParser
 * and NetUrl's domains. Requests are built the way data/repository builds them (signed params,
 * x-token and token headers).
 */
class NetLayerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var data: File
    private lateinit var backend: StandInBackend

    @Before
    fun setUp() {
        data = tmp.newFolder("data")
        backend = StandInBackend(listOf(data, File("stubs/backend/data"))).start().pointAppHere()
        RxHttpPlugins.init(OkHttpClient())
            .setCache(tmp.newFolder("cache"), 1024 * 1024L, CacheMode.ONLY_NETWORK, 60_000L)
    }

    @After
    fun tearDown() = backend.stop()

    private fun signed(vararg p: Pair<String, Any>) = hashMapOf(*p, "timestamp" to System.nanoTime())

    // job A4
    @Test
    fun getReachesApiDomainWithSignedParamsAndYieldsModel() = runBlocking {
        val params = signed()
        val model = RxHttp.get("api/base_config/information").addAll(params)
            .addHeader("x-token", "sig-1").addHeader("token", "tok-1")
            .toAwait<CardBaseConfigModel>().await()
        assertEquals("10.00", model.order!!.depositDispatchFee)
        val req = backend.last("api/base_config/information")!!
        assertEquals("GET", req.method)
        assertEquals("api.example", req.domain)
        assertEquals(params["timestamp"].toString(), req.query["timestamp"])
        assertEquals("sig-1", req.headers["x-token"])
        assertEquals("tok-1", req.headers["token"])
    }

    // job C2
    @Test
    fun postJsonOnPayPathGoesToPayDomain() = runBlocking {
        File(data, "pay/wallet_account").mkdirs()
        File(data, "pay/wallet_account/order.json").writeText("""{"code":1,"msg":"","data":{"order_id":"A7"}}""")
        val result = RxHttp.postJson("pay/wallet_account/order").addAll(signed("id" to "5"))
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", "sig-2").addHeader("token", "tok-2")
            .toAwaitResponse<Map<String, String>>().await()
        assertEquals("A7", result["order_id"])
        val req = backend.last("pay/wallet_account/order")!!
        assertEquals("POST", req.method)
        assertEquals("pay.example", req.domain)
        assertEquals("5", req.params["id"])
        assertNotNull(req.params["timestamp"])
        assertEquals("sig-2", req.headers["x-token"])
    }

    // job B1
    @Test
    fun failureCodeSurfacesAsApiException() = runBlocking {
        File(data, "api/user").mkdirs()
        File(data, "api/user/login.json").writeText("""{"code":0,"msg":"wrong password","data":null}""")
        try {
            RxHttp.postJson("api/user/login").add("mobile", "13800000000").toAwait<Any>().await()
            fail("no ApiException")
        } catch (e: ApiException) {
            assertEquals(0, e.code)
            assertEquals("wrong password", e.message)
        }
    }

    // job A5: the cached init/version call (ApiRepository.getCommonInitCheckUpdate) reads the cache first
    @Test
    fun cachedCallReadsCacheFirst() = runBlocking {
        val call = {
            RxHttp.get("api/common/init").addAll(signed("version" to "1.0"))
                .setCacheValidTime(60_000).setCacheMode(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
                .toAwait<CommonInitCheckUpdate>()
        }
        assertEquals("0.0.1", call().await().versiondata1.newversion5)
        File(data, "api/common").mkdirs()
        File(data, "api/common/init.json").writeText("""{"code":1,"data":{"versiondata":{"newversion":"9.9.9"}}}""")
        assertEquals("0.0.1", call().await().versiondata1.newversion5)
        assertEquals(1, backend.requests.count { it.path == "api/common/init" })
    }
}
