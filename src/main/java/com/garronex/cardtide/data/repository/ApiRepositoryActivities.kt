/*
 * Builds signed requests for the merge activity endpoints: list, detail, log and create. Each
 * method fills a parameter map and passes it through MyUtils.httpParamMillTimestamp. It then sends
 * that same map as query or JSON body and signs it with an x-token header built from the endpoint
 * path and the map, next to the stored login token. The timestamp step must come before both
 * addAll and xTOKEN, so that the signature covers exactly the parameters sent. Each call returns
 * an Await that the caller awaits inside a coroutine.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.ActivitiesCreateModel
import com.garronex.cardtide.data.response.ActivitiesDetailModel
import com.garronex.cardtide.data.response.ActivitiesListModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Holds no state; each call reads the token from UserDataStore when it runs, so a changed token is
 * used on the next request.
 */
object ApiRepositoryActivities {

    /**
     * 获取活动合成列表
     */
    fun getActivitiesList(
        page: Int,
        perPage: Int = 20,
        type: String,
        timeLimit: String
    ): Await<ApiPagerResponseNew<ActivitiesListModel>> {
        // Keys are the server's snake_case names; page, perPage, type and timeLimit are passed as
        // given, with no range or format checks.
        var param: HashMap<String, Any> = HashMap()
        param ["page"] = page
        param ["per_page"] = perPage
        param ["type"] = type
        param ["time_limit"] = timeLimit

        // The map is replaced by the helper's return value, so addAll and xTOKEN below both see
        // the timestamped map rather than the one built above.
        param= MyUtils.httpParamMillTimestamp(param)
        return RxHttp.get("api/merge")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/merge",param))
            .addHeader("token", UserDataStore.getData("token", "Android"))
            .toAwaitResponse()
    }

    /**
     * 获取活动合成详情
     */
    fun getActivitiesDetail( mergeId: String): Await<ActivitiesDetailModel> {
        var param: HashMap<String, Any> = HashMap()
        param ["merge_id"] = mergeId

        param= MyUtils.httpParamMillTimestamp(param)
        return RxHttp.get("api/merge/detail")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/merge/detail",param))
            .addHeader("token", UserDataStore.getData("token", "Android"))
            .toAwaitResponse()
    }
    /**
     * 获取活动合成记录
     */
    fun getActivitiesRecord( page: Int, perPage: Int = 20,): Await<Any> {
        var param: HashMap<String, Any> = HashMap()
        param ["page"] = page
        param ["per_page"] = perPage

        param= MyUtils.httpParamMillTimestamp(param)
        // The result type is Await<Any>, so the caller gets the decoded reply untyped and must
        // cast it.
        return RxHttp.get("api/merge/log")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/merge/log",param))
            .addHeader("token", UserDataStore.getData("token", "Android"))
            .toAwaitResponse()
    }

    /**
     * 合成卡牌换货
     * @param id 活动合成id
     * @param cids  卡牌id，多个用,号隔开
     */
    fun getActivitiesCreate( id: String,cids: String): Await<List<ActivitiesCreateModel>> {
        // cids is a single string of card ids joined by commas, for example "12,15,18"; it is sent
        // unchanged.
        var param: HashMap<String, Any> = HashMap()
        param ["id"] = id
        param ["cids"] = cids

        param= MyUtils.httpParamMillTimestamp(param)
        // postJson puts the map in a JSON body instead of the query, but the same map still feeds
        // the x-token, and the path given to xTOKEN must match the request path.
        return RxHttp.postJson("api/merge/create")
            .addAll(param)
            .addHeader("x-token", MyUtils.xTOKEN("api/merge/create",param))
            .addHeader("token", UserDataStore.getData("token", "Android"))
            .toAwaitResponse()
    }

}
