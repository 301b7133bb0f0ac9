/*
 * Pairs an id and a title with the list of card series grouped under that title.
 */
package com.garronex.cardtide.app.widget.popup

import com.garronex.cardtide.data.response.CardSeriesModel

data class CardWarehouseFilterPopupItem(
    val id:String,
    val title:String, //菜单类型Key
    val context:List<CardSeriesModel>//菜单类型内容
)
