/*
 * Wraps each reservation, order, coupon and card-owner endpoint as a function that returns an
 * RxHttp Await, which sends the request only when it is awaited. Every function follows the same
 * path. It builds a HashMap of request fields and passes it through
 * MyUtils.httpParamMillTimestamp. It attaches the result as query parameters (get) or JSON body
 * fields (postJson), signs it into the x-token header together with the endpoint path, and adds
 * the stored user token. The request and the signature use the same map and the same path string,
 * so both must change together.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CouponCheckModel
import com.garronex.cardtide.data.response.CouponListModel
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.data.response.PurchaseBuyRecordModel
import com.garronex.cardtide.data.response.PurchaseCodeOwnerModel
import com.garronex.cardtide.data.response.PurchaseLimitedModel
import com.garronex.cardtide.data.response.PurchaseMyListModel
import com.garronex.cardtide.data.response.PurchaseOrderDetailModel
import com.garronex.cardtide.data.response.PurchaseOrderListModel
import com.garronex.cardtide.data.response.PurchasePriceSnapShotModel

import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

/**
 * Stateless singleton. The user token is read from UserDataStore while each request is being
 * built, so a token changed later reaches only requests built after the change, not an Await
 * already created.
 */
object ApiRepositoryPurchase {

    /**
     * Fetches the activity list for one position value, sent as pos, the only caller-supplied
     * field.
     */
    fun getPurchaseActIndex(pos: Int): Await<List<PurchaseArtIndexModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["pos"] = pos
        })
        // The path given to xTOKEN repeats the get path. If one is edited without the other, the
        // signature is computed over a different path than the one requested.
        return RxHttp
            .get("api/reserve/act/index")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/act/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<List<PurchaseArtIndexModel>>()
    }


    fun getPurchaseActIndexDetail(id: String): Await<PurchaseArtIndexDetailModel> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["id"] = id
        })
        return RxHttp
            .get("api/reserve/act/detail")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/act/detail", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<PurchaseArtIndexDetailModel>()
    }


    /**
     * Paged list of the user's own reservation orders within one activity; perPage defaults to 20,
     * and act_id is always sent even when empty.
     */
    fun getPurchaseMyList(
        page: Int,
        perPage: Int = 20,
        keyword: String,
        actId: String
    ): Await<ApiPagerResponseNew<PurchaseMyListModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["page"] = page
            this["per_page"] = perPage
            // An empty keyword is left out of the map entirely, so it is absent from both the
            // query and the signed parameters rather than sent as an empty value.
            if (keyword.isNotEmpty()) this["keyword"] = keyword.getOrEmpty()
            this["act_id"] = actId
        })
        return RxHttp
            .get("api/reserve/order/mine")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/mine", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PurchaseMyListModel>>()
    }


    /**
     * Creates a reservation order through a JSON POST. The result type is Any, so callers receive
     * the response without a typed model.
     */
    fun getPurchaseOrderCreate(
        actId: String,
        targetId: String,
        num: Int,
        addressId: String,
        couponIds: String
    ): Await<Any> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["act_id"] = actId
            this["target_id"] = targetId
            this["num"] = num
            this["address_id"] = addressId
            // coupon_ids is one string passed through as given. With no coupons the key is
            // omitted, unlike getCouponReserveCheck, which always sends it.
            if (couponIds.isNotEmpty()) this["coupon_ids"] = couponIds.getOrEmpty()
        })
        return RxHttp
            .postJson("api/reserve/order/create")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/create", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    /**
     * Paged order list; type is forwarded unchanged and perPage defaults to 20.
     */
    fun getPurchaseOrderList(
        page: Int,
        perPage: Int = 20,
        type: String
    ): Await<ApiPagerResponseNew<PurchaseOrderListModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["page"] = page
            this["per_page"] = perPage
            this["type"] = type
        })
        return RxHttp
            .get("api/reserve/order/index")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PurchaseOrderListModel>>()
    }


    /**
     * Reads a single order identified by order_sn through a signed GET.
     */
    fun getPurchaseOrderDetail(orderSn: String): Await<PurchaseOrderDetailModel> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["order_sn"] = orderSn
        })
        return RxHttp
            .get("api/reserve/order/detail")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/detail", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<PurchaseOrderDetailModel>()
    }


    /**
     * Cancels an order by order_sn through a JSON POST signed with the cancel path.
     */
    fun getPurchaseOrderCancel(orderSn: String): Await<Any> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["order_sn"] = orderSn
        })
        return RxHttp
            .postJson("api/reserve/order/cancel")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/cancel", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    /**
     * Either identifier may be empty, and each empty one is dropped. With both empty, the request
     * carries no caller fields at all, only what httpParamMillTimestamp returns.
     */
    fun getPurchasePriceSnapshot(
        orderSn: String,
        actId: String
    ): Await<PurchasePriceSnapShotModel> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            if (orderSn.isNotEmpty()) this["order_sn"] = orderSn.getOrEmpty()
            if (actId.isNotEmpty()) this["act_id"] = actId.getOrEmpty()
        })
        return RxHttp
            .get("api/reserve/order/priceSnapshot")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/priceSnapshot", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<PurchasePriceSnapShotModel>()
    }


    /**
     * Starts payment for the given id with the chosen pay_type; the result is untyped.
     */
    fun getPurchasePayPullUp(id: String, payType: String): Await<Any> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["id"] = id
            this["pay_type"] = payType
        })
        // setDomainToPayUrlIfAbsent routes this relative path to the PayUrl domain instead of the
        // default base URL. The x-token signature is still computed over the relative path alone.
        return RxHttp
            .postJson("pay/card_order/subscribePullUp")
            .setDomainToPayUrlIfAbsent()
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("pay/card_order/subscribePullUp", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<Any>()
    }


    /**
     * Paged purchase record list; perPage defaults to 10 here rather than the 20 used by the other
     * paged calls.
     */
    fun getPurchaseBuyRecord(
        page: Int,
        perPage: Int = 10,
        keyword: String,
        actId: String,
        show: String
    ): Await<ApiPagerResponseNew<PurchaseBuyRecordModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["page"] = page
            this["per_page"] = perPage
            // keyword is always sent here, even when empty, unlike getPurchaseMyList, which omits
            // an empty keyword.
            this["keyword"] = keyword
            this["act_id"] = actId
            this["show"] = show
        })
        return RxHttp
            .get("api/reserve/order/record")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/order/record", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PurchaseBuyRecordModel>>()
    }


    /**
     * Paged list of the user's coupons; show is forwarded unchanged and perPage defaults to 20.
     */
    fun getMyCouponList(
        page: Int,
        perPage: Int = 20,
        show: String
    ): Await<ApiPagerResponseNew<CouponListModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["page"] = page
            this["per_page"] = perPage
            this["show"] = show
        })
        return RxHttp
            .get("api/activities/coupon/userCoupon")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/activities/coupon/userCoupon", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<CouponListModel>>()
    }


    /**
     * Posts an activity, a quantity and coupon ids for checking and returns the server's answer as
     * a list of CouponCheckModel.
     */
    fun getCouponReserveCheck(
        actId: String,
        num: Int,
        couponId: String
    ): Await<List<CouponCheckModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["act_id"] = actId
            this["num"] = num
            // The single couponId argument goes out under the plural key coupon_ids, the same key
            // getPurchaseOrderCreate uses.
            this["coupon_ids"] = couponId
        })
        return RxHttp
            .postJson("api/activities/coupon/reserveCouponCheck")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/activities/coupon/reserveCouponCheck", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<List<CouponCheckModel>>()
    }


    /**
     * Fetches the purchase limit data for one activity, identified by act_id.
     */
    fun getPurchaseLimited(actId: String): Await<PurchaseLimitedModel> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["act_id"] = actId
        })
        return RxHttp
            .get("api/reserve/act/purchaseLimited")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/reserve/act/purchaseLimited", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<PurchaseLimitedModel>()
    }


    /**
     * Paged owner list for a card code. Unlike the other paged calls it uses postJson, so page and
     * per_page travel in the JSON body rather than the query string.
     */
    fun getPurchaseCodexOwnerList(
        page: Int,
        perPage: Int = 20,
        code: String
    ): Await<ApiPagerResponseNew<PurchaseCodeOwnerModel>> {
        val params = MyUtils.httpParamMillTimestamp(hashMapOf<String, Any>().apply {
            this["page"] = page
            this["per_page"] = perPage
            this["code"] = code
        })
        return RxHttp
            .postJson("api/card_album/owner")
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/card_album/owner", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait<ApiPagerResponseNew<PurchaseCodeOwnerModel>>()
    }

}
