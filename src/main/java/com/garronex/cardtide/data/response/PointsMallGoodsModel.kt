/*
 * Gson fills one points-mall goods item, and @SerializedName binds snake_case keys such as
 * user_max to camelCase fields. score and id arrive as strings, while type, stock, sale, userMax
 * and num are ints.
 */
package com.garronex.cardtide.data.response

import com.google.gson.annotations.SerializedName

data class PointsMallGoodsModel(
    @SerializedName("score")
    val score: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("sale")
    val sale: Int,
    @SerializedName("user_max")
    val userMax: Int,
    @SerializedName("num")
    val num: Int
)
