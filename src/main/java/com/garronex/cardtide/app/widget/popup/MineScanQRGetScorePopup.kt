/*
 * Full-screen score reward popup with no shadow background and a 1 ms show and dismiss animation.
 * Any tap on its root view closes it.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupScanQrGetScoreBinding

/**
 * 扫码获得积分奖励
 */
class MineScanQRGetScorePopup(mContext: Context, private val mScore: String) :
    FullScreenPopupView(mContext) {

    private lateinit var mBind: PopupScanQrGetScoreBinding

    override fun onCreate() {
        super.onCreate()
        // 关闭蒙版
        popupInfo.hasShadowBg = false
        // 关闭取消弹动画执行时间
        popupInfo.animationDuration = 1
        // 绑定布局
        mBind = PopupScanQrGetScoreBinding.bind(popupImplView)
        // 赋值 积分
        mBind.tvScore.text = "x$mScore"
        // 弹窗点击事件
        mBind.popupGetScoreRoot.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_scan_qr_get_score
}
