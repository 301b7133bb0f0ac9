/*
 * Issues signed requests for a card machine's quality list and for two paged lists in the personal
 * center: the card cabinet and limited cards. Each method collects its arguments in a map and
 * passes it through MyUtils.httpParamMillTimestamp, then sends the result as parameters. It signs
 * the request with MyUtils.xTOKEN over the path and those parameters and adds the stored token.
 * The caller awaits the returned Await.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardMachineQualityModel
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.data.response.MingBagLimitedModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryCardBox {
    /*
   卡柜品相列表
    */
    fun getCardMachineQuality(id: String):
            Await<ArrayList<CardMachineQualityModel>> {
        var map = HashMap<String, Any>()
        map["id"] = id
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        return RxHttp.get("api/machine/quality")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/quality", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ArrayList<CardMachineQualityModel>>()
    }

    //获取个人中心卡柜数据
    fun getMineCardCabinetIndex(
        page: Int,
        perPage: Int = 20,
        show: Int,
        type: Int
    ): Await<ApiPagerResponseNew<MineCardCabinetIndexModel>> {
        // Callers that omit perPage get 20 items per page, and page is sent exactly as given, with
        // no range check here.
        var map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["show"] = show
        map["type"] = type
        var httpParam = MyUtils.httpParamMillTimestamp(map)

        return RxHttp.get("api/cabinet/index")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/cabinet/index", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<MineCardCabinetIndexModel>>()
    }

    //获取个人中心限量卡
    fun getMineCardLimited(
        page: Int,
        perPage: Int = 12,
        code: String
    ): Await<ApiPagerResponseNew<MingBagLimitedModel>> {
        var map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["code"] = code
        var httpParam = MyUtils.httpParamMillTimestamp(map)

        // Unlike the GET methods, postJson carries the parameters in a JSON body, but the x-token
        // is still computed from the same httpParam and path.
        return RxHttp.postJson("api/card_album/limitedCard")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_album/limitedCard", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<MingBagLimitedModel>>()
    }
}
