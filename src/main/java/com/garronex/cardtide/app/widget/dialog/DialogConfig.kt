/*
 * Holds mutable dialog settings: theme, width, height, gravity, and whether back press or an
 * outside touch dismisses it.
 */
package com.garronex.cardtide.app.widget.dialog

import android.view.Gravity

import com.garronex.cardtide.R

class DialogConfig(
 var style: Int = R.style.Theme_Meta_Dialog,
 var width: Float = 0f,
 var height: Float = 0f,
 var gravity: Int = Gravity.CENTER,
 var dismissOnBackPressed: Boolean = true, //点击返回是否可以关闭
 var dismissOnTouchOutside: Boolean = true
)
