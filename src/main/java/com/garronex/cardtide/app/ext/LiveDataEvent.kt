/*
 * A single object holds app-wide UnPeekLiveData channels, so any screen or service can post to a
 * field and every active observer of that same field receives it. Most carry a nullable Boolean;
 * clearAllNoticeDialog carries a String and the two ByIndex fields carry an Int.
 */
package com.garronex.cardtide.app.ext

import com.kunminx.architecture.ui.callback.UnPeekLiveData

object LiveDataEvent {
    val closeWebView = UnPeekLiveData<Boolean?>()
    val homeRefresh = UnPeekLiveData<Boolean?>()
    val boxCabinetShowUi = UnPeekLiveData<Boolean?>()
    val loginEvent = UnPeekLiveData<Boolean?>()
    val authEvent = UnPeekLiveData<Boolean?>()
    val clearAllNoticeDialog = UnPeekLiveData<String?>()
    val jumpToMarket = UnPeekLiveData<Boolean?>()
    val refreshEntrustList = UnPeekLiveData<Boolean?>()
    val refreshMarketList = UnPeekLiveData<Boolean?>()
    val refreshPurchaseDialog = UnPeekLiveData<Boolean?>()
    val marketListUi = UnPeekLiveData<Boolean?>()
    val refreshAuctionCenter = UnPeekLiveData<Boolean?>()
    val refreshAuctionMyBid = UnPeekLiveData<Boolean?>()
    val refreshAuctionMyBidByIndex = UnPeekLiveData<Int?>()
    val refreshAuctionMyGoodsByIndex = UnPeekLiveData<Int?>()
}
