/*
 * Row model for CardManagementPopup: drawable resource id, title and description.
 */
package com.garronex.cardtide.app.widget.popup

data class CardManagementPopupItem(
    val icon: Int,
    val title: String,
    val desc: String
)
