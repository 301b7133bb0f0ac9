/*
 * Shows a bottom sheet, capped at half the screen height, that lists MerchantShopType entries in a
 * Brv RecyclerView and highlights the entry whose id equals mOperationType. onCreate binds the
 * inflated layout, registers the item type, bind and click handlers, and then assigns mDate as the
 * models. A tap stores the chosen id, passes the id and name to onCallType, then dismisses.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.data.response.MerchantShopType
import com.garronex.cardtide.databinding.ItemMerchantOpeationTypeBinding
import com.garronex.cardtide.databinding.MerchantOperationTypePopupBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getScreenHeight

/**
 * 营业类型 popup
 */
class MerchantOperationTypePopup(
    context: Context,
    private var mDate: List<MerchantShopType>,
    var mOperationType: String,
    val onCallType: (type: String, typeName: String) -> Unit
) : BottomPopupView(context) {

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var mBind: MerchantOperationTypePopupBinding

    override fun onCreate() {
        super.onCreate()
        // 设置最大高度为手机屏幕的1/2
        popupInfo.maxHeight = getScreenHeight() / 2
        // 绑定布局
        mBind = MerchantOperationTypePopupBinding.bind(popupImplView)
        // Brv 设置数据
        mBind.rvMerchantType.linear().setup {
            addType<MerchantShopType>(R.layout.item_merchant_opeation_type)
            onBind {
                val itemData = getModel<MerchantShopType>()
                val itemBind = getBinding<ItemMerchantOpeationTypeBinding>()
                itemBind.tvType.text = itemData.name.getOrEmpty()
                // Both branches set a colour because RecyclerView reuses item views: a recycled
                // view would otherwise keep the highlight colour of its previous item.
                if (mOperationType == itemData.id) {
                    itemBind.tvType.setTextColor(getResColor(R.color.text01c1c2))
                } else {
                    itemBind.tvType.setTextColor(getResColor(R.color.text999999))
                }
            }
            // mOperationType is updated before the callback, so the next rebind of this popup
            // instance highlights the item just picked.
            onClick(R.id.rootItem) {
                val itemData = getModel<MerchantShopType>()
                // 营业类型ID
                mOperationType = itemData.id.getOrEmpty()
                // 回调值
                onCallType(mOperationType, itemData.name.getOrEmpty())
                // 关闭 popup
                dismiss()
            }
        }.models = mDate
    }

    override fun getImplLayoutId(): Int = R.layout.merchant_operation_type_popup
}
