/*
 * Shows the details of an approved merchant shop, passed in as a MerchantShopInfoModel extra, and
 * lets the user switch showSale on or off. Each change of the switch is sent to the view model as
 * "1" or "0".
 */
package com.garronex.cardtide.ui.activity.merchant

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.databinding.ActivityMerchantResultBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty

//商户入场结果页面 - 已通过
class MerchantResultActivity :BaseViewActivity<MerchantViewModel,ActivityMerchantResultBinding>(){
    private var mMerchantShopInfoModel: MerchantShopInfoModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate, so the field is already set for anything the
        // base onCreate triggers.
        mMerchantShopInfoModel =
            intent.getParcelableExtra<MerchantShopInfoModel>("mMerchantShopInfoModel")
        super.onCreate(savedInstanceState)
    }
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.clickNoRepeat {
            finish()
        }
        initUi()
    }

    private fun initUi() {
        // If the extra is missing, no text is filled in, but the switch listener is still
        // attached.
        mMerchantShopInfoModel?.let {
            mBind.tvOperationType.text = it.shopType?.name.getOrEmpty()
            mBind.tvShopName.text = it.title.getOrEmpty()
            mBind.tvSName.text = it.keeper.getOrEmpty()
            mBind.tvIdNumber.text = it.identityCard.getOrEmpty()
            mBind.tvPhone.text = it.mobile.getOrEmpty()
            mBind.tvAddress.text = "${it.provinceName} ${it.cityName} ${it.areaName}"
            mBind.tvAddressDetail.text = it.address.getOrEmpty()

            // Only 0 and 1 change the switch. Any other value leaves the switch in its layout
            // default.
            when (it.showSale) {
                0 -> {
                    mBind.cbOpen.isChecked = false
                }
                1 -> {
                    mBind.cbOpen.isChecked = true
                }
            }
        }

        // The listener is attached after the initial isChecked is set, so filling the form does
        // not send an update request. Only later user toggles do.
        mBind.cbOpen.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                mViewModel.getMerchantShopUpdate(
                    showSale = "1"
                )
            }else{
                mViewModel.getMerchantShopUpdate(
                    showSale = "0"
                )
            }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
