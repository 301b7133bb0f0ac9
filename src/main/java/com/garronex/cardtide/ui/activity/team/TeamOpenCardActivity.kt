/*
 * Shows a team card whose back image is flipped away to reveal the face, and polls for the card's
 * kamil order data. The detail request loads the face image. Tapping the open button starts a loop
 * that calls getTeamOrderKamil once per second and plays a two-stage flip animation at the same
 * time. The loop runs until the observer sets isSuccess; an error on the kamil request code clears
 * it again, so polling continues. isClick blocks repeated taps until the flip ends, and isSource
 * picks the back-navigation route.
 */
package com.garronex.cardtide.ui.activity.team

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.team.TeamMyPwdPopup
import com.garronex.cardtide.databinding.ActivityTeamOpenCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class TeamOpenCardActivity : BaseViewActivity<TeamViewModel, ActivityTeamOpenCardBinding>() {

    /**
     * Read from the intent; onBackPressed uses it to choose between the detail-screen route and
     * the confirm-screen route.
     */
    private var isSource: Boolean = false
    private var mId: String = ""
    var orderSn: String = ""
    /**
     * Set on the open tap and cleared only when the second flip half ends, so taps made during the
     * flip are ignored.
     */
    var isClick: Boolean = false
    /**
     * Ends the polling loop. The kamil observer sets it, and onRequestError clears it when the
     * kamil request fails.
     */
    var isSuccess: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras fall back to an empty string or false, so the requests below may be sent
        // with empty values.
        orderSn = intent.getStringExtra("orderSn") ?: ""
        mId = intent.getStringExtra("id") ?: ""
        isSource = intent.getBooleanExtra("isSource", false)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only the detail request starts here; the face image is loaded by its observer in
        // onRequestSuccess.
        mViewModel.getTeamActivitiesDetail(mId)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        with(mBind) {
            setOnclickNoRepeat(
                ivBack,
                ivMyPwd,
                ivAllOpen,
                ivAllReStart,
                ivMyPwd,
                tvMore,
                llMore
            ) {
                when (it.id) {
                    ivMyPwd.id, tvMore.id, llMore.id -> {
                        showMyPwdPopup()
                    }

                    ivAllOpen.id -> {
                        if (isClick) return@setOnclickNoRepeat
                        isClick = true
                        // lifecycleScope cancels this loop with the activity. The flag is checked
                        // only after each delay, so a response arriving at 0.4 s ends the loop at
                        // the 1 s check.
                        lifecycleScope.launch {
                            while (!isSuccess) {
                                mViewModel.getTeamOrderKamil(orderSn)
                                // 等待 1 秒钟后再发起下一次请求
                                delay(1000L)
                            }
                        }

                        // The flip does not wait for the kamil result; it runs while polling
                        // continues.
                        flipCard()
                    }

                    ivAllReStart.id, ivBack.id -> {
                        onBackPressed()
                    }
                }
            }
        }
    }

    private fun showMyPwdPopup() {
        with(mBind) {
            XPopup.Builder(this@TeamOpenCardActivity)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(
                    TeamMyPwdPopup(
                        this@TeamOpenCardActivity, mViewModel, mId
                    )
                )
                .show()
        }
    }

    // 翻转动画
    private fun flipCard() {
        with(mBind) {
            // Scales camera distance by screen density so the perspective looks the same on every
            // screen, e.g. density 3 gives 24000.
            val scale = 8000 * ivProductBack.resources.displayMetrics.density // 调整缩放以获得最佳效果
            ivProductBack.cameraDistance = scale
            clImg.cameraDistance = scale

            ivProductBack.rotationY = 0f // 确保ivProductBack的初始旋转为0
            clImg.rotationY = 0f // 确保clImg的初始旋转为0

            // The back turns 0→90 so it ends edge-on. The face then turns -90→0, and the swap
            // happens when neither view faces the viewer.
            val flipOutProductBack = ObjectAnimator.ofFloat(ivProductBack, "rotationY", 0f, 90f)
            flipOutProductBack.duration = 1000 // 动画持续时间（毫秒）
            flipOutProductBack.interpolator = AccelerateInterpolator()

            val flipInClImg = ObjectAnimator.ofFloat(clImg, "rotationY", -90f, 0f)
            flipInClImg.duration = 1000 // 动画持续时间（毫秒）
            flipInClImg.interpolator = DecelerateInterpolator()

            // At the edge-on point the views are swapped, the open button is hidden, the password
            // button is shown, and the second half starts.
            flipOutProductBack.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    ivProductBack.visibility = View.INVISIBLE
                    clImg.visibility = View.VISIBLE
                    ivAllOpen.visibility = View.GONE
                    ivMyPwd.visibility = View.VISIBLE
                    flipInClImg.start() // 当第一个动画结束时开始第二个动画
                }
            })
            // Re-enables the open button and detaches both listeners once the face is fully
            // turned.
            flipInClImg.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // 移除监听器
                    isClick = false
                    flipOutProductBack.removeAllListeners()
                    flipInClImg.removeAllListeners()
                }
            })
            flipOutProductBack.start() // 开始第一个动画
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mViewModel) {
            // Any emission, even an empty list, sets isSuccess and so stops polling.
            getTeamOrderKamilData.observe(this@TeamOpenCardActivity) { data ->
                with(mBind) {
                    isSuccess = true
                    // With two entries, the first kamilId and secret are shown and tvMore appears.
                    // With one entry, tvMore is hidden. With none, a toast appears and llMore is
                    // hidden.
                    if (data.isNotEmpty()) {
                        llMore.visible()
                        tvTeamKami.text =
                            "${data.getOrNull(0)?.kamilId.getOrEmpty()} ${data.getOrNull(0)?.secret.getOrEmpty()}"
                        if (data.size > 1) {
                            tvMore.visible()
                        } else {
                            tvMore.gone()
                        }

                    } else {
                        "卡密发放中，请在订单详情查看".toast()

                        llMore.gone()
                    }
                }
            }
            // The detail's cardBack URL fills ivProductImg, with a placeholder shown until it
            // loads.
            getTeamActivitiesDetailData.observe(this@TeamOpenCardActivity) { data ->
                with(mBind) {
                    Glide.with(this@TeamOpenCardActivity)
                        .load(data.cardBack.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProductImg)
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a failure of the kamil request resets isSuccess; other request errors are shown
        // to the user.
        if (loadStatus.requestCode == "api/team/order/kamil") {
            isSuccess = false
        } else {
            super.onRequestError(loadStatus)
            toast(loadStatus.errorMessage)
        }
    }


    override fun onBackPressed() {
        // From the source route, the detail screen is reopened with the same id, and the team list
        // and order detail screens are closed. Otherwise only the confirm screen is closed. Both
        // routes finish this screen.
        if (isSource) {
            val bundle = Bundle()
            bundle.putString("id", mId)
            toStartActivity(TeamDetailActivity::class.java, bundle)
            classFinishActivity(MineTeamActivity::class.java)
            classFinishActivity(TeamOrderDetailActivity::class.java)
            finish()
        } else {
            classFinishActivity(TeamConfirmActivity::class.java)
            finish()

        }
    }

    override fun onResume() {
        // Status and navigation bar styling is reapplied on every resume, not only on creation.
        super.onResume()
        //状态栏的字体颜色及icon颜色，设置为深色
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
