/*
 * Shows a bottom sheet for a team activity, where the user can share an invite link or copy it.
 * The activity model and the task number come in through the constructor. On creation, the close
 * controls and the four share buttons are wired up. Then initShowUi fills in the title, price,
 * team code, sale time, purchase limit, remaining stock and progress bar. It also chooses one of
 * three states: sold out, ended, or counting down. A countdown timer is started only in the
 * counting-down state, and it is cancelled when the popup is dismissed.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.umshare.UmShareTools
import com.garronex.cardtide.app.widget.timer.PurChaseCountDownTimerUtils
import com.garronex.cardtide.data.response.TeamActivitiesDetailModel
import com.garronex.cardtide.databinding.TeamInvitePopupBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.util.CurrTimeUtil
import my.ktx.helper.util.UserDataStore

/**
 * The model may be null, and then initShowUi leaves every view in its layout default. isTaskNo is
 * appended as given to the taskno query parameter of each invite link.
 */
class TeamInvitePopup(
    internal val activity: AppCompatActivity,
    internal var mTeamActivitiesDetailModel: TeamActivitiesDetailModel?,
    internal var isTaskNo: String
) : BottomPopupView(activity) {

    private lateinit var mBind: TeamInvitePopupBinding
    /**
     * This is set only in the counting-down state of initShowUi. It stays null otherwise, so both
     * cancel calls are null-safe no-ops.
     */
    private var mPurChaseCountDownTimerUtils: PurChaseCountDownTimerUtils? = null
    private var isEnd: Boolean = true

    override fun getImplLayoutId(): Int {
        return R.layout.team_invite_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBind = TeamInvitePopupBinding.bind(getPopupImplView())
        mBind.run {
            ivClose.clickNoRepeat {
                dismiss()
            }
            tlClose.clickNoRepeat {
                dismiss()
            }
            // All four buttons build the same invite link. The link is h5_URL plus the pairing
            // page path, with the activity id, the stored userId (an empty string if none is
            // stored) and isTaskNo as query parameters. The three share buttons differ only in the
            // package they check for and the SHARE_MEDIA target.
            setOnclickNoRepeat(
                tvWechat,
                tvPyq,
                tvQq,
                tvCopy
            ) {
                when (it.id) {
                    tvWechat.id -> {
                        // A share is only started when the given package is installed. Otherwise a
                        // toast is shown and nothing is shared.
                        if (isQQInstalled(activity, "com.tencent.mm")) {
                            UmShareTools.shareUrl(
                                activity,
                                NetUrl.h5_URL + "pages/pairing/index?id=" + mTeamActivitiesDetailModel?.actId + "&userid=${UserDataStore.getData(
                                    "userId",
                                    ""
                                )}&taskno=" + isTaskNo,
                                "我正在卡潮参与组队拆卡，请你助力一下，一起免费拆卡！",
                                mTeamActivitiesDetailModel?.actTitle ?: "",
                                mTeamActivitiesDetailModel?.masterPic.getNetUrl(),
                                SHARE_MEDIA.WEIXIN
                            )
                        } else {
                            toast("请先安装微信")
                        }
                    }

                    tvPyq.id -> {
                        // This checks the same package as the WEIXIN branch but shares to
                        // WEIXIN_CIRCLE.
                        if (isQQInstalled(activity, "com.tencent.mm")) {
                            UmShareTools.shareUrl(
                                activity,
                                NetUrl.h5_URL + "pages/pairing/index?id=" + mTeamActivitiesDetailModel?.actId + "&userid=${UserDataStore.getData(
                                    "userId",
                                    ""
                                )}&taskno=" + isTaskNo,
                                "我正在卡潮参与组队拆卡，请你助力一下，一起免费拆卡！",
                                mTeamActivitiesDetailModel?.actTitle ?: "",
                                mTeamActivitiesDetailModel?.masterPic.getNetUrl(),
                                SHARE_MEDIA.WEIXIN_CIRCLE
                            )
                        } else {
                            toast("请先安装微信")
                        }
                    }

                    tvQq.id -> {
                        // This checks a different package and shares to the QQ target.
                        if (isQQInstalled(activity, "com.tencent.mobileqq")) {
                            UmShareTools.shareUrl(
                                activity,
                                NetUrl.h5_URL + "pages/pairing/index?id=" + mTeamActivitiesDetailModel?.actId + "&userid=${UserDataStore.getData(
                                    "userId",
                                    ""
                                )}&taskno=" + isTaskNo,
                                "我正在卡潮参与组队拆卡，请你助力一下，一起免费拆卡！",
                                mTeamActivitiesDetailModel?.actTitle ?: "",
                                mTeamActivitiesDetailModel?.masterPic.getNetUrl(),
                                SHARE_MEDIA.QQ
                            )
                        } else {
                            toast("请先安装QQ")
                        }
                    }

                    tvCopy.id -> {
                        // Copy needs no installed app. It puts the share message, a newline and
                        // the same invite link on the clipboard.
                        Tools.copyText("我正在卡潮参与组队拆卡，请你助力一下，一起免费拆卡！\n" + NetUrl.h5_URL + "pages/pairing/index?id=" + mTeamActivitiesDetailModel?.actId + "&userid=${UserDataStore.getData(
                            "userId",
                            ""
                        )}&taskno=" + isTaskNo)
                    }
                }
            }

            // This runs after the click handlers are set, and mBind must already be bound because
            // initShowUi reads from it.
            initShowUi()
        }
    }


    /**
     * The check works by asking PackageManager for the package info. A missing package throws
     * NameNotFoundException, which maps to false, so the throw itself is the signal.
     */
    private fun isQQInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun initShowUi() {
        mBind.run {
            // endTime is multiplied by 1000 before it is compared with
            // CurrTimeUtil.getCurrentTime(). For example, if that product is 90,000 above the
            // current time, remainingTime is 90,000 and the countdown starts from 90 seconds. A
            // time already past is clamped to 0.
            mTeamActivitiesDetailModel?.let { t ->
                val remainingTime = if (t.endTime * 1000L > CurrTimeUtil.getCurrentTime()) {
                    t.endTime * 1000L - CurrTimeUtil.getCurrentTime()
                } else 0L
                // The sold-out check comes before the time check. An activity with sale equal to
                // stock shows the wait-open image even if its end time has passed.
                if (t.sale == t.stock) {
                    isEnd = false
                    ivPurchaseEnd.gone()
                    ivPurchaseWaitOpen.visible()
                    llEndRange.gone()
                } else {
                    // When the time has passed and stock is still left, the ended image is shown
                    // and no timer is created.
                    if (CurrTimeUtil.getCurrentTime() > t.endTime * 1000L) {
                        isEnd = false
                        ivPurchaseEnd.visible()
                        ivPurchaseWaitOpen.gone()
                        llEndRange.gone()
                    } else {
                        isEnd = true
                        ivPurchaseEnd.gone()
                        ivPurchaseWaitOpen.gone()
                        llEndRange.visible()

                        // The timer drives the day, hour, minute and second views, ticking every
                        // 1000 ms from remainingTime.
                        mPurChaseCountDownTimerUtils = PurChaseCountDownTimerUtils(
                            tvDay,
                            tvHour,
                            tvMinutes,
                            tvSeconds,
                            remainingTime,
                            1000L
                        ) {
                            // A true value from the timer callback cancels the timer through the
                            // field, which has already been assigned by the time it fires.
                            if (it) {
                                mPurChaseCountDownTimerUtils?.cancel()
                            }
                        }.apply {
                            start()
                        }
                    }
                }


                tvInviteName.text = t.actTitle.getOrEmpty()
                tvInvitePrice.text = t.price.getOrEmpty()
                tvTeamCode.text = t.groupTitle.getOrEmpty()
                // beginTime is formatted by the toDateStr extension, which is in scope through
                // AppCommonExt.
                tvStartSaleTime.text = "开售:" + with(AppCommonExt) { t.beginTime.toDateStr() }
                // The limit text is shown only when isLimited is exactly 1. A null purchaseLimit
                // is shown as 0.
                if (t.isLimited == 1) {
                    tvLimitedNum.visible()
                    tvLimitedNum.text = "限购" + t.purchaseLimit.getOrDefault(0) + "件"
                } else {
                    tvLimitedNum.gone()
                }
                // For example, stock 500 and sale 120 give a remaining count of 380, so the text
                // reads 余380/共500.
                val remaining = t.stock - t.sale.toSafeInt()
                rvRemaining.text = "余" + remaining + "/共" + t.stock
                // 已有销量但不足1%时进度至少显示1
                val progress = if (t.stock > 0) {
                    // Worked cases: sale 3 of stock 500 gives 0.6, which is raised to 1. Sale 250
                    // of stock 500 gives 50. Sale 0 gives 0. A stock of 0 or below skips the
                    // division and shows 0.
                    val per = t.sale * 100.0 / t.stock
                    if (per != 0.0) {
                        if (per < 1.0) 1 else per.toInt()
                    } else 0
                } else {
                    0
                }
                progressBar.progress = progress
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The timer is cancelled here so it stops updating the popup's views once the popup is
        // closed.
        mPurChaseCountDownTimerUtils?.cancel()

    }

}
