/*
 * Builds signed HTTP requests for the auction endpoints and hands each back as an unsent RxHttp
 * Await that the caller awaits to get the parsed body. Every method follows the same path: put the
 * endpoint's fields into a map, pass it through MyUtils.httpParamMillTimestamp, attach the
 * returned map as the request parameters, sign that same map with MyUtils.xTOKEN, and add the
 * stored user token. Reads go out as GET query parameters and writes as JSON POST bodies. The
 * object holds no state of its own and reads the token from UserDataStore on every call.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.AuctionBiddingGetNoPayOrderModel
import com.garronex.cardtide.data.response.AuctionCenterListModel
import com.garronex.cardtide.data.response.AuctionMyBorderModel
import com.garronex.cardtide.data.response.AuctionOrderDetailModel
import com.garronex.cardtide.data.response.AuctionRecordModel

import kotlin.reflect.typeOf
import kotlin.reflect.jvm.javaType

import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * A stateless singleton, so its methods can be called from any screen in any order; each call
 * builds a brand-new request.
 */
object ApiRepositoryAuction {

    // 发布竞拍
    fun getAuctionBiddingAdd(
        id: String,
        startTime: Long,
        endTime: Long
    ): Await<Any> {
        // The map is declared as HashMap<String, Any>, so the Long times go out as numbers and not
        // as strings.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["start_time"] = startTime
        params["end_time"] = endTime

        // The map returned here is used twice, as the sent parameters and as the input to xTOKEN.
        // Building it once keeps the signed fields and the sent fields the same. Calling
        // httpParamMillTimestamp again for the header could give a different map.
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // The path string here must match the one passed to xTOKEN two lines down. If one is
        // edited without the other, the x-token header is computed for a different path than the
        // one requested.
        return RxHttp.postJson("api/bidding/add")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/add", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }



    // 竞拍中心列表
    fun getAuctionBiddingIndexList(
        type:Int,
        keywords:String,
        page: Int,
        perPage: Int = 12
    ): Await<ApiPagerResponseNew<AuctionCenterListModel>> {
        // perPage defaults to 12 here, while the other paged calls default to 20.
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["per_page"] = perPage
        params["type"] = type
        // An empty search is left out instead of being sent blank. For example, keywords "" with
        // type 1 and page 1 sends only page, per_page and type.
        if (keywords.isNotEmpty()){
            params["keywords"] = keywords
        }
        // The full generic type passed through typeOf below keeps AuctionCenterListModel as the
        // element type of ApiPagerResponseNew, so the list items parse into that model and not
        // into untyped maps.
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // GET places the signed map in the query string. The same fields are still signed in the
        // header.
        return RxHttp.get("api/bidding/index")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/index", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<AuctionCenterListModel>>(typeOf<ApiPagerResponseNew<AuctionCenterListModel>>().javaType))
    }

    // 未支付竞拍信息
    fun getAuctionBiddingGetNoPayOrder(): Await<AuctionBiddingGetNoPayOrderModel> {
        // No fields are needed, but the empty map still goes through the timestamp and signing
        // steps. This way, the request carries the same extra parameters and x-token header as
        // every other call.
        val params = hashMapOf<String, Any>()
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/getNoPayOrder")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/getNoPayOrder", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<AuctionBiddingGetNoPayOrderModel>(typeOf<AuctionBiddingGetNoPayOrderModel>().javaType))
    }

    // 加价竞拍
    fun getAuctionBiddingAddBidding(
        id: String,
        price: String
    ): Await<Any> {
        // The price is accepted as a String and sent unchanged. No number check or formatting is
        // done here, so the caller must pass it in the form the server expects.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["price"] = price

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.postJson("api/bidding/addBidding")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/addBidding", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    // 竞拍详情
    fun getAuctionBiddingDetail(id:String): Await<AuctionCenterListModel> {
        // The id is the only field. The response parses into the same model used for the center
        // list items.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/detail")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/detail", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<AuctionCenterListModel>(typeOf<AuctionCenterListModel>().javaType))
    }

    // 竞拍用户记录
    fun getAuctionBiddingUserLog(
        id: String,
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<AuctionRecordModel>> {
        // The record list is paged by the same page and per_page pair as the other lists, with the
        // auction id added to pick the auction.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["page"] = page
        params["per_page"] = perPage
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/biddingUserLog")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/biddingUserLog", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<AuctionRecordModel>>(typeOf<ApiPagerResponseNew<AuctionRecordModel>>().javaType))
    }

    // 我发布的竞拍
    fun getAuctionBiddingMyIndex(
        type:Int,
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<AuctionCenterListModel>> {
        // This differs from the "participated" call further down only by its path. The fields and
        // the response type are the same.
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["per_page"] = perPage
        params["type"] = type
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/myIndex")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/myIndex", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<AuctionCenterListModel>>(typeOf<ApiPagerResponseNew<AuctionCenterListModel>>().javaType))

    }

    // 我参与的竞拍
    fun getAuctionBiddingMyBiddingIndex(
        type: Int,
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<AuctionCenterListModel>> {
        // This sends the same type, page and per_page fields as myIndex, and parses into the same
        // paged list model.
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["per_page"] = perPage
        params["type"] = type
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/myBiddingIndex")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/myBiddingIndex", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<AuctionCenterListModel>>(typeOf<ApiPagerResponseNew<AuctionCenterListModel>>().javaType))
    }

    // 竞拍订单详情
    fun getAuctionBiddingOrderDetail(
        id:String
    ): Await<AuctionOrderDetailModel> {
        // The response parses into AuctionOrderDetailModel, not the auction model.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/orderDetail")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/orderDetail", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<AuctionOrderDetailModel>(typeOf<AuctionOrderDetailModel>().javaType))
    }

    // 发起支付拍卖订单
    fun getAuctionBiddingPayPullUp(
        id:String,
        payType:String
    ): Await<Any> {
        // The pay_type string is passed through unchanged, and the response is parsed as Any, so
        // the caller must interpret its shape.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["pay_type"] = payType

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // This path has a pay/ prefix instead of api/. setDomainToPayUrlIfAbsent is RxHttp's
        // generated domain switch: it resolves this relative path against the domain configured as
        // PayUrl instead of the default one. The signed path string still has no host.
        return RxHttp.postJson("pay/bidding_order/payPullUp")
            .addAll(timestampParams)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/bidding_order/payPullUp", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    // 竞拍保证金
    fun getAuctionBiddingAddBorder(): Await<String> {
        // Like getNoPayOrder, this signs an empty map. Unlike the other POST calls, it parses the
        // response body as a String.
        val params = hashMapOf<String, Any>()

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // The body is parsed as a String because the parser is given the String type, so a
        // non-string data field would fail to parse.
        return RxHttp.postJson("api/bidding/addBorder")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/addBorder", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
    }

    // 发起支付竞拍保证金订单
    fun getAuctionBiddingPayBzPullUp(
        id:String,
        payType:String
    ): Await<Any> {
        // Same fields as payPullUp: the target id and pay_type.
        val params = hashMapOf<String, Any>()
        params["id"] = id
        params["pay_type"] = payType

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // Like payPullUp, this request goes to the PayUrl domain, and the signature is still
        // computed over the relative path.
        return RxHttp.postJson("pay/bidding_order/payBzPullUp")
            .addAll(timestampParams)
            .setDomainToPayUrlIfAbsent()
            .addHeader("x-token", MyUtils.xTOKEN("pay/bidding_order/payBzPullUp", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

    // 我的保证金记录
    fun getAuctionBiddingMyBorder(
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<AuctionMyBorderModel>> {
        // Paged with only page and per_page. The endpoint path is getBorder, not the myBorder used
        // in the method name.
        val params = hashMapOf<String, Any>()
        params["page"] = page
        params["per_page"] = perPage

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        return RxHttp.get("api/bidding/getBorder")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/getBorder", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<AuctionMyBorderModel>>(typeOf<ApiPagerResponseNew<AuctionMyBorderModel>>().javaType))
    }

    // 申请退款
    fun getAuctionBiddingRefund(
        id: String
    ): Await<Any> {
        // Sends only the id, as a JSON POST to addRefund. The result is parsed as Any.
        val params = hashMapOf<String, Any>()
        params["id"] = id

        val timestampParams = MyUtils.httpParamMillTimestamp(params)
        // Built the same way as the other api/ POST calls, so it goes to the default domain.
        return RxHttp.postJson("api/bidding/addRefund")
            .addAll(timestampParams)
            .addHeader("x-token", MyUtils.xTOKEN("api/bidding/addRefund", timestampParams))
            .addHeader("token", UserDataStore.getData("token","Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(typeOf<Any>().javaType))
    }

}
