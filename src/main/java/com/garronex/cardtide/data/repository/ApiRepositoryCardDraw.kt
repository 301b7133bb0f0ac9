/*
 * Requests card-machine data for machine detail, the draw itself, draw records, the card album
 * list, album detail and the machine index. Every method puts its arguments into a HashMap, and
 * MyUtils.httpParamMillTimestamp turns that map into the sent parameters. MyUtils.xTOKEN signs
 * those parameters together with the endpoint path, and the stored token is added as a header
 * before the typed Await is returned. The path literal appears twice in each method, so changing
 * an endpoint means changing both. Paged methods return ApiPagerResponseNew wrappers, and the
 * others return a model or a list.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.data.response.CardCodexModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.data.response.CardDrawRecordModel
import com.garronex.cardtide.data.response.CardMachineIndexModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryCardDraw {
    //首页详情(抽卡/卡柜)
    fun getCardDrawDetail(id: String):
            Await<CardDrawDetailModel> {
        var map = HashMap<String, Any>()
        map["id"] = id
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        // Same endpoint, parameters and response model as ApiRepositoryBox.getBoxDetail.
        return RxHttp.get("api/machine/detail")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/detail", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<CardDrawDetailModel>()
    }

    //抽卡
    fun getCardDraw(orderId: String):
            Await<ArrayList<CardDrawModel>> {
        var map = HashMap<String, Any>()
        map["order_id"] = orderId
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        // The draw is a JSON POST, so order_id and the other signed values travel in the body
        // rather than the query string.
        return RxHttp.postJson("api/machine/draw")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/draw", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ArrayList<CardDrawModel>>()
    }

    //获取抽卡记录
    fun getCardDrawRecord(
        page: Int,
        perPage: Int = 20,
        id: String
    ): Await<ApiPagerResponseNew<CardDrawRecordModel>> {
        var map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["id"] = id
        var httpParam = MyUtils.httpParamMillTimestamp(map)

        return RxHttp.get("api/machine/drawRecord")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/drawRecord", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<CardDrawRecordModel>>()
    }

    //获取卡集列表
    fun getCardCodexList(
        page: Int,
        perPage: Int = 20,
        title: String
    ): Await<ApiPagerResponseNew<CardCodexModel>> {
        // title is put in the map even when it is an empty string, so the key is always present in
        // the signed parameters.
        var map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["title"] = title
        var httpParam = MyUtils.httpParamMillTimestamp(map)

        return RxHttp.get("api/card_album/index")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_album/index", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<CardCodexModel>>()
    }

    //卡集详情
    fun getCardCodexDetail(
        page: Int,
        perPage: Int = 20,
        id: String,
        isHave: Int,
        qualityId: String,
        keyword: String
    ): Await<ApiPagerResponseNew<CardCodexDetailModel>> {
        var map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["id"] = id
        // These keys are camelCase while the other methods use snake_case such as per_page, and
        // they are sent exactly as written here.
        map["isHave"] = isHave
        map["qualityId"] = qualityId
        map["keyword"] = keyword

        var httpParam = MyUtils.httpParamMillTimestamp(map)

        return RxHttp.get("api/card_album/codex")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_album/codex", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<CardCodexDetailModel>>()
    }

    /*
    抽取卡数据
     */
    fun getCardMachineIndex(
        activePeriod: Int
    ): Await<ArrayList<CardMachineIndexModel>> {
        var map = HashMap<String, Any>()
        // active_period is sent as an Int, and the response is a plain list rather than a paged
        // wrapper.
        map["active_period"] = activePeriod
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        return RxHttp.get("api/machine/index")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/index", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ArrayList<CardMachineIndexModel>>()
    }
}
