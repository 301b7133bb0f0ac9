/*
 * Builds the app's trade-related HTTP requests as RxHttp Await objects: card and box series lists,
 * market listings and card detail, shopping cart edits, want-to-buy orders, rank lists, holdings
 * and trade records. Each method follows one sequence. It fills a string-keyed map and passes it
 * through MyUtils.httpParamMillTimestamp. It then sends that same result both as request
 * parameters and as input to MyUtils.xTOKEN for the x-token header, together with a token header
 * read from UserDataStore. GET calls carry the parameters in the query string, postJson calls in a
 * JSON body, and the object holds no state between calls.
 */
package com.garronex.cardtide.data.repository

import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardSeriesModel
import com.garronex.cardtide.data.response.CardStaRankModel
import com.garronex.cardtide.data.response.CardStaRankUserBuysModel
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeDetailModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.CardTradeMarketIndexModel
import com.garronex.cardtide.data.response.CardTradeShoppingListModel
import com.garronex.cardtide.data.response.CardTradeShoppingStat
import com.garronex.cardtide.data.response.EntrustMarketPriceModel
import com.garronex.cardtide.data.response.EntrustOrderModel
import com.garronex.cardtide.data.response.EntrustSaleListModel
import com.garronex.cardtide.data.response.FreeMarketTradeRecordModel
import com.garronex.cardtide.data.response.MarketCardTradeRecord
import com.garronex.cardtide.data.response.MarketHoldModel
import com.garronex.cardtide.data.response.PlatformSaleBatchModel

import java.util.ArrayList

import rxhttp.wrapper.utils.javaTypeOf

import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.net.api.ApiPagerResponse3
import my.ktx.helper.net.api.ApiPagerResponseNew
import my.ktx.helper.util.UserDataStore

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Singleton with no fields. Every method builds its own parameter map and request, so calls do not
 * affect one another.
 */
object ApiRepositoryTrade {

    /**
     * 抽卡系列列表
     */
    fun getTradeSeries(pid: String, level: String, type: Int): Await<ArrayList<CardSeriesModel>> {
        // A fresh map per call. Values are typed Any, so the Int and String arguments keep their
        // own types until the request serialises them.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["pid"] = pid
        paramsMap["level"] = level
        paramsMap["type"] = type
        // The parameter set is produced here and then used twice below, once for addAll and once
        // for xTOKEN. Any key added to paramsMap after this line would be neither sent nor
        // included in the x-token value.
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        // The same uri string is passed to both RxHttp.get and xTOKEN, so the header is computed
        // for the exact path requested.
        val uri = "api/base_config/series"

        // The token header is read from UserDataStore on every call rather than cached, so a token
        // stored after login is used by the next request built. The parser takes the full generic
        // type from javaTypeOf so the list's element type is kept for parsing. The call itself
        // runs only when the caller awaits the returned Await.
        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<CardSeriesModel>>(javaTypeOf<ArrayList<CardSeriesModel>>()))
    }

    /**
     * 系列列表（series_yc）
     */
    fun getTradeSeriesYC(pid: String, level: String, type: Int): Await<ArrayList<CardSeriesModel>> {
        // Same three parameters and response type as getTradeSeries; only the request path
        // differs.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["pid"] = pid
        paramsMap["level"] = level
        paramsMap["type"] = type
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/base_config/series_yc"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<CardSeriesModel>>(javaTypeOf<ArrayList<CardSeriesModel>>()))
    }

    /**
     * 盲盒系列列表
     */
    fun getBoxTradeSeries(pid: String, level: String, type: Int): Await<ArrayList<CardSeriesModel>> {
        // Same parameter set as the two series calls above, sent to the mystery box category path
        // and parsed into the same CardSeriesModel list.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["pid"] = pid
        paramsMap["level"] = level
        paramsMap["type"] = type
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/mysterybox/category/series"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ArrayList<CardSeriesModel>>(javaTypeOf<ArrayList<CardSeriesModel>>()))
    }

    /**
     * 抽卡市场页面列表
     */
    fun getTradeList(
        page: Int,
        perPage: Int = 20,
        seriesIds: String,
        keyword: String,
        type: Int
    )
            :
            Await<ApiPagerResponseNew<CardTradeListModel>> {
        // Unlike getTradeMarketIndex, every key here is always sent, even when seriesIds or
        // keyword is an empty string.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["series_ids"] = seriesIds
        paramsMap["keyword"] = keyword
        paramsMap["type"] = type
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/draw_market"

        // Sent with postJson, so page, per_page and the filters travel in a JSON body rather than
        // the query string, and the response is parsed as a paged ApiPagerResponseNew.
        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<CardTradeListModel>>(javaTypeOf<ApiPagerResponseNew<CardTradeListModel>>()))

    }

    /**
     * 抽卡市场列表
     */
    fun getTradeMarketIndex(
        page: Int,
        perPage: Int = 12,
        seriesIds: String? = null,
        keyword: String? = null,
        type: Int? = null,// -1 时不传该参数
        timeSlot: Int? = null,
        sortSlot: Int? = null,
        sortType: String? = null,
        marketType: Int
    ): Await<ApiPagerResponseNew<CardTradeMarketIndexModel>> {
        // Only page, per_page and market_type are always sent; each other filter is sent or
        // omitted by the checks below.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        // The three string filters are sent only when getOrEmpty() gives a non-empty string, so an
        // unset filter leaves the key out instead of sending a blank value.
        if (seriesIds.getOrEmpty().isNotEmpty()) {
            paramsMap["series_ids"] = seriesIds.getOrEmpty()
        }
        if (keyword.getOrEmpty().isNotEmpty()) {
            paramsMap["keyword"] = keyword.getOrEmpty()
        }
        if (sortType.getOrEmpty().isNotEmpty()) {
            paramsMap["sort_type"] = sortType.getOrEmpty()
        }
        // The -1 check means the key is omitted only when the value is exactly -1. Null still
        // sends the key with getOrDefault(0). For example, sortSlot null sends sort_slot=0, 3
        // sends 3, and -1 sends nothing.
        if (sortSlot == null || sortSlot != -1) {
            paramsMap["sort_slot"] = sortSlot.getOrDefault(0)
        }
        // Same rule as sort_slot: timeSlot null sends time_slot=0, any value other than -1 is sent
        // as is, and -1 omits the key.
        if (timeSlot == null || timeSlot != -1) {
            paramsMap["time_slot"] = timeSlot.getOrDefault(0)
        }
        // Same omission rule for type, but getOrDefault() is called without an argument, so a null
        // type sends whatever that extension's default is, not an explicit 0.
        if (type == null || type != -1) {
            paramsMap["type"] = type.getOrDefault()
        }
        // market_type is a required Int and is always sent, whatever the other filters are.
        paramsMap["market_type"] = marketType
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/draw_market/index_v2"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<CardTradeMarketIndexModel>>(javaTypeOf<ApiPagerResponseNew<CardTradeMarketIndexModel>>()))

    }

    /**
     * 单个卡片的详细信息列表
     */
    fun getTradeDetailList(
        page: Int, perPage: Int = 20, cardCodex: String
    ): Await<ApiPagerResponseNew<CardTradeDetailListModel>> {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        // The cardCodex argument is sent under the key card_code.
        paramsMap["card_code"] = cardCodex
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/draw_market/detail"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<CardTradeDetailListModel>>(javaTypeOf<ApiPagerResponseNew<CardTradeDetailListModel>>()))
    }

    /**
     * 获取详情
     */
    fun getTradeDetail(
        cardCode: String,
        limitedCardCode: String,
        shopId: String,
        itemId: String
    ): Await<CardTradeDetailModel> {
        // card_code is always sent. The three other keys are sent only when their strings are
        // non-empty, so callers pass an empty string to leave one out.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["card_code"] = cardCode
        if (limitedCardCode.isNotEmpty()) {
            paramsMap["limited_card_code"] = limitedCardCode
        }
        if (shopId.isNotEmpty()) {
            paramsMap["shop_id"] = shopId
        }
        if (itemId.isNotEmpty()) {
            paramsMap["item_id"] = itemId
        }
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/machine/cardDetailNew"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<CardTradeDetailModel>(javaTypeOf<CardTradeDetailModel>()))
    }

    /**
     * 获取购物车列表
     */
    fun getTradeShoppingList(type: Int): Await<List<CardTradeShoppingListModel>> {
        // The cart list response is parsed as a plain List, not a paged wrapper, so the whole cart
        // for the given type comes back in one response.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["type"] = type
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/index"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<List<CardTradeShoppingListModel>>(javaTypeOf<List<CardTradeShoppingListModel>>()))
    }

    /**
     * 加入购物车
     */
    fun getTradeShoppingAdd(cards: List<PlatformSaleBatchModel>): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        // Each card becomes one map in sale_data. postJson sends this list as a nested JSON array,
        // which is why a list of maps is stored as a single value.
        val mutableListOf = mutableListOf<Map<String, Any>>()
        // An empty cards list still sends the request, with an empty sale_data array.
        cards.forEach {
            val mutableMapOf = hashMapOf<String, Any>()
            mutableMapOf["card_code"] = it.cardCode.getOrEmpty()
            mutableMapOf["card_price"] = it.cardPrice.getOrEmpty()
            // getOrEmpty and getOrDefault(0) supply values when a model field is unset, so every
            // item map always holds card_code, card_price and card_num.
            mutableMapOf["card_num"] = it.cardNum.getOrDefault(0)
            mutableListOf.add(mutableMapOf)
        }
        // The whole list is stored before httpParamMillTimestamp runs, so the x-token value covers
        // the nested items too.
        paramsMap["sale_data"] = mutableListOf
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/add"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 加入购物车（单）
     */
    fun getTradeShoppingAddSingle(
        cardCode: String,
        cardPrice: String,
        cardNum: Int,
        limitedCardCode: String,
        itemId: String
    ): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        val mutableListOf = mutableListOf<Map<String, Any>>()
        // run only scopes the single-item map. The result is a one-element sale_data list in the
        // same form the batch variant sends to the same add path.
        run {
            val mutableMapOf = hashMapOf<String, Any>()
            mutableMapOf["card_code"] = cardCode.getOrEmpty()
            mutableMapOf["card_price"] = cardPrice.getOrEmpty()
            mutableMapOf["card_num"] = cardNum.getOrDefault(0)
            // limited_card_code is added only when non-empty, while item_id on the next step is
            // always sent, even as an empty string.
            if (limitedCardCode.isNotEmpty()) {
                mutableMapOf["limited_card_code"] = limitedCardCode.getOrEmpty()
            }
            mutableMapOf["item_id"] = itemId.getOrEmpty()
            mutableListOf.add(mutableMapOf)
        }
        paramsMap["sale_data"] = mutableListOf
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/add"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 加入购物车（限定卡）
     */
    fun getTradeShoppingAddLimited(cards: List<PlatformSaleBatchModel>): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        val mutableListOf = mutableListOf<Map<String, Any>>()
        // Limited variant of the batch add. Unlike getTradeShoppingAdd, every item map also
        // carries limited_card_code, set through getOrEmpty() when the model field is unset.
        cards.forEach {
            val mutableMapOf = hashMapOf<String, Any>()
            mutableMapOf["card_code"] = it.cardCode.getOrEmpty()
            mutableMapOf["card_price"] = it.cardPrice.getOrEmpty()
            mutableMapOf["card_num"] = it.cardNum.getOrDefault(0)
            mutableMapOf["limited_card_code"] = it.limitedCardCode.getOrEmpty()
            mutableListOf.add(mutableMapOf)
        }
        paramsMap["sale_data"] = mutableListOf
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/add"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 清空购物车
     */
    fun getTradeShoppingClear(): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        // The map is empty but still goes through httpParamMillTimestamp, so the clear request
        // carries whatever that call returns and an x-token computed over it.
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/clear"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 清除购物车无效数据
     */
    fun getTradeShoppingClearInvalid(ids: String): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        // ids is passed through as one string. Any list format inside it is up to the caller.
        paramsMap["ids"] = ids
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/invalid"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 编辑购物车
     */
    fun getTradeShoppingEdit(id: String, num: Int): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        // Sends the cart entry id and the quantity to set for it.
        paramsMap["id"] = id
        paramsMap["num"] = num
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/edit"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 查看购物车统计
     */
    fun getTradeShoppingStat(): Await<CardTradeShoppingStat> {
        // No caller input. The statistics come back parsed as a single CardTradeShoppingStat
        // object.
        val paramsMap = hashMapOf<String, Any>()
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/stat"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<CardTradeShoppingStat>(javaTypeOf<CardTradeShoppingStat>()))
    }

    /**
     * 删除购物车
     */
    fun getTradeShoppingDelete(ids: String): Await<Any> {
        val paramsMap = hashMapOf<String, Any>()
        // The ids argument goes out under the key id (singular), unlike
        // getTradeShoppingClearInvalid, which uses ids.
        paramsMap["id"] = ids
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/consignment/shopping_cart/del"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 查看自己的预约列表
     */

    fun getTradeEntrustedListOwn(
        page: Int,
        perPage: Int = 20,
        cardCode: String
    ): Await<ApiPagerResponseNew<EntrustOrderModel>> {
        // The caller's own want-to-buy list for one card, paged. per_page defaults to 20 when the
        // caller omits it.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["card_code"] = cardCode
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/want_list_own"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<EntrustOrderModel>>(javaTypeOf<ApiPagerResponseNew<EntrustOrderModel>>()))
    }

    /**
     * 预约购买
     */
    fun getTradeEntrustedBuy(cardCode: String, price: String, num: Int): Await<Any> {
        // price is sent as the caller's string, unchanged, while num is sent as an Int.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["card_code"] = cardCode
        paramsMap["price"] = price
        paramsMap["num"] = num
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/wantBuy"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 预约列表
     */
    fun getTradeEntrustedList(
        page: Int,
        perPage: Int = 20,
        cardCode: String
    ): Await<ApiPagerResponseNew<EntrustSaleListModel>> {
        // Same page, per_page and card_code keys as getTradeEntrustedListOwn, but sent to
        // want_list and parsed into EntrustSaleListModel items.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["card_code"] = cardCode
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/want_list"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<EntrustSaleListModel>>(javaTypeOf<ApiPagerResponseNew<EntrustSaleListModel>>()))
    }

    /**
     * 获取最低价/最高价
     */
    fun getTradeEntrustedNewMaxMinPrice(cardCode: String): Await<EntrustMarketPriceModel> {
        // One card_code in, one EntrustMarketPriceModel out. The response is not paged.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["card_code"] = cardCode
        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/want_order_price"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<EntrustMarketPriceModel>(javaTypeOf<EntrustMarketPriceModel>()))
    }

    /**
     * 立即购买
     */
    fun getCardTradeFastBuy(cardCode: String, addressId: String): Await<Any> {
        // Posts only the card code and the address id. The response body is parsed as Any.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["card_code"] = cardCode
        paramsMap["address_id"] = addressId

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/fast_buy"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 热榜排行
     */
    fun getCardStarRankIndex(
        type: Int,
        page: Int,
        perPage: Int = 100
    ): Await<ApiPagerResponse3<CardStaRankModel>> {
        // per_page defaults to 100 here, larger than the list calls above, and the result uses the
        // ApiPagerResponse3 wrapper instead of ApiPagerResponseNew.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["type"] = type

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/card_rank/index"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponse3<CardStaRankModel>>(javaTypeOf<ApiPagerResponse3<CardStaRankModel>>()))
    }

    /**
     * 热榜排行用户买入
     */
    fun getCardStarRankUserBuys(type: Int, userId: String): Await<List<CardStaRankUserBuysModel>> {
        // Filters by both rank type and user_id. The response is a plain List, not paged.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["type"] = type
        paramsMap["user_id"] = userId

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/card_rank/user_buys"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<List<CardStaRankUserBuysModel>>(javaTypeOf<List<CardStaRankUserBuysModel>>()))
    }

    /**
     * 热榜卡片增加浏览
     */
    fun getCardRankAddView(cardCode: String): Await<Any> {
        // A postJson call with only card_code. Callers get back an Any result.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["card_code"] = cardCode

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/card_rank/add_view"

        return RxHttp.postJson(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<Any>(javaTypeOf<Any>()))
    }

    /**
     * 卡片持有列表
     */
    fun getMarketHoldList(
        page: Int,
        perPage: Int = 20,
        cardCode: String
    ): Await<ApiPagerResponseNew<MarketHoldModel>> {
        // Holdings for one card, paged with per_page defaulting to 20, and parsed into
        // MarketHoldModel items.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["card_code"] = cardCode

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/hold_list"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<MarketHoldModel>>(javaTypeOf<ApiPagerResponseNew<MarketHoldModel>>()))
    }

    /**
     * 获取卡片交易记录
     */
    fun getMarketCardTradesRecordList(
        page: Int,
        perPage: Int = 20,
        productItemId: String
    ): Await<ApiPagerResponseNew<MarketCardTradeRecord>> {
        // This call filters by product_item_id rather than card_code, sent to the card_tracks
        // path.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["product_item_id"] = productItemId

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/card_tracks"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<MarketCardTradeRecord>>(javaTypeOf<ApiPagerResponseNew<MarketCardTradeRecord>>()))
    }

    /**
     * 市场成交记录列表
     */
    fun getMarketCardTradeRecordList(
        page: Int,
        perPage: Int,
        cardCode: String
    ): Await<ApiPagerResponseNew<FreeMarketTradeRecordModel>> {
        // perPage has no default here, so every caller must pass a page size. The paged records
        // are parsed as FreeMarketTradeRecordModel.
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["page"] = page
        paramsMap["per_page"] = perPage
        paramsMap["card_code"] = cardCode

        val params = MyUtils.httpParamMillTimestamp(paramsMap)

        val uri = "api/market_order/trade_list"

        return RxHttp.get(uri)
            .addAll(params)
            .addHeader("x-token", MyUtils.xTOKEN(uri, params))
            .addHeader("token", UserDataStore.getData("token", "Android").toString())
            .toAwait(BaseRxHttp.wrapResponseParser<ApiPagerResponseNew<FreeMarketTradeRecordModel>>(javaTypeOf<ApiPagerResponseNew<FreeMarketTradeRecordModel>>()))
    }
}
