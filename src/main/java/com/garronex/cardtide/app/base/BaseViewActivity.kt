/*
 * Base activity that inflates a shared title bar layout and keeps its CustomToolBar in mToolbar.
 * When showToolBar() is true, it paints the status and navigation bars white with dark status text
 * and passes that toolbar to titleBar.
 */
package com.garronex.cardtide.app.base

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.widget.CustomToolBar

import my.ktx.helper.base.BaseVBActivity
import my.ktx.helper.base.BaseViewModel

abstract class BaseViewActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVBActivity<VM, VB>() {

    lateinit var mToolbar: CustomToolBar

    override fun getTitleBarView(): View? {
        val view = LayoutInflater.from(this).inflate(R.layout.ct_layout_titlebar_view, null)
        mToolbar = view.findViewById<View>(R.id.customToolBar) as CustomToolBar
        return view
    }

    /**
     * mToolbar is lateinit and is set only in getTitleBarView, so that must run first whenever
     * showToolBar() is true, or reading it throws.
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        if (showToolBar()) ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 1f)
            .titleBar(mToolbar)
            .init()
    }
}
