/*
 * Shows a full-screen popup that loads the image at imgUrl, passed through getNetUrl, into
 * ivProduct, with a placeholder drawable until it arrives. Tapping the root view or the confirm
 * view dismisses it, and the caller's onDismiss lambda runs after the library's own dismiss
 * handling.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.bumptech.glide.Glide
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.databinding.ActivitiesMergeOpenPopupBinding

/**
 * @Describe: 合成活动拍卖品开启弹窗
 */
class ActivitiesMergeOpenPopup(
    context: Context,
    private var imgUrl: String,
    private val onDismiss: () -> Unit
) : FullScreenPopupView(context) {

    private lateinit var mBind: ActivitiesMergeOpenPopupBinding

    override fun onCreate() {
        super.onCreate()

        mBind = ActivitiesMergeOpenPopupBinding.bind(popupImplView).apply {

            rootItem.setOnClickListener {
                dismiss()
            }

            ivConfirm.setOnClickListener {
                dismiss()
            }

            //加载网络图片
            Glide.with(this@ActivitiesMergeOpenPopup).load(imgUrl.getNetUrl())
                .placeholder(R.drawable.card_img_temp).into(ivProduct)

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Written as invoke() so it resolves to the lambda property; a bare onDismiss() call would
        // pick this member function and call it again without end.
        onDismiss.invoke()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.activities_merge_open_popup
    }

}
