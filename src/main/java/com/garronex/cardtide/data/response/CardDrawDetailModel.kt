package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * 抽卡详情
 * @property id Int
 * @property title String 标题
 * @property subhead String 副标题
 * @property cover String 封面图
 * @property background String 卡池背景图
 * @property bagBack String 卡牌背面
 * @property pullButton ArrayList<PullButton> 抽卡配置
 * @property price String 每次抽卡的价格
 * @property purchaseNotes String 购买须知
 * @property productDetails String 商品详情
 * @property mysteryBoxModel String? 存在：3D模型 | null：无
 */
data class CardDrawDetailModel(
    @SerializedName("id")
    val id: Int,
    /*标题*/
    @SerializedName("title")
    val title: String,
    /*副标题*/
    @SerializedName("subhead")
    val subhead: String,
    /*封面图*/
    @SerializedName("cover")
    val cover: String,
    /*卡池背景图*/
    @SerializedName("background")
    val background: String,
    /*卡牌背面*/
    @SerializedName("bag_back")
    val bagBack: String,
    /*抽卡配置*/
    @SerializedName("pull_button")
    val pullButton: ArrayList<PullButton>,
    /*每次抽卡的价格*/
    @SerializedName("price")
    val price: String,
    /*购买须知*/
    @SerializedName("purchase_notes")
    val purchaseNotes: String,
    /*商品详情*/
    @SerializedName("product_details")
    val productDetails: String,
    /*3D模型*/
    @SerializedName("mysterybox_model")
    val mysteryBoxModel: String?
) : Serializable {
    /**
     * 抽卡入口
     * @property button String 入口标题
     * @property num String 卡数量
     * @property specialEffects String 抽卡动效
     */
    data class PullButton(
        @SerializedName("button")
        val button: String,

        @SerializedName("num")
        val num: String,

        @SerializedName("special_effects")
        val specialEffects: String,
    ) : Serializable
}
