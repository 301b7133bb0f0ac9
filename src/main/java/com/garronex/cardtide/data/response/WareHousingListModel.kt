package com.garronex.cardtide.data.response

/**
 * No SerializedName here, so Gson expects JSON keys named exactly like these properties.
 */
data class WareHousingListModel(
    //库房代码 string code
    //卡片ID   string qid
    //期初库存 int    acid
    //入库数量 int    num
    //库房     string lmCode
    val code: String,
    val qid: String,
    val acid: Int,
    val num: Int,
    val lmCode: String
)
