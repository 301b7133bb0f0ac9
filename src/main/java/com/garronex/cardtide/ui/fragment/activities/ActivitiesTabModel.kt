/*
 * Holds one activities tab's title and its selected and unselected icons.
 */
package com.garronex.cardtide.ui.fragment.activities

data class ActivitiesTabModel(
    val selIcon: Int,
    val unSelIcon: Int,
    val title: String
)
