/*
 * Builds signed GET requests for a box's detail and for its goods list. Each request is returned
 * as an RxHttp Await that the caller resolves. Both methods put the id in a map and pass it
 * through MyUtils.httpParamMillTimestamp. They send the result with an x-token header and the
 * stored token header.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.BoxGoodsModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryBox {
    //盲盒详情
    fun getBoxDetail(id: String):
            Await<CardDrawDetailModel> {
        var map = HashMap<String, Any>()
        map["id"] = id
        // The x-token header is computed from this same httpParam and the same path, so the signed
        // values and the sent values stay identical.
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        return RxHttp.get("api/machine/detail")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/machine/detail", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<CardDrawDetailModel>()
    }

    //盲盒商品列表
    fun getBoxGoodsList(id: String):
            Await<ArrayList<BoxGoodsModel>> {
        var map = HashMap<String, Any>()
        map["id"] = id
        var httpParam = MyUtils.httpParamMillTimestamp(map)
        return RxHttp.get("api/mysterybox/blind/index")
            .addAll(httpParam)
            .addHeader("x-token", MyUtils.xTOKEN("api/mysterybox/blind/index", httpParam))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ArrayList<BoxGoodsModel>>()
    }
}
