/*
 * Full-screen reward popup that first plays a single-pass PAG animation from assets, then after 3
 * seconds shows a button that reveals the card's name, code, quality title and image.
 * isShowCardInfo gates dismissal: taps on the root do nothing until that button is pressed.
 * Pressing it sets the flag and swaps the animation for the card panel and the close text. The
 * card text and the Glide image load are filled in at creation while the panel is still hidden, so
 * revealing it starts no new loading.
 */
package com.garronex.cardtide.app.widget.popup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.ScanQRGetDataModel
import com.garronex.cardtide.databinding.PopupScanQrGetCardBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.visible

/**
 * 扫码获得卡片奖励
 */
class MineScanQRGetCardPopup(
    private val mContext: FragmentActivity,
    private val mScanQRGetDataModel: ScanQRGetDataModel
) : FullScreenPopupView(mContext) {

    private lateinit var mBind: PopupScanQrGetCardBinding

    // 是否显示卡片信息
    private var isShowCardInfo: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // 关闭蒙版
        popupInfo.hasShadowBg = false
        // 关闭取消弹动画执行时间
        popupInfo.animationDuration = 1
        // 绑定布局
        mBind = PopupScanQrGetCardBinding.bind(popupImplView).apply {
            // 初始值 false
            isShowCardInfo = false
            // 隐藏 clPopupGetCard
            clPopupGetCard.gone()
            // 隐藏 tvClose
            tvClose.inVisible()
            // 隐藏 btnShowCardInfo
            btnShowCardInfo.gone()
            // 显示 pagAnimal
            pagAnimal.visible()
            // PAG 初始化
            pagAnimal.apply {
                // 设置 PAG 的 content 始终和视图的尺寸适配
                setScaleMode(1)
                // 设置动画加载地址
                setPath("assets://pag/pag_scan_qr_get_card.pag")
                // 设置循环次数
                setRepeatCount(1)
                // 动画播放
                play()
            }
            // The delay runs in the hosting activity's lifecycleScope, so it is cancelled when
            // that activity is destroyed, not when the popup is dismissed.
            mContext.lifecycleScope.launch {
                delay(3000)
                // 显示 btnShowCardInfo
                btnShowCardInfo.visible()
            }

            // 卡名
            tvCardName.text = mScanQRGetDataModel.title.getOrEmpty()
            // 卡编号
            tvCardCode.text = mScanQRGetDataModel.code.getOrEmpty()
            // 卡类型
            tvCardType.text = mScanQRGetDataModel.qualityTitle.getOrEmpty()
            // 卡图片
            Glide.with(context).load(mScanQRGetDataModel.display.getNetUrl()).into(ivCardImg)
            // 弹窗点击事件
            popupGetScoreRoot.setOnClickListener {
                // While the flag is false, taps on the root are ignored, so this listener cannot
                // close the popup during the animation.
                if (isShowCardInfo) {
                    dismiss()
                }
            }
            // 详情按钮
            btnShowCardInfo.setOnClickListener {
                // Setting the flag here is what allows the next root tap to dismiss the popup.
                isShowCardInfo = true
                // 显示 clPopupGetCard
                clPopupGetCard.visible()
                // 显示 tvClose
                tvClose.visible()
                // 隐藏 pagAnimal
                pagAnimal.gone()
                // 隐藏 btnShowCardInfo
                btnShowCardInfo.gone()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.popup_scan_qr_get_card
}
