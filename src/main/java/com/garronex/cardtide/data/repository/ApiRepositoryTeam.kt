/*
 * Builds authenticated requests for the team-sale part of the server API: activities, card codes,
 * orders, groups, cloud storage, deposit pickup and card bags. Every method takes the same path:
 * it puts its arguments into a string-keyed map and passes that map through
 * MyUtils.httpParamMillTimestamp. It then attaches the result to an RxHttp GET or JSON POST, signs
 * it with MyUtils.xTOKEN together with the endpoint path, and adds the stored user token. The
 * signing call gets the same params object and the same path literal as the request, so a change
 * to one must be copied to the other. No method here awaits anything; each returns an RxHttp Await
 * whose result type is inferred from the declared return type, and callers get the parsed result
 * by awaiting it.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardDrawModel
import com.garronex.cardtide.data.response.CardOrderDepositCreateModel
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.data.response.TeamActivitiesDetailModel
import com.garronex.cardtide.data.response.TeamActivitiesIndexModel
import com.garronex.cardtide.data.response.TeamBuyRecordModel
import com.garronex.cardtide.data.response.TeamCardBagListModel
import com.garronex.cardtide.data.response.TeamCardPwdModel
import com.garronex.cardtide.data.response.TeamCloudListModel
import com.garronex.cardtide.data.response.TeamGroupIndexModel
import com.garronex.cardtide.data.response.TeamKamilModel
import com.garronex.cardtide.data.response.TeamMyCardPwdModel
import com.garronex.cardtide.data.response.TeamOrderDetailModel
import com.garronex.cardtide.data.response.TeamOrderListModel
import com.garronex.cardtide.data.response.TeamReportModel
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/**
 * Holds no state of its own; every method reads the token from UserDataStore when it is called, so
 * a token stored later is used by the next request.
 */
object ApiRepositoryTeam {
    /**
     * 合卖活动列表
     */
    fun getTeamActivitiesList(
        page: Int,
        perPage: Int = 99999,
        isGroup: Int
    ): Await<ApiPagerResponseNew<TeamActivitiesIndexModel>> {
        // Despite the name headerParams, these values become request parameters through addAll;
        // only x-token and token are sent as headers.
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        // With the default perPage of 99999, page 1 asks for up to 99999 activities, which in
        // effect requests the whole list in one page.
        headerParams["is_group"] = isGroup
        // Every later step uses params rather than headerParams, so what xTOKEN signs is exactly
        // what addAll attaches.
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // For a GET, addAll puts params in the query string; the path literal here and the one
        // passed to xTOKEN must stay identical.
        return RxHttp.get("api/team/activity/index").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/activity/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 合卖活动详情
     */
    fun getTeamActivitiesDetail(
        id: String
    ): Await<TeamActivitiesDetailModel> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["id"] = id
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // The reply is mapped straight to TeamActivitiesDetailModel with no pager wrapper;
        // toAwaitResponse takes that type from the method's return type.
        return RxHttp.get("api/team/activity/detail").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/activity/detail", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 综合卡密列表
     */
    fun getTeamCardPwdList(
        page: Int,
        perPage: Int = 5,
        keyWord: String,
        actId:String
    ): Await<ApiPagerResponseNew<TeamCardPwdModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        headerParams["keyword"] = keyWord
        // keyword and act_id are always sent, even when empty; the default page size here is 5,
        // not the 20 used by most other list methods.
        headerParams["act_id"] = actId
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/kamil/index").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/kamil/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 我的合卖活动商品卡密
     */
    fun getTeamCardPwdMyList(
        page: Int,
        perPage: Int = 20,
        keyWord: String,
        id:String
    ): Await<ApiPagerResponseNew<TeamMyCardPwdModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // The page number a caller passes only lines up with earlier pages if perPage stays the
        // same; with 20, page 3 covers items 41 to 60.
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        headerParams["keyword"] = keyWord
        headerParams["id"] = id
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/activity/myKamil").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/activity/myKamil", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 合卖购买记录
     */
    fun getTeamBuyRecord(
        id: String
    ): Await<List<TeamBuyRecordModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // The result is a plain List, not a paged response, so all records for this id come back
        // in one reply.
        headerParams["id"] = id
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/activity/buyRecord").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/activity/buyRecord", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 合卖战况
     */
    fun getTeamReport(
        page: Int,
        perPage: Int = 20,
        show: String,
        keyWord:String,
        actId: String,
    ): Await<ApiPagerResponseNew<TeamReportModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        // show and keyword go through unchanged as strings; the request path is
        // api/team/kamil/card, although the method is named getTeamReport.
        headerParams["show"] = show
        headerParams["keyword"] = keyWord
        headerParams["act_id"] = actId
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/kamil/card").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/kamil/card", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 创建订单
     */
    fun getTeamOrderCreate(
        actId: String,
        num: String,
        addressId: String,
        isCryptonym: String
    ): Await<Any> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["act_id"] = actId
        headerParams["num"] = num
        headerParams["address_id"] = addressId
        headerParams["is_cryptonym"] = isCryptonym
        // postJson puts params in the JSON body; num and is_cryptonym are sent as strings, and the
        // Any result type means no model is parsed from the reply.
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.postJson("api/team/order/create").addAll(params).addHeader("x-token", MyUtils.xTOKEN("api/team/order/create", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString()).toAwaitResponse()
    }

    /**
     * 合卖订单列表
     */
    fun  getTeamOrderList(
        page: Int,
        perPage: Int = 20,
        type: String
    ): Await<ApiPagerResponseNew<TeamOrderListModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        // type is sent as a String, unlike the Int flags of the activity and card-bag lists.
        headerParams["type"] = type
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/order/index").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 合卖订单详情
     */
    fun getTeamOrderDetail(
        orderSn: String
    ): Await<TeamOrderDetailModel> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // Orders are keyed by order_sn here and in the cancel and kamil requests, so all three
        // need the same order string.
        headerParams["order_sn"] = orderSn
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/order/detail").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order/detail", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }


    /**
     * 合卖订单-取消订单
     */
    fun getTeamOrderCancel(
        orderSn: String
    ): Await<Any> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["order_sn"] = orderSn
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // Cancelling sends only order_sn in a JSON POST; it is signed the same way as the reads.
        return RxHttp.postJson("api/team/order/cancel").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order/cancel", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }


    /**
     * 合卖提卡-卡密列表
     */
    fun getTeamOrderKamil(
        orderSn: String
    ): Await<List<TeamKamilModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["order_sn"] = orderSn
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // Returns the card-code list for one order as a plain List with no paging.
        return RxHttp.get("api/team/order/kamil").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order/kamil", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 我的饭团
     */
    fun getTeamGroupList(
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<TeamGroupIndexModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // The group list takes only paging arguments; no filter is sent.
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/group/index").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/group/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 我的云仓
     */
    fun getTeamCloudList(
        page: Int,
        perPage: Int = 20
    ): Await<ApiPagerResponseNew<TeamCloudListModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // The cloud list takes only paging arguments, the same as the group list.
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/group/cloud").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/group/cloud", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * (代吃)-待提货列表
     */
    fun getTeamWaitPickupList(
        page: Int,
        perPage: Int = 20,
        keyWord: String,
        seriesIds: String,
        type: String
    ): Await<ApiPagerResponseNew<PlatformSaleListModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        headerParams["key_word"] = keyWord
        // series_ids is a single String, so several ids have to be packed into this one value by
        // the caller.
        headerParams["series_ids"] = seriesIds
        headerParams["type"] = type
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // Unlike the other lists, this one is sent as a JSON POST, so page, per_page and the
        // filters travel in the body; the search key is spelled key_word, not keyword.
        return RxHttp.postJson("api/team/order_deposit/wait").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order_deposit/wait", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * (代吃)-创建订单
     **/
    fun getTeamWaitPickupCreate(
        addressId: String,
        type: String,
        cards: List<PlatformSaleBatchModel>,
    ): Await<CardOrderDepositCreateModel> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        // Each card becomes a two-key map. For example, two selected cards give card_data as
        // [{card_code, card_num}, {card_code, card_num}] in list order. An empty cards list still
        // sends card_data as an empty array.
        val cardData = mutableListOf<Any>()
        for (card in cards) {
            val record: HashMap<String, Any> = hashMapOf()
            // cardCode goes through getOrEmpty and cardNum through getOrDefault with 0, because
            // HashMap<String, Any> cannot hold null values.
            record["card_code"] = card.cardCode.getOrEmpty()
            record["card_num"] = card.cardNum.getOrDefault(0)
            cardData.add(record)
        }
        headerParams["address_id"] = addressId
        headerParams["type"] = type
        // card_data is a nested list, which the JSON body can carry; it is also part of the params
        // signed by xTOKEN, so the signature depends on how that helper handles nested values.
        headerParams["card_data"] = cardData
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.postJson("api/team/order_deposit/create").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order_deposit/create", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * (代吃)-取消订单
     */
    fun getTeamWaitPickupCancel(
        orderSn: String
    ): Await<Any> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["order_sn"] = orderSn
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // Uses the same order_sn key as getTeamOrderCancel but the order_deposit path, so the two
        // cancel calls are not interchangeable.
        return RxHttp.postJson("api/team/order_deposit/cancel").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/order_deposit/cancel", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 我的卡包
     */
    fun getTeamCardBagList(
        page: Int,
        perPage: Int = 20,
        isOpen: Int,
        keyWord: String
    ): Await<ApiPagerResponseNew<TeamCardBagListModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["page"] = page
        headerParams["per_page"] = perPage
        // is_open is an Int flag, and key_word uses the same spelling as the pickup list; both are
        // always sent.
        headerParams["is_open"] = isOpen
        headerParams["key_word"] = keyWord
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        return RxHttp.get("api/team/card_bag/index").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/card_bag/index", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }

    /**
     * 我的卡包-开包
     */
    fun getTeamCardBagOpen(
        id: String
    ): Await<ArrayList<CardDrawModel>> {
        val headerParams: HashMap<String, Any> = hashMapOf()
        headerParams["id"] = id
        val params = MyUtils.httpParamMillTimestamp(headerParams)
        // Opening a bag is a JSON POST for one bag id, and the reply is parsed as an ArrayList of
        // CardDrawModel.
        return RxHttp.postJson("api/team/card_bag/draw").addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN("api/team/card_bag/draw", params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwaitResponse()
    }
}
