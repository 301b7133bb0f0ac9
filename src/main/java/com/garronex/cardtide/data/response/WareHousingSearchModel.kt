package com.garronex.cardtide.data.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * description ： 卡片搜索返回的实体
 */
@Parcelize
data class WareHousingSearchModel(
    //卡片ID
    @SerializedName("id")
    val id: String,
    // 卡片代码
    @SerializedName("code")
    val code: String,

    // 活动归属 null（非活动卡）、1（活动1）、2（活动2）
    @SerializedName("active_class")
    val activeClass: Int?,
    // 卡片名称
    @SerializedName("title")
    val title: String,
    // 展示文案，最小限量卡有效，格式：n盒/n张可售
    @SerializedName("display")
    val display: String?,
    // 卡片品质ID
    @SerializedName("quality_id")
    val qualityId: String?,
    // 卡片品质名称
    @SerializedName("quality_title")
    val qualityTitle: String,
    // 限量库存
    @SerializedName("limited_number")
    val limitedNumber: Int?,
    // 限量编码
    @SerializedName("limited_code")
    val limitedCode: String?,
    // 选中数量
    var selectNum: Int
) : Parcelable
