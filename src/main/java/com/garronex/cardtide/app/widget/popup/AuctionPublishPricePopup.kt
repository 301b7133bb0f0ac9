/*
 * Bottom sheet for entering an auction bid. It shows the current latest price and cleans the price
 * field on each keystroke through editDouble. A tap on the agreement text opens CommonWebActivity.
 * The publish button checks the input and hands the trimmed text to onPublishPriceCallBack. On a
 * valid bid, this code itself does not dismiss the popup.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.PopupAuctionPublishPriceBinding
import com.garronex.cardtide.ui.activity.web.CommonWebActivity

import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * @Describe: 竞拍 申请出价弹窗
 */
class AuctionPublishPricePopup(
    mContext: Context, val mAuctionNewPrice: String,
    val onPublishPriceCallBack: (String) -> Unit
) : BottomPopupView(mContext) {

    private lateinit var mBind: PopupAuctionPublishPriceBinding

    override fun onCreate() {
        super.onCreate()

        popupInfo.popupWidth = getScreenWidth()
        mBind = PopupAuctionPublishPriceBinding.bind(popupImplView).apply {

            tvNewPrice.text = "当前最新出价¥${mAuctionNewPrice}"

            popClose.setOnClickListener {
                dismiss()
            }

            //价格监听
            etPrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    // Runs on every edit, including the setText calls that editDouble makes
                    // itself, so each correction passes through editDouble once more on the
                    // corrected text.
                    editDouble((s ?: "").toString())

                }

                override fun afterTextChanged(s: Editable?) {}
            })

            //竞拍协议
            tvAgreeNotice.clickNoRepeat {
                Bundle().also {
                    it.putString("url", "https://docs.example/agreement/auction.html")
                    it.putString("type_key", "卡潮竞价协议")
                    toStartActivity(CommonWebActivity::class.java, it)
                }
            }

            //发布竞拍价格
            btnPublishPrice.clickNoRepeat {
                when {
                    //价格判断
                    etPrice.text.toString().trim().isEmpty() -> {
                        "请输入价格".toast()
                    }
                    etPrice.text.toString().trim().toDouble() <= mAuctionNewPrice.toDouble() -> {
                        "出价必须高于当前最新出价".toast()
                    }
                    !cbAgreeNotice.isChecked -> {
                        "请先阅读并同意星河竞价协议".toast()
                    }
                    else -> {
                        onPublishPriceCallBack.invoke(etPrice.text.toString().trim())
                    }
                }
            }
        }


    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_auction_publish_price

    }

    /**
     * 金额输入控制方法
     */
    private fun editDouble(str: CharSequence) {

        var editText: CharSequence = str

        var s = editText.toString()

        //第一个字符如果为“.”，则补为0.
        if (s.trim { it <= ' ' }.substring(0) == ".") {

            // Because substring(0) is the whole trimmed text, this fires only when the field holds
            // just "."; it becomes "0." with the cursor after the dot.
            s = "0$s"
            mBind.etPrice.setText(s)
            mBind.etPrice.setSelection(2)
        }

        //如果第一个数字为0，第二个不为点，就不允许继续输入
        if (s.startsWith("0") && s.trim { it <= ' ' }.length > 1) {
            // Example: "05" is cut back to "0", while "0.5" passes because its second character is
            // the dot.
            if (s.substring(1, 2) != ".") {
                mBind.etPrice.setText(s.subSequence(0, 1))
                mBind.etPrice.setSelection(1)
                return
            }
        }

        //连续输入两个小数点时去掉后一个
        if (s.trim { it <= ' ' }.length > 2) {
            val t = s.trim { it <= ' ' }.indexOf(".")
            val k = s.trim { it <= ' ' }.lastIndexOf(".")
            // t and k are the first and last dot positions, and they differ by one only when two
            // dots sit side by side. For example, "1.." gives t=1 and k=2 and is cut to "1.". With
            // no dot, both are -1.
            if (k - t == 1) {
                mBind.etPrice.setText(s.subSequence(0, k))
                mBind.etPrice.setSelection(k)
            }
            return
        }
    }

}
