/*
 * Bottom sheet for exchanging a points-mall item: the user picks a quantity, adds a remark and,
 * for goods of type 1 or 2, a delivery address, then confirms. onCreate binds the views and takes
 * the quantity cap from userMax. The minus and plus buttons and a text watcher clamp the quantity,
 * and each calls updateAddAndMinusBtnStatus to enable or grey out the buttons. addressId is shared
 * state: it starts from the constructor address, is replaced by updateAddress and is read when the
 * exchange is confirmed. Confirming checks the quantity and the address, then opens a confirmation
 * dialog, and only its positive click invokes onExchangeConfirmCallBack.
 */
package com.garronex.cardtide.app.widget.popup

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.PointsMallPointsExchangeConfirmDialog
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.PointsMallGoodsModel
import com.garronex.cardtide.databinding.PopupPointsMallPointsExchangeBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.getScreenHeight
import my.ktx.helper.ext.getScreenWidth
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

/**
 * 描述：积分商城兑换弹窗
 */
class PointsMallPointsExchangePopup(
    private val mContext: AppCompatActivity,
    private val mPointsMallGoodsModel: PointsMallGoodsModel,
    private val mAddress: CardAddressList?,
    private val onExchangeConfirmCallBack: (totalNum: Int, mRemark: String, addressId: String) -> Unit,
    private val onAddressCallBack: () -> Unit
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate. updateAddress also reads it, so that method must only run after the
     * popup has been created, or the lateinit access throws.
     */
    private lateinit var mBind: PopupPointsMallPointsExchangeBinding

    /**
     * Per-user exchange cap. A value of 0 or less means no upper limit, because every cap check
     * below tests mMaxNum > 0 first.
     */
    private var mMaxNum = 1

    /**
     * Empty means no address is selected. For type 1 and 2 goods, confirm refuses to proceed while
     * it is empty.
     */
    private var addressId = ""

    override fun onCreate() {
        super.onCreate()
        // Width and height are both set to the full screen size.
        popupInfo.popupWidth = getScreenWidth()
        popupInfo.popupHeight = getScreenHeight()
        mBind = PopupPointsMallPointsExchangeBinding.bind(popupImplView)
        // Falls back to 0 when userMax is unset, which turns the cap off.
        mMaxNum = mPointsMallGoodsModel.userMax.getOrDefault(0)
        //设置初始值
        updateAddAndMinusBtnStatus()
        with(mBind) {
            popClose.setOnClickListener { dismiss() }
            confirmBtn.clickNoRepeat {
                // An empty or non-numeric entry parses to the fallback 0, so it is rejected the
                // same way as an explicit 0.
                if (etExchangeNum.text.toString().toSafeInt(0) == 0) {
                    "请输入兑换数量".toast()
                    return@clickNoRepeat
                }
                // Only goods of type 1 or 2 need a delivery address. Every other type skips this
                // check.
                if (mPointsMallGoodsModel.type.getOrDefault() == 1 || mPointsMallGoodsModel.type.getOrDefault() == 2
                ) {
                    if (addressId.isEmpty()) {
                        "请先添加收货地址".toast()
                        return@clickNoRepeat
                    }
                }
                // The remark is trimmed here, and both values are fixed at this moment for the
                // dialog's positive click.
                showConfirmDialog(
                    etExchangeNum.text.toString().toSafeInt(0),
                    etRemark.text.toString().trim()
                )
            }

            ivCardEntrustMinus.setOnClickListener {
                // The quantity never drops below 1 through this button. For example, "3" becomes
                // "2", while "1", "0" or empty text is left unchanged.
                val s = etExchangeNum.text.toString().trim().toSafeInt(0)
                //最小为1
                if (s > 1) {
                    etExchangeNum.setText((s - 1).toString())
                    // Moves the cursor back to the end, because setText would otherwise leave it
                    // at the start.
                    etExchangeNum.setSelection(etExchangeNum.text.length)
                }
                //更新加减按钮状态
                updateAddAndMinusBtnStatus()
            }
            ivCardEntrustAdd.setOnClickListener {
                val s = etExchangeNum.text.toString().trim()
                // With mMaxNum 5 and the field at "5", this toasts and returns without
                // incrementing. Empty text counts as 0, so the first press gives "1".
                if (mMaxNum > 0 && s.toSafeInt(0) >= mMaxNum) {
                    "已达到最大兑换数量".toast()
                    return@setOnClickListener
                }
                val i = s.toSafeInt(0) + 1
                // setText also fires the afterTextChanged watcher below, which clamps the value
                // and refreshes the buttons again.
                etExchangeNum.setText(i.toString())
                etExchangeNum.setSelection(etExchangeNum.text.length)
                //更新加减按钮状态
                updateAddAndMinusBtnStatus()
            }
            etExchangeNum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Typed input is clamped to the cap. With mMaxNum 5, typing "12" is reset to
                    // "5". The setText call re-enters this watcher, and the second pass sees 5,
                    // which is not above the cap, so it stops.
                    if (s.toString().isNotEmpty() && mMaxNum > 0) {
                        if (s.toString().toSafeInt(0) > mMaxNum) {
                            "已达到最大兑换数量".toast()
                            etExchangeNum.setText(mMaxNum.toString())
                            etExchangeNum.setSelection(etExchangeNum.text.length)
                        }
                    }
                    //更新加减按钮状态
                    updateAddAndMinusBtnStatus()
                }
            })

            if (mPointsMallGoodsModel.type.getOrDefault() == 1 || mPointsMallGoodsModel.type.getOrDefault() == 2
            ) {
                llSelectAddress.visible()
                // Seeds the selection from the constructor address, or leaves it empty when there
                // is none.
                addressId = mAddress?.id.getOrEmpty()
                // With no address, only the empty-address prompt is shown.
                if (mAddress == null) {
                    tvAddressNamePhone.gone()
                    tvAddressCode.gone()
                    tvEmptyAddress.visible()
                } else {
                    tvAddressNamePhone.text =
                        "${mAddress.name.getOrEmpty()} ${mAddress.mobile.getOrEmpty()}"
                    tvAddressCode.text =
                        mAddress.address.getOrEmpty().replace(",", "")
                    tvAddressNamePhone.visible()
                    tvAddressCode.visible()
                    tvEmptyAddress.gone()
                }
                llSelectAddress.clickNoRepeat {
                    // The host handles the selection and can push the result back through
                    // updateAddress.
                    onAddressCallBack()
                }
            } else {
                llSelectAddress.gone()
            }
            tvPointsMallScore.showCompoundDrawables(
                18.dp,
                18.dp,
                null,
                mContext.getResDrawable(R.drawable.ic_points_mall_score_icon),
                null,
                null
            )
            val score = mPointsMallGoodsModel.score.getOrEmpty()
            // A missing score, or the literal text "null", is shown as "0".
            tvPointsMallScore.text = if (score.isEmpty() || score == "null") "0" else score

            tvPointsMallProductTitle.text = mPointsMallGoodsModel.name.getOrEmpty()

            // Shows the raw userMax, which is 0 when it is unset, even though 0 means unlimited
            // for the buttons.
            tvCanExchangeNum.text =
                "可兑换：${mPointsMallGoodsModel.userMax.getOrDefault(0)}"
            Glide.with(mContext)
                .load(mPointsMallGoodsModel.image.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivPointsMallProductImg)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_points_mall_points_exchange
    }

    /**
     * 更新加减按钮状态
     */
    private fun updateAddAndMinusBtnStatus() {
        // The minus button is greyed out only at exactly 1. At 0 or empty text it stays enabled,
        // but a press does nothing there.
        if (mBind.etExchangeNum.text.toString().toSafeInt(0) == 1) {
            mBind.ivCardEntrustMinus.setImageResource(R.drawable.ic_points_mall_minus_n)
            mBind.ivCardEntrustMinus.isEnabled = false
        } else {
            mBind.ivCardEntrustMinus.setImageResource(R.drawable.ic_points_mall_minus)
            mBind.ivCardEntrustMinus.isEnabled = true
        }
        // The plus button is disabled once the quantity reaches the cap. It stays enabled when
        // there is no cap.
        if (mMaxNum > 0 && mBind.etExchangeNum.text.toString()
                .toSafeInt(0) >= mMaxNum
        ) {
            mBind.ivCardEntrustAdd.setImageResource(R.drawable.ic_points_mall_add_n)
            mBind.ivCardEntrustAdd.isEnabled = false
        } else {
            mBind.ivCardEntrustAdd.setImageResource(R.drawable.ic_points_mall_add)
            mBind.ivCardEntrustAdd.isEnabled = true
        }
    }

    /**
     * 外部更新收货地址
     */
    fun updateAddress(
        defaultAddressId: String,
        defaultAddressInfo: String,
        defaultAddress: String
    ) {
        // Calls for goods that need no address are ignored, so the hidden address row is never
        // touched.
        if (mPointsMallGoodsModel.type.getOrDefault() == 1 || mPointsMallGoodsModel.type.getOrDefault() == 2
        ) {
            with(mBind) {
                addressId = defaultAddressId
                // An empty id goes back to the empty-address prompt. Otherwise the texts are shown
                // exactly as given, without the comma stripping that onCreate applies.
                if (defaultAddressId.isEmpty()) {
                    tvAddressNamePhone.gone()
                    tvAddressCode.gone()
                    tvEmptyAddress.visible()
                } else {
                    tvAddressNamePhone.text = defaultAddressInfo
                    tvAddressCode.text = defaultAddress
                    tvAddressNamePhone.visible()
                    tvAddressCode.visible()
                    tvEmptyAddress.gone()
                }
            }
        }
    }

    /**
     * 显示兑换确认弹窗
     */
    private fun showConfirmDialog(totalNum: Int, mRemark: String) {
        // totalNum and mRemark are fixed when the dialog opens. addressId is read from the field
        // only when the positive button is clicked.
        PointsMallPointsExchangeConfirmDialog()
            .setData(mPointsMallGoodsModel, totalNum)
            .positiveClick {
                onExchangeConfirmCallBack.invoke(totalNum, mRemark, addressId)
            }
            .show(mContext.supportFragmentManager)
    }
}
