/*
 * Detail of one card listing as decoded by Gson, covering the card, its counts, the shop, the
 * favourite flag and the cart link. The shop arrives as a nested CardTradeDetailShopModel. The
 * nullable fields accept keys that are absent or null.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class CardTradeDetailModel(
    @SerializedName("title")
    val title: String,
    // 卡片的code
    @SerializedName("code")
    val code:String,
    // 卡片的 display
    @SerializedName("display")
    val display:String,
    // 卡片品质
    @SerializedName("quality_title")
    val qualityTitle:String,
    // 商品描述
    @SerializedName("product_details")
    val productDetails:String?,
    // 可售时间
    @SerializedName("sell_time")
    val sellTime:Long?,
    // 卡片数量
    @SerializedName("card_total")
    val cardTotal:Int,
    // 库存数量
    @SerializedName("store_total")
    val storeTotal:Int,
    // 店铺nickName
    @SerializedName("nickname")
    val nickname:String,
    // 店铺头像
    @SerializedName("avatar")
    val avatar:String,
    // 店铺描述
    @SerializedName("introduce")
    val introduce:String? = null,
    // 卡片数据所属 series
    @SerializedName("series_title")
    val seriesTitle:String,
    // 活动 id
    @SerializedName("active_class")
    val activeClass:Int,
    // 是否已经收藏，0：否，1：已收藏
    @SerializedName("is_want")
    val isWant:Int,
    @SerializedName("cart_id")
    val cartId:String?,
    @SerializedName("limited_card_code")
    val limitedCardCode:String?,
    @SerializedName("shop")
    val shop: CardTradeDetailShopModel?
)
