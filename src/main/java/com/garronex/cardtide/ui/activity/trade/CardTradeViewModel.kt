/*
 * A view model for the card trading screens. It exposes MutableLiveData fields and Int page
 * counters for card series, market lists, the shopping cart, entrusted buy orders, addresses, the
 * card rank board, card detail, holdings and trade records. Each public method builds an
 * rxHttpRequest block with three settings: an onRequest lambda that calls a request function, a
 * loadingType of 0 or 1, and a requestCode path string. Paged methods take isRefresh and set their
 * own counter back to 1 before starting the request. A caller should pass true on the first load
 * of a list so its counter does not carry over from earlier paging.
 */
package com.garronex.cardtide.ui.activity.trade

import androidx.lifecycle.MutableLiveData

import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.CardMachineQualityModel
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

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest
import com.garronex.cardtide.ui.activity.trade.getTradeEntrustedBuy as tradeEntrustedBuy
import com.garronex.cardtide.ui.activity.trade.getEntrustedCancel as entrustedCancel
import my.ktx.helper.net.api.ApiPagerResponse3
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * Every field is public and mutable. The page counters are plain vars that no method here
 * increments; the only write in this class is the reset to 1.
 */
class CardTradeViewModel() : BaseViewModel() {

    //系列牌 牌宝
    val getTradeSeriesDeckData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //系列牌 牌卡
    val getTradeSeriesCardData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //系列牌 牌包
    val getTradeSeriesPagData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //系列牌 随机等级
    val getTradeSeriesLevelData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //YC系列牌 牌宝
    val getYCDeckData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //YC系列牌 牌卡
    val getYCCardData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //YC系列牌 牌包
    val getYCPagData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //YC系列牌 随机等级
    val getYCLevelData = MutableLiveData<ArrayList<CardSeriesModel>>()

    //机器种类
    val getTradeQualityData = MutableLiveData<ArrayList<CardMachineQualityModel>>()

    //交易市场 - 搜索-可购买的/不可购买的卡牌列表数据
    val getCardTradeListData = MutableLiveData<ApiPagerResponseNew<CardTradeListModel>>()
    /**
     * Starts at 1 and returns to 1 only when getCardTradeList is called with isRefresh true. The
     * search list below has its own counter, so the two lists page independently.
     */
    var currTradeListPage: Int = 1

    //交易市场 - 搜索-可购买的/不可购买的卡牌列表数据
    val getCardTradeSearchListData = MutableLiveData<ApiPagerResponseNew<CardTradeListModel>>()
    /**
     * Reset only by getCardTradeSearchList, even though that method uses the same request code as
     * getCardTradeList.
     */
    var currTradeSearchListPage: Int = 1

    //交易市场 - 交易市场 - 首页交易市场列表数据
    var getTradeMarketIndexData =
        MutableLiveData<ApiPagerResponseNew<CardTradeMarketIndexModel>>()
    /**
     * Used by getTradeMarketIndex. It is separate from the search counter below, although both
     * methods use the same index_v2 request code.
     */
    var currTradeMarketIndexPage: Int = 1

    //交易市场 - 交易市场 - 搜索交易市场列表数据
    var getTradeMarketIndexSearchData =
        MutableLiveData<ApiPagerResponseNew<CardTradeMarketIndexModel>>()
    /**
     * Reset only by getTradeMarketIndexSearch.
     */
    var currTradeMarketIndexSearchPage: Int = 1

    //交易市场 - 交易市场 - 卡牌交易详情单个卡牌列表
    val getCardTradeDetailListData = MutableLiveData<ApiPagerResponseNew<CardTradeDetailListModel>>()
    /**
     * Reset by getCardTradeDetailList. That method shares the draw_market request code with the
     * two card list methods but keeps this counter.
     */
    var currTradeDetailListPage: Int = 1

    //交易市场 - 购物车
    val getTradeShoppingListData = MutableLiveData<List<CardTradeShoppingListModel>>()
    //交易市场 - 购物车编辑集合
    val getTradeShoppingListSetData = MutableLiveData<List<CardTradeShoppingListModel>>()

    //交易市场 - 购物车 加入购物车批量
    val getTradeShoppingAddData = MutableLiveData<Any>()

    //交易市场 - 购物车 加入购物车单个
    val getTradeShoppingAddSingleData = MutableLiveData<Any>()

    //交易市场 - 购物车 加入购物车限定批量
    val getTradeShoppingAddLimitedData = MutableLiveData<Any>()

    //交易市场 - 购物车 清空购物车
    val getTradeShoppingClearData = MutableLiveData<Any>()

    //交易市场 - 购物车 清空无效的商品
    val getTradeShoppingClearInvalidData = MutableLiveData<Any>()

    //交易市场 - 购物车 修改商品数量
    var getTradeShoppingEditData = MutableLiveData<Any>()

    //交易市场 - 购物车 购物车信息统计
    val getTradeShoppingStatData = MutableLiveData<CardTradeShoppingStat>()

    //交易市场 - 购物车 删除商品
    val getTradeShoppingDeleteData = MutableLiveData<Any>()

    //交易市场 - 获取委托订单
    var getTradeEntrustedListOwnData = MutableLiveData<ApiPagerResponseNew<EntrustOrderModel>>()
    /**
     * Reset by getTradeEntrustedListOwn. It has no type annotation and is inferred as Int from the
     * literal 1.
     */
    var currTradeEntrustedListOwnPage = 1

    //交易市场 - 获取所有委托列表
    var getTradeEntrustedListData = MutableLiveData<ApiPagerResponseNew<EntrustSaleListModel>>()
    /**
     * Reset by getTradeEntrustedList. This counter is separate from the own-orders counter, so
     * paging one list leaves the other unchanged.
     */
    var currTradeEntrustedListPage = 1

    //交易市场 - 委托买入
    var getTradeEntrustedBuyData = MutableLiveData<Any>()

    //交易市场 - 委托取消
    var getEntrustedCancelData = MutableLiveData<Any>()

    //交易市场 - 获取委托买入获取最大值,最小值
    var getTradeEntrustedNewMaxMinPriceData =
        MutableLiveData<EntrustMarketPriceModel>()

    //我的 - 获取地址列表
    var getAddressListData = MutableLiveData<ApiPagerResponseNew<CardAddressList>>()
    /**
     * getAddressList takes no refresh flag, so no method here resets this counter.
     */
    var accountAddressListPage = 1

    //交易市场 - 快速购买
    var getCardTradeFastBuyData = MutableLiveData<Any>()

    //卡王榜 - 卡王榜首页数据
    var getCardStarRankIndexData = MutableLiveData<ApiPagerResponse3<CardStaRankModel>>()
    /**
     * Pairs with an ApiPagerResponse3 field, a different pager type from the ApiPagerResponseNew
     * fields elsewhere. getCardStarRankIndex resets it.
     */
    var cardStarRankIndexPage = 1

    //卡王榜 - 参与的用户数据
    var getCardStarRankUserBuysData = MutableLiveData<List<CardStaRankUserBuysModel>>()

    //卡王榜 - 扫码添加卡牌浏览量
    var getCardRankAddViewData = MutableLiveData<Any>()

    //交易市场 - 获取卡牌详情
    var getCardTradeDetailData = MutableLiveData<CardTradeDetailModel>()

    //交易市场 - 获取用户卡牌持有数量
    var getCardTradeDetailHoldData = MutableLiveData<ApiPagerResponseNew<MarketHoldModel>>()
    /**
     * Reset by getCardTradeDetailHold when isRefresh is true.
     */
    var cardTradeDetailHoldPage = 1

    //交易市场 - 获取卡牌交易轨迹
    var getMarketCardTradesRecordListData =
        MutableLiveData<ApiPagerResponseNew<MarketCardTradeRecord>>()
    /**
     * Reset by getMarketCardTradesRecordList. Note the plural Trades, which sets it apart from the
     * counter below.
     */
    var marketCardTradesRecordListPage = 1

    //交易市场 - 获取卡牌成交记录
    var getMarketCardTradeRecordListData =
        MutableLiveData<ApiPagerResponseNew<FreeMarketTradeRecordModel>>()
    /**
     * Reset by getMarketCardTradeRecordList, which also lets the caller pass a page size.
     */
    var marketCardTradeRecordListPage = 1

    /*系列牌-父级默认为0*/
    fun getTradeSeries(pid: String = "0", level: String, type: Int = 1) {
        // level has no default but comes after pid, which does. A call with only one positional
        // argument binds it to pid and does not compile, so callers must either name level or also
        // pass pid. The arguments are handed on in the order level, pid, type.
        rxHttpRequest(tradeSeriesRequest(level, pid, type))
    }

    /*YC系列牌-父级默认为0*/
    fun getYCSeries(pid: String = "0", level: String, type: Int = 1) {
        // Unlike tradeSeriesRequest, YCSeriesRequestConfig also receives this view model instance,
        // placed between level and pid.
        rxHttpRequest(YCSeriesRequestConfig(level, this, pid, type))
    }

    /*机器种类*/
    fun getTradeQuality(id: String) {
        // Sets up the block shape that repeats in every method below: onRequest holds the call,
        // loadingType is 0 or 1, and requestCode names the endpoint path.
        rxHttpRequest {
            onRequest = { loadTradeQuality(id) }
            loadingType = 0
            requestCode = "api/machine/quality"
        }
    }

    /*交易市场 - 搜索-可购买的/不可购买的卡牌*/
    fun getCardTradeList(
        isRefresh: Boolean,
        seriesIds: String,
        keyword: String,
        type: Int
    ) {
        // The reset runs before rxHttpRequest is started. With isRefresh false the counter keeps
        // its current value, because this method never advances it.
        if (isRefresh) {
            currTradeListPage = 1
        }
        rxHttpRequest {
            // This three-argument call cannot bind to the enclosing four-parameter method, so it
            // resolves to another getCardTradeList instead of recursing. If isRefresh is removed
            // or given a default, the call could start resolving to this method.
            onRequest =
                { getCardTradeList(
                    seriesIds,
                    keyword,
                    type
                ) }
            loadingType = 0
            // The same request code is used by getCardTradeSearchList and getCardTradeDetailList,
            // so requestCode alone does not tell the three requests apart.
            requestCode = "api/consignment/draw_market"
        }
    }

    /*交易市场 - 搜索-可购买的/不可购买的卡牌*/
    fun getCardTradeSearchList(
        isRefresh: Boolean,
        seriesIds: String,
        keyword: String,
        type: Int
    ) {
        if (isRefresh) {
            currTradeSearchListPage = 1
        }
        rxHttpRequest {
            // As in getCardTradeList, the argument count sends this call to a different
            // getCardTradeSearchList overload, not back into this method.
            onRequest = { getCardTradeSearchList(
                seriesIds,
                keyword,
                type
            ) }
            loadingType = 0
            requestCode = "api/consignment/draw_market"
        }
    }

    /*交易市场 - 交易市场 - 首页交易市场的列表信息*/
    fun getTradeMarketIndex(
        isRefresh: Boolean,
        type: Int,
        seriesIds: String? = null,
        timeSlot: Int? = null,
        sortSlot: Int? = null,
        sortType: String? = null,
        keyword: String? = null,
        marketType: Int = 0
    ) {
        if (isRefresh) {
            currTradeMarketIndexPage = 1
        }
        rxHttpRequest {
            // Null strings become empty through orEmpty, while timeSlot and sortSlot stay
            // nullable. For example, sortType null with timeSlot 3 sends sortType "" and timeSlot
            // 3.
            onRequest = { loadTradeMarketIndex(
                seriesIds = seriesIds.orEmpty(),
                keyword = keyword.orEmpty(),
                type = type,
                timeSlot = timeSlot,
                sortSlot = sortSlot,
                sortType = sortType.orEmpty(),
                marketType = marketType
            ) }
            loadingType = 0
            // Same endpoint as getTradeMarketIndexSearch. That method requires non-null filters,
            // whereas this one lets callers omit them.
            requestCode = "api/consignment/draw_market/index_v2"
        }
    }

    /*交易市场 - 交易市场 - 搜索交易市场的列表信息*/
    fun getTradeMarketIndexSearch(
        isRefresh: Boolean,
        seriesIds: String,
        keyword: String,
        type: Int,
        timeSlot: Int,
        sortSlot: Int,
        sortType: String,
        marketType: Int = 0
    ) {
        if (isRefresh) {
            currTradeMarketIndexSearchPage = 1
        }
        rxHttpRequest {
            // marketType is passed positionally after six named arguments. This compiles only
            // while it stays in the seventh position, so reordering the named arguments would
            // break the call.
            onRequest = { loadTradeMarketIndexSearch(
                seriesIds = seriesIds,
                keyword = keyword,
                type = type,
                timeSlot = timeSlot,
                sortSlot = sortSlot,
                sortType = sortType,
                marketType
            ) }
            loadingType = 0
            requestCode = "api/consignment/draw_market/index_v2"
        }
    }

    /*交易市场 - 卡牌交易详情单个卡牌列表*/
    fun getCardTradeDetailList(
        isRefresh: Boolean,
        cardCodex: String
    ) {
        if (isRefresh) {
            currTradeDetailListPage = 1
        }
        rxHttpRequest {
            onRequest =
                { loadCardTradeDetailList(
                    cardCodex
                ) }
            loadingType = 0
            requestCode = "api/consignment/draw_market"
        }
    }

    /*交易市场 - 购物车 - 购物车列表*/
    fun getTradeShoppingList(type: Int = 0) {
        rxHttpRequest {
            // Shares the shopping_cart/index code with getTradeShoppingListSet but calls a
            // different function. Both use loadingType 1.
            onRequest =
                { tradeShoppingList(
                    type
                ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/index"
        }
    }

    /*交易市场 - 购物车编辑集合 - 购物车列表*/
    fun getTradeShoppingListSet(type: Int = 0) {
        rxHttpRequest {
            // type defaults to 0 here, as it does in getTradeShoppingList.
            onRequest = { tradeShoppingListSet(
                type
            ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/index"
        }
    }

    /*交易市场 - 购物车 - 加入购物车批量*/
    fun getTradeShoppingAdd(cards: List<PlatformSaleBatchModel>) {
        rxHttpRequest {
            // The list is passed on as is; an empty list is not checked before the request.
            onRequest = { loadTradeShoppingAdd(
                cards
            ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/add"
        }
    }

    /*交易市场 - 购物车 - 加入购物车单个*/
    fun getTradeShoppingAddSingle(
        cardCode: String,
        cardPrice: String,
        cardNum: Int,
        limitedCardCode: String? = null,
        itemId: String
    ) {
        rxHttpRequest {
            // A null limitedCardCode is sent as an empty string. Because itemId follows that
            // defaulted parameter, callers that skip limitedCardCode must pass itemId by name.
            onRequest = { tradeShoppingAddSingle(
                cardCode,
                cardPrice,
                cardNum,
                limitedCardCode.orEmpty(),
                itemId
            ) }
            loadingType = 0
            // The same add endpoint as the two batch methods, but with loadingType 0 instead of 1.
            requestCode = "api/consignment/shopping_cart/add"
        }
    }

    /*交易市场 - 购物车 - 加入购物车限定批量*/
    fun getTradeShoppingAddLimited(cards: List<PlatformSaleBatchModel>) {
        // Takes the same PlatformSaleBatchModel list type as getTradeShoppingAdd but calls a
        // different function.
        rxHttpRequest {
            onRequest = { tradeShoppingAddLimited(
                cards
            ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/add"
        }
    }

    /*交易市场 - 购物车 - 清空购物车*/
    fun getTradeShoppingClear() {
        rxHttpRequest {
            // Takes no arguments, so there is no item selection at this level.
            onRequest = { tradeShoppingClear(
            ) }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/clear"
        }
    }

    /*交易市场 - 购物车 - 清空无效的商品*/
    fun getTradeShoppingClearInvalid(ids: String) {
        rxHttpRequest {
            // ids is a single String passed through unchanged; this method does not split or check
            // it.
            onRequest = { tradeShoppingClearInvalid(
                ids
            ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/invalid"
        }
    }

    /*交易市场 - 购物车 - 修改商品数量*/
    fun getTradeShoppingEdit(id: String, num: Int) {
        rxHttpRequest {
            // num is not range-checked here, so zero or negative values go straight to the call.
            onRequest = { tradeShoppingEdit(
                id,
                num
            ) }
            loadingType = 1
            requestCode = "api/consignment/shopping_cart/edit"
        }
    }

    /*交易市场 - 购物车 - 购物车信息统计*/
    fun getTradeShoppingStat() {
        rxHttpRequest {
            onRequest = { loadTradeShoppingStat(
            ) }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/stat"
        }
    }

    /*交易市场 - 购物车 - 删除商品*/
    fun getTradeShoppingDelete(id: String) {
        rxHttpRequest {
            onRequest = { tradeShoppingDelete(
                id
            ) }
            loadingType = 0
            requestCode = "api/consignment/shopping_cart/del"
        }
    }

    /*交易市场 - 卡牌详情 - 用户自己的订单*/
    fun getTradeEntrustedListOwn(isRefresh: Boolean, cardCode: String) {
        if (isRefresh) {
            currTradeEntrustedListOwnPage = 1
        }
        rxHttpRequest {
            // The one-argument call resolves to another getTradeEntrustedListOwn, not to this
            // two-parameter method.
            onRequest = { getTradeEntrustedListOwn(
                cardCode
            ) }
            loadingType = 1
            requestCode = "api/market_order/want_list_own"
        }
    }

    /*交易市场 - 卡牌详情 - 所有人在详情下的订单*/
    fun getTradeEntrustedList(isRefresh: Boolean, cardCode: String) {
        if (isRefresh) {
            currTradeEntrustedListPage = 1
        }
        rxHttpRequest {
            // As above, the argument count keeps this call from re-entering the enclosing method.
            onRequest = { getTradeEntrustedList(
                cardCode
            ) }
            loadingType = 0
            requestCode = "api/market_order/want_list"
        }
    }

    /*交易市场 - 委托买入*/
    fun getTradeEntrustedBuy(cardCode: String, price: String, num: Int) {
        rxHttpRequest {
            // The aliased import gives the top-level getTradeEntrustedBuy a different name. This
            // matters because the member has the same name and parameters, and an unaliased call
            // here would resolve to the member itself.
            onRequest = { tradeEntrustedBuy(
                cardCode,
                price, num
            ) }
            loadingType = 1
            requestCode = "api/market_order/wantBuy"
        }
    }

    /*交易市场 - 委托取消*/
    fun getEntrustedCancel(id: String) {
        rxHttpRequest {
            // The entrustedCancel alias works the same way: a plain getEntrustedCancel(id) here
            // would resolve to this member.
            onRequest = { entrustedCancel(
                id
            ) }
            loadingType = 1
            requestCode = "api/market_order/want_order_close"
        }
    }

    /*交易市场 - 获取委托买入获取最大值,最小值*/
    fun getTradeEntrustedNewMaxMinPrice(cardCode: String) {
        rxHttpRequest {
            // Takes only cardCode; the request has no price or quantity input.
            onRequest = { loadTradeEntrustedNewMaxMinPrice(
                cardCode
            ) }
            loadingType = 0
            requestCode = "api/market_order/want_order_price"
        }
    }

    /*我的 - 我的地址列表*/
    fun getAddressList() {
        rxHttpRequest {
            // There is no isRefresh and no use of accountAddressListPage here.
            onRequest = { loadAddressList() }
            loadingType = 0
            requestCode = "api/account/address_list"
        }
    }

    /*交易市场 - 卡牌详情 - 快速购买*/
    fun getCardTradeFastBuy(cardCode: String, addressId: String) {
        rxHttpRequest {
            // cardCode and addressId are passed in the same order as this method's parameters.
            onRequest = { loadCardTradeFastBuy(
                cardCode, addressId
            ) }
            loadingType = 1
            requestCode = "api/market_order/fast_buy"
        }
    }

    /*卡王榜 - 卡王榜首页数据*/
    fun getCardStarRankIndex(isRefresh: Boolean, type: Int) {
        // There are no braces, so only the reset is conditional; the request starts in both cases.
        if (isRefresh)
            cardStarRankIndexPage = 1
        rxHttpRequest {
            onRequest = { loadCardStarRankIndex(type) }
            loadingType = 0
            requestCode = "api/card_rank/index"
        }
    }

    /*卡王榜 - 参与的用户数据*/
    fun getCardStarRankUserBuys(type: Int, userId: String) {
        rxHttpRequest {
            // type comes before userId, matching this method's parameter order.
            onRequest = { loadCardStarRankUserBuys(
                type,
                userId
            ) }
            loadingType = 1
            requestCode = "api/card_rank/user_buys"
        }
    }

    /*卡王榜 - 扫码添加卡牌浏览量*/
    fun getCardRankAddView(cardCode: String) {
        rxHttpRequest {
            // cardCode is the only input.
            onRequest = { loadCardRankAddView(
                cardCode
            ) }
            loadingType = 0
            requestCode = "api/card_rank/add_view"
        }
    }

    /*交易市场 - 获取卡牌详情*/
    fun getCardTradeDetail(
        cardCode: String,
        limitedCardCode: String = "",
        shopId: String = "",
        itemId: String = ""
    ) {
        rxHttpRequest {

            // All three optional identifiers default to an empty string rather than null, so the
            // call always receives four non-null strings.
            onRequest = { loadCardTradeDetail(
                cardCode,
                limitedCardCode,
                shopId,
                itemId
            ) }
            loadingType = 1
            requestCode = "api/machine/cardDetailNew"
        }
    }


    /*交易市场 - 获取卡牌持有信息*/
    fun getCardTradeDetailHold(isRefresh: Boolean, cardCode: String) {
        // Reset happens before the hold list request starts.
        if (isRefresh) {
            cardTradeDetailHoldPage = 1
        }
        rxHttpRequest {
            onRequest = { loadCardTradeDetailHold(cardCode) }
            loadingType = 0
            requestCode = "api/market_order/hold_list"
        }
    }

    /*交易市场 - 获取卡牌交易轨迹*/
    fun getMarketCardTradesRecordList(
        isRefresh: Boolean,
        productItemId: String
    ) {
        if (isRefresh) {
            marketCardTradesRecordListPage = 1
        }
        rxHttpRequest {
            // The one-argument call resolves to a different overload from this two-parameter
            // method.
            onRequest = { getMarketCardTradesRecordList(
                productItemId
            ) }
            loadingType = 0
            requestCode = "api/market_order/card_tracks"
        }
    }

    /*交易市场 - 获取卡牌成交记录*/
    fun getMarketCardTradeRecordList(
        isRefresh: Boolean,
        cardCode: String,
        perPage: Int = 20
    ) {
        if (isRefresh) {
            marketCardTradeRecordListPage = 1
        }
        rxHttpRequest {
            // perPage is passed before cardCode, the reverse of this method's own parameter order.
            // With the default, 20 is sent whenever the caller gives no size.
            onRequest = { getMarketCardTradeRecordList(
                perPage,
                cardCode
            ) }
            loadingType = 0
            requestCode = "api/market_order/trade_list"
        }
    }
}
