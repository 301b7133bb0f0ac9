/*
 * Builds the signed requests for the points features: the rules text, the points ranking, the
 * paged points-mall goods and a mall order. Each method fills a parameter map and passes it
 * through MyUtils.httpParamMillTimestamp. It sends the returned map and adds an x-token from
 * MyUtils.xTOKEN, keyed by a path string equal to its URL, plus the stored login token. Callers
 * await the returned rxhttp Await to get the parsed body.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.PointsMallGoodsModel
import com.garronex.cardtide.data.response.PointsRankModel
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object ApiRepositoryPoints {

    //获取积分规则
    fun getPointsRankRuler(
        type: Int
    ): Await<String> {
        val url = "api/common/getRule"
        val p = HashMap<String, Any>()
        p["type"] = type
        // Parameters must already be in p here, because the returned map, not p, is what addAll
        // sends and what xTOKEN receives.
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        val header = "api/common/getRule"
        // The body comes back as a raw String rather than a model, so the caller does any parsing.
        return RxHttp.get(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<String>()
    }

    // 积分排行
    fun getPointsRank(): Await<PointsRankModel> {
        val url = "api/score/rank"
        val p = HashMap<String, Any>()
        // p stays empty, so only what httpParamMillTimestamp returns is sent and signed.
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        val header = "api/score/rank"

        return RxHttp.get(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<PointsRankModel>()
    }


    // 积分商城商品列表
    fun getPointsMallGoods(
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<PointsMallGoodsModel>> {
        val url = "api/score/goods"
        val p = HashMap<String, Any>()
        p["page"] = page
        p["per_page"] = perPage
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        val header = "api/score/goods"
        return RxHttp.get(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PointsMallGoodsModel>>()
    }

    fun pointsMallCreate(
        goodsId: String,
        addressId: String,
        num: Int,
        memo: String
    ): Await<Any> {
        val url = "api/score/create"
        val p = HashMap<String, Any>()
        p["id"] = goodsId
        p["memo"] = memo
        p["num"] = num
        // When addressId is empty the key is left out rather than sent blank, so the map holds
        // only id, memo and num.
        if (addressId.isNotEmpty()) {
            p["address_id"] = addressId
        }
        val frmMap = MyUtils.httpParamMillTimestamp(p)
        val header = "api/score/create"
        // Unlike the other calls in this object, this one posts the map as a JSON body instead of
        // as GET query parameters.
        return RxHttp.postJson(url)
            .addAll(frmMap)
            .addHeader("x-token", MyUtils.xTOKEN(header, frmMap))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }
}
