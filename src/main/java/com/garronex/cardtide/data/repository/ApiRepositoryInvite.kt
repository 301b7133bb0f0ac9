/*
 * Builds the paged GET requests for invite data. Each method puts page and per_page into a map and
 * passes it through MyUtils.httpParamMillTimestamp. The result is sent as query parameters, with
 * an x-token header computed from the same path and map and the stored "token" value. Each call
 * returns an Await of a paged response.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.InviteListModel
import com.garronex.cardtide.data.response.InviteRewardModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwaitResponse
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryInvite {

    /**
     * 获取邀请奖励列表
     */
    fun getInviteRewardList(page: Int, per_page: Int = 10): Await<ApiPagerResponseNew<InviteRewardModel>> {
        val urlMap = HashMap<String, Any>()
        urlMap["page"] = page
        urlMap["per_page"] = per_page
        // The x-token below is computed from this exact map and path string. The path literal must
        // match the requested path, and every parameter must be in the map before this call.
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .get("api/activities/first_issue/task")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/activities/first_issue/task", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<InviteRewardModel>>()
    }

    /**
     * This builds the same request as the reward list, but its default page size is 20 instead of
     * 10.
     */
    fun getInviteList(
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<InviteListModel>> {
        val urlMap = HashMap<String, Any>()
        urlMap["page"] = page
        urlMap["per_page"] = perPage
        val paramMap = MyUtils.httpParamMillTimestamp(urlMap)
        return RxHttp
            .get("api/user/inviteList")
            .addAll(paramMap)
            .addHeader("x-token", MyUtils.xTOKEN("api/user/inviteList", paramMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse<ApiPagerResponseNew<InviteListModel>>()
    }
}
