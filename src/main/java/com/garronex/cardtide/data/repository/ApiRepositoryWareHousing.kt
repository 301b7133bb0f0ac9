/*
 * Builds the requests for warehousing orders: list, detail, create, cancel, courier number,
 * address list and card search, plus one card search under api/bidding. Every method follows the
 * same path. It fills a HashMap and passes it through MyUtils.httpParamMillTimestamp. It sends
 * that result as GET query params or a JSON POST body, and signs the same result into "x-token"
 * with MyUtils.xTOKEN and the path. It then adds the "token" header read from UserDataStore at
 * call time. Each method returns an RxHttp Await whose parser is built for the method's exact
 * return type, and the object keeps no state between calls.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardWareHousingOrderModel
import com.garronex.cardtide.data.response.WareHousingAddressModel
import com.garronex.cardtide.data.response.WareHousingListModel
import com.garronex.cardtide.data.response.WareHousingSearchModel
import rxhttp.wrapper.utils.javaTypeOf
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser

object ApiRepositoryWareHousing {
    //订单列表
    fun getWareHousingOrderList(
        page: Int,
        perPage: Int = 20,
        type: String
    ): Await<ApiPagerResponseNew<CardWareHousingOrderModel>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["type"] = type//string
        // Keep this one result shared by addAll and xTOKEN, so the signature is computed from
        // exactly the parameters that are sent.
        val params = MyUtils.httpParamMillTimestamp(map)
        // For example, getWareHousingOrderList(page = 2, type = t) sends page=2, per_page=20 and
        // type=t as query parameters.
        val http = RxHttp.get("api/store_order")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        // javaTypeOf keeps the full generic type, including the CardWareHousingOrderModel item
        // type, so the parser can build typed page items.
        val parser: Parser<ApiPagerResponseNew<CardWareHousingOrderModel>> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<ApiPagerResponseNew<CardWareHousingOrderModel>>())
        return http.toAwait(parser)
    }

    //订单详情
    fun getWareHousingOrderDetail(id: String): Await<CardWareHousingOrderModel> {
        val map = HashMap<String, Any>()
        map["id"] = id//string
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.postJson("api/store_order/detail")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/detail", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        val parser: Parser<CardWareHousingOrderModel> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<CardWareHousingOrderModel>())
        return http.toAwait(parser)
    }

    //创建入仓申请
    fun getWareHousingCreateOrder(
        addressId: String,//string
        source: String,//string
        condition: String,//string
        mList: List<WareHousingListModel>
    ): Await<Any> {
        // The body mixes top-level fields with a "list" array of per-card maps. All of them go
        // into the signed map, so the nested items are also part of the x-token input.
        val params = HashMap<String, Any>()
        val list = mutableListOf<MutableMap<String, Any>>()
        params["address_id"] = addressId//string
        params["source"] = source//string
        params["condition"] = condition//string
        // Each model becomes its own map with all five keys, in input order. Duplicates are not
        // merged, and an empty mList sends "list" as an empty array.
        mList.onEach { it ->
            val map = hashMapOf<String, Any>()
            map["code"] = it.code.getOrEmpty()//string
            map["qid"] = it.qid.getOrEmpty()//string
            map["acid"] = it.acid.getOrDefault(0)//int
            map["num"] = it.num.getOrDefault(0)//int
            // The model field lmCode is sent under the lowercase key "lmcode".
            map["lmcode"] = it.lmCode.getOrEmpty()//string
            list.add(map)
        }
        params["list"] = list//array
        val signed = MyUtils.httpParamMillTimestamp(params)
        val http = RxHttp.postJson("api/store_order/create")
            .addAll(signed)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/create", signed))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        // The reply is parsed as Any, so callers get no model fields from it.
        val parser: Parser<Any> = BaseRxHttp.wrapResponseParser(javaTypeOf<Any>())
        return http.toAwait(parser)
    }

    //取消订单
    fun getWareHousingCancelOrder(id: String): Await<Any> {
        val map = HashMap<String, Any>()
        map["id"] = id//string
        val params = MyUtils.httpParamMillTimestamp(map)
        // The id goes into a signed JSON POST like the detail request, but to the cancel path. The
        // xTOKEN call must use the same path string.
        val http = RxHttp.postJson("api/store_order/cancel")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/cancel", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        val parser: Parser<Any> = BaseRxHttp.wrapResponseParser(javaTypeOf<Any>())
        return http.toAwait(parser)
    }

    //填写快递单号
    fun getWareHousingOrderExpress(
        id: String,//string
        addressId: String,//string
        expressName: String,//string
        expressNo: String,//string
    ): Await<Any> {
        val map = HashMap<String, Any>()
        map["id"] = id//string
        map["address_id"] = addressId//string
        map["express_name"] = expressName//string
        // All four values are sent as given, including empty strings, because the map keeps every
        // key.
        map["express_no"] = expressNo//string
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.postJson("api/store_order/express")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/express", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        val parser: Parser<Any> = BaseRxHttp.wrapResponseParser(javaTypeOf<Any>())
        return http.toAwait(parser)
    }

    //地址列表
    fun getWareHousingAddress(): Await<WareHousingAddressModel> {
        val map = HashMap<String, Any>()
        // There are no parameters, but the empty map still goes through httpParamMillTimestamp and
        // xTOKEN, so this GET is signed like the others.
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.get("api/store_order/address")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/address", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        val parser: Parser<WareHousingAddressModel> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<WareHousingAddressModel>())
        return http.toAwait(parser)
    }

    //入仓搜索卡牌列表
    fun getWareHousingSearch(
        seriesIds: String,
        keywords: String = "",
        page: Int,
        perPage: Int = 20,
    ): Await<ApiPagerResponseNew<WareHousingSearchModel>> {
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["series_ids"] = seriesIds//string
        // keywords defaults to "" and is still sent. This differs from the version request, which
        // leaves out an empty version.
        map["keywords"] = keywords//string
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.get("api/store_order/search")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/store_order/search", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        val parser: Parser<ApiPagerResponseNew<WareHousingSearchModel>> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<ApiPagerResponseNew<WareHousingSearchModel>>())
        return http.toAwait(parser)
    }

    //竞拍行入仓搜索卡牌列表
    fun getAuctionBiddingGetCard(
        seriesIds: String,
        keywords: String = "",
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<WareHousingSearchModel>> {
        // Parameters, defaults and response type match getWareHousingSearch. Only the path
        // differs, and the path passed to xTOKEN must change with it.
        val map = HashMap<String, Any>()
        map["page"] = page
        map["per_page"] = perPage
        map["series_ids"] = seriesIds//string
        map["keywords"] = keywords//string
        val params = MyUtils.httpParamMillTimestamp(map)
        val http = RxHttp.get("api/bidding/getCard")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/getCard", params))
            .addHeader(
                "token",
                UserDataStore.getData("token", "Android").toString()
            )
        // The parser must be built for the same ApiPagerResponseNew<WareHousingSearchModel> type
        // as the declared return, or the page items lose their type.
        val parser: Parser<ApiPagerResponseNew<WareHousingSearchModel>> =
            BaseRxHttp.wrapResponseParser(javaTypeOf<ApiPagerResponseNew<WareHousingSearchModel>>())
        return http.toAwait(parser)
    }
}
