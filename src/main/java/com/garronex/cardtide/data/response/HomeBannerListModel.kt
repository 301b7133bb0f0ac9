package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

//首页banner
data class HomeBannerListModel(
    @SerializedName("home_page_cardBag")
    val homePageCardBag: ArrayList<HomePageCardBagList>? = null,

    @SerializedName("home_page_banner")
    val homePageBanner: ArrayList<HomePageBannerList>? = null
) {

    //banner
    data class HomePageBannerList(
        @SerializedName("display")
        val display: String,
        @SerializedName("id") // 基础卡包的id
        val id: Int,
        @SerializedName("link")
        val link: String,
        @SerializedName("position")
        val position: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type") //banner图的点击类型，1卡包，2外链
        val type: Int,
    ) : Serializable

    //首页卡包
    data class HomePageCardBagList(
        @SerializedName("display")
        val display: String,
        @SerializedName("id") // 基础卡包的id
        val id: Int,
        @SerializedName("link")
        val link: String,
        @SerializedName("position")
        val position: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("type") //banner图的点击类型，1卡包，2外链
        val type: Int,
    ) : Serializable

}
