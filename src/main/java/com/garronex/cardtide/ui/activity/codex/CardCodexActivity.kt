/*
 * Card codex screen bound to CardCodexViewModel; it hides the toolbar, sets nothing up in initView
 * and only styles the system bars.
 */
package com.garronex.cardtide.ui.activity.codex

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityCardCodexBinding

class CardCodexActivity : BaseViewActivity<CardCodexViewModel, ActivityCardCodexBinding>() {

    /**
     * Runs on every resume, so the bar styling is applied again whenever the screen comes back to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        //底部按钮颜色
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun showToolBar(): Boolean {
        return false
    }
}
