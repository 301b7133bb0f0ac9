package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

/**
 * 卡包预留配置
 * @property entrance String 入口
 * @property buyRankingList String 排行榜入口
 */
data class CardConfigReserveModel(
    /*入口*/
    @SerializedName("entrance")
    val entrance: String,
    /*排行榜入口*/
    @SerializedName("buy_ranking_list")
    val buyRankingList: String
)
