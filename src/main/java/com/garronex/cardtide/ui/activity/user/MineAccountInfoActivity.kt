/*
 * Shows the signed-in account's mobile number, unique id and formatted creation time, all read
 * from UserDataStore, on a screen without a toolbar. Tapping the unique id copies it to the
 * clipboard. The status and navigation bar styling is reapplied on every resume.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.databinding.ActivityMineAccountInfoBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.util.UserDataStore

class MineAccountInfoActivity: BaseViewActivity<CardTideHomeViewModel, ActivityMineAccountInfoBinding>() {
    private var mobile = ""
    private var uniqueid = ""
    private var createTime: Long = 0

    /**
     * The stored values are read before super.onCreate. Null strings become "", and a missing
     * creation time falls back to 0L.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mobile = UserDataStore.getData("mobile", "") ?: ""
        uniqueid = UserDataStore.getData("uniqueid", "") ?: ""
        createTime = UserDataStore.getData("createtime", 0L)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.tvMobile.text = mobile
        // If the creation time was never stored, 0L is formatted by toDateCardStr like any other
        // timestamp.
        mBind.tvCreateTime.text = AppCommonExt.run { createTime.toDateCardStr() }
        mBind.tvUId.text = uniqueid
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Only tvUId is registered for clicks, so the when below has one branch, and rapid repeat
        // taps are filtered.
        setOnclickNoRepeat(mBind.tvUId){
            when(it.id){
                R.id.tvUId -> {
                    Tools.copyText(mBind.tvUId.text.toString())
                }
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Sets a white navigation bar and dark status bar text; running this in onResume restores
        // the styling after returning from another screen.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f).init()
    }
}
