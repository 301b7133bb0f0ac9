/*
 * Full-screen result popup for an opened box. It shows the product image loaded through Glide,
 * with a placeholder until the network image arrives. Each of the two buttons runs its own
 * caller-supplied callback and then dismisses the popup.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.bumptech.glide.Glide
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.databinding.PopupBoxOpenGetBinding
import my.ktx.helper.ext.clickNoRepeat

/**
 * 宝箱开出
 */
class BoxOpenGetPopup(
    private val mContext: Context,
    private val productImg: String,
    private val onGoOnCallBack: () -> Unit,
    private val onGoBoxCabinetBack: () -> Unit

): FullScreenPopupView(mContext) {
    private lateinit var mBind: PopupBoxOpenGetBinding

    override fun onCreate() {
        super.onCreate()
        // A zero duration makes the popup appear and disappear without a visible transition.
        popupInfo.animationDuration = 0
        mBind = PopupBoxOpenGetBinding.bind(popupImplView)
        //继续盲盒
        mBind.ivGoOnBtn.clickNoRepeat {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // attached.
            onGoOnCallBack.invoke()
            this.dismiss()
        }

        //仓库
        mBind.tvGoBoxCabinetBtn.clickNoRepeat {
            onGoBoxCabinetBack.invoke()
            this.dismiss()
        }

        //图片
        Glide.with(mContext).load(productImg.getNetUrl())
            .placeholder(R.drawable.card_img_temp).into(mBind.ivBoxImg)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_box_open_get
    }
}
