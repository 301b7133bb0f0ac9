/*
 * Holds mutable dialog settings: theme style, width and height (both 0F by default), centered
 * gravity, and dismissal on back press and on outside touch.
 */
package com.garronex.cardtide.app.widget.dialog

import android.view.Gravity
import androidx.annotation.StyleRes
import com.garronex.cardtide.R

class CardDialogConfig(
    @StyleRes var style: Int = R.style.Theme_Meta_Dialog,
    var width: Float = 0F,
    var height: Float = 0F,
    var gravity: Int = Gravity.CENTER,
    var dismissOnBackPressed: Boolean = true,
    var dismissOnTouchOutside: Boolean = true
)
