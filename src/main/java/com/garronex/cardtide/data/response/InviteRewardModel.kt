package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

//邀请奖励

data class InviteRewardModel(
    @SerializedName("card_title")
    var cardTitle: String,
    @SerializedName("card_img")
    var cardImg: String,
    @SerializedName("createtime")
    var createTime: String,
    @SerializedName("users")
    var users: ArrayList<RewardUserModel>
) : Serializable
