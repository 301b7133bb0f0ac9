/*
 * Shows a full-screen launch screen that waits 600 ms and then opens CardTideHomeActivity, passing
 * on the launch intent's data URI. initView hides the status bar, stores false under
 * CODE_LOAD_RELAUNCH and starts the timer. The timer's onFinish and a failed open-banner request
 * both lead to toHomeActivity. onDestroy cancels the timer.
 */
package com.garronex.cardtide

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.databinding.ActivityWelcomeBinding
import com.garronex.cardtide.ui.activity.home.CardTideHomeActivity

import my.ktx.helper.net.LoadStatusEntity

class WelcomeActivity : BaseViewActivity<WelcomeViewModel, ActivityWelcomeBinding>() {

    private var adsReqCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
            .init()
        AppDataStore.putData("CODE_LOAD_RELAUNCH", false)
        initInterval()
    }

    /**
     * 初始化
     */
    private fun initInterval(){
        // Runs for 600 ms with a tick every 50 ms; the ticks do nothing, so only onFinish acts.
        adsReqCountDownTimer = object :CountDownTimer(600, 50) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                toHomeActivity()
            }
        }
        adsReqCountDownTimer?.start()
    }

    /**
     * HomeActivity
     */
    private fun toHomeActivity(){
        val intent = Intent(this, CardTideHomeActivity::class.java)
        // Copies the incoming data URI so the home screen gets any link this activity was started
        // with; a null URI stays null.
        intent.data = getIntent().data
        startActivity(intent)
        // Finishing takes the launch screen off the back stack, so Back from home does not return
        // here.
        finish()
    }

    override fun onRequestSuccess() {
        mViewModel.openBannerIndexData.observe(this@WelcomeActivity) {

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Matches the requestCode set in WelcomeViewModel.openBannerIndex; any other request code
        // is ignored.
        when(loadStatus.requestCode) {
            "api/open_banner/index" -> {
                toHomeActivity()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from starting the home screen after this activity is
        // destroyed.
        adsReqCountDownTimer?.cancel()
        adsReqCountDownTimer = null
    }

    override fun showToolBar(): Boolean {
        return false
    }

}
