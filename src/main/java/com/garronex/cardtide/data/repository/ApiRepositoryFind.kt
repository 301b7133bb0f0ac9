/*
 * Builds signed GET requests for the notice and message endpoints and returns them as RxHttp Await
 * objects for the caller to await. Each method fills a parameter map and passes it through
 * MyUtils.httpParamMillTimestamp. The map that call returns is sent as the query parameters. The
 * x-token header is derived from the endpoint path plus that same map, and the token header comes
 * from UserDataStore.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardNoticeCategoryModel
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.data.response.MessageList
import com.garronex.cardtide.data.response.NoticeDetailModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * 发现接口方法
 */
object ApiRepositoryFind {

    /**
     * Takes no filters, so the only query values are whatever httpParamMillTimestamp adds to the
     * empty map; the reply is parsed as a list of categories.
     */
    fun getNoticeCategory(): Await<ArrayList<CardNoticeCategoryModel>> {
        val map = HashMap<String, Any>()
        val params = MyUtils.httpParamMillTimestamp(map)
        return RxHttp["api/notice/category"]
            .addAll(params)
            .addHeader(
                "x-token",
                MyUtils.xTOKEN("api/notice/category", params)
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    fun getNoticeList(
        page: Int,
        perPage: Int = 20,
        categoryId: String? = null,
        seriesId: String? = null,
        keyword: String? = null,
        cardCode: String? = null
    ): Await<ApiPagerResponseNew<CardNoticeListModel>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        // Every filter key is always sent; a null argument goes through getOrEmpty, so the key
        // reaches the server with that value instead of being left out of the map.
        map["category_id"] = categoryId.getOrEmpty()
        map["series_id"] = seriesId.getOrEmpty()
        map["keyword"] = keyword.getOrEmpty()
        map["card_code"] = cardCode.getOrEmpty()
        // The map returned here must be the one that is both sent and signed; signing a different
        // map or a different path string than the one requested would make x-token disagree with
        // the actual request.
        val params = MyUtils.httpParamMillTimestamp(map)

        return RxHttp["api/notice/index"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/notice/index",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Fetches one notice: the id is sent unchanged under the key id and the reply is parsed as a
     * single NoticeDetailModel.
     */
    fun getNoticeDetail(id: String): Await<NoticeDetailModel> {
        val map = HashMap<String, Any>()
        map["id"] = id
        val params = MyUtils.httpParamMillTimestamp(map)

        return RxHttp["api/notice/detail"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/notice/detail",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Sends the like request for a notice; the reply is typed Any, so callers get no parsed body
     * and can rely only on whether the await succeeds or throws.
     */
    fun getNoticeLike(id: String): Await<Any> {
        val map = HashMap<String, Any>()
        map["id"] = id
        val params = MyUtils.httpParamMillTimestamp(map)

        return RxHttp["api/notice/like"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/notice/like",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Pages through messages of one type; per_page defaults to 10 here, while the notice list
     * defaults to 20, so callers relying on defaults get different page sizes.
     */
    fun getMessage(
        type: String,
        page: Int,
        per_page: Int = 10,
    ): Await<ApiPagerResponseNew<MessageList>> {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        map["per_page"] = per_page
        val params = MyUtils.httpParamMillTimestamp(map)
        return RxHttp["api/message/index"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/message/index",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()
    }

    /**
     * Looks up one message by id, sent under the key msg_id rather than id as in the notice calls,
     * and parses the reply as the same MessageList type used for list items.
     */
    fun getMessageDetails(msgId: String): Await<MessageList> {
        val map = HashMap<String, Any>()
        map["msg_id"] = msgId
        val params = MyUtils.httpParamMillTimestamp(map)
        return RxHttp["api/message/detail"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/message/detail",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()

    }

    /**
     * Calls the allRead endpoint with no arguments of its own; like getNoticeLike, its reply is
     * left untyped.
     */
    fun getMessageALlSee(): Await<Any> {
        val map = HashMap<String, Any>()
        val params = MyUtils.httpParamMillTimestamp(map)
        return RxHttp["api/message/allRead"]
            .addAll(params)
            .addHeader(
                "x-token", MyUtils.xTOKEN(
                    "api/message/allRead",
                    params
                )
            )
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait()

    }

}
