/*
 * Delivery form for one warehousing order: the user supplies a shipping address, a courier company
 * name and a tracking number, which go to WarehousingViewModel.getWareHousingOrderExpress. The
 * address comes either from the first entry of the account address list, loaded on each resume, or
 * from CardAddressActivity under request code 100. The isSelected flag links these two sources:
 * once the picker returns a choice, later resumes stop reloading the list, so the manual choice is
 * not overwritten. A successful submit shows a toast and finishes the screen.
 */
package com.garronex.cardtide.ui.activity.warehousing

import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.databinding.ActivityWarehousingDeliverGoodsBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

class WarehousingDeliverGoodsActivity :
    BaseViewActivity<WarehousingViewModel, ActivityWarehousingDeliverGoodsBinding>() {
    /**
     * Set only from the picker result. When true it blocks the address-list reload in onResume.
     */
    private var isSelected: Boolean = false
    private var defaultAddress = ""
    private var defaultAddressInfo = ""
    /**
     * An empty value means no address is known yet. The confirm button checks this before anything
     * else.
     */
    private var defaultAddressId = ""
    private var id: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order id sent with the express request; read before initView runs.
        id = intent.getStringExtra("id").getOrEmpty()
    }

    override fun initView(savedInstanceState: Bundle?): Unit = with(mBind) {
        with(AppCommonExt) {
            mToolbar.initCtBack("发货", true) {
                finish()
            }
        }
    }

    override fun onBindViewClick() = with(mBind) {
        super.onBindViewClick()
        setOnclickNoRepeat(tvConfirm, llSelectUserAddress) { view ->
            when (view.id) {
                // Passes the current choice to the picker so it can show it. Request code 100 must
                // match the check in onActivityResult.
                R.id.llSelectUserAddress -> {
                    val bundle = Bundle()
                    bundle.putString("type", "选择")
                    bundle.putString("mecAdAddress", defaultAddress)
                    bundle.putString("mecAdInfo", defaultAddressInfo)
                    bundle.putString("address_id", defaultAddressId)
                    bundle.putBoolean("isSelected", isSelected)
                    toStartActivity(
                        this@WarehousingDeliverGoodsActivity,
                        CardAddressActivity::class.java,
                        requestCode = 100,
                        bundle = bundle
                    )
                }

                R.id.tvConfirm -> {
                    // Without an address, the user is offered the add-address dialog instead of
                    // the field checks.
                    if (defaultAddressId == "") {
                        showAddressPopup()
                        return@setOnclickNoRepeat
                    }
                    // Checks run in order (company name, then tracking number), so only the first
                    // empty field is reported per tap.
                    if (etCorporationName.text.toString().isEmpty()) {
                        toast("请输入公司名称")
                    } else if (etExOrder.text.toString().isEmpty()) {
                        toast("请输入快递单号")
                    } else {
                        // Argument order: order id, address id, company name, tracking number.
                        mViewModel.getWareHousingOrderExpress(
                            id,
                            defaultAddressId,
                            etCorporationName.text.toString(),
                            etExOrder.text.toString()
                        )
                    }

                }

            }
        }
    }

    private fun showAddressPopup() {
        CardConfirmDialog()
            .title("收货地址")
            .message("当前没有收货地址是否去添加?")
            .positiveBackground(
                getResColor(this, R.color.text01c1c2),
                12.dp
            )
            .negativeBackground(getResColor(this, R.color.bgF3F4F8), 12.dp)
            .negative("取消")
            .positive("确定")
            .positiveClick {
                // There is no current address to pass along here, so only type and isSelected are
                // sent.
                val bundle = Bundle()
                bundle.putString("type", "选择")
                bundle.putBoolean("isSelected", isSelected)
                toStartActivity(
                    this@WarehousingDeliverGoodsActivity,
                    CardAddressActivity::class.java,
                    requestCode = 100,
                    bundle = bundle
                )
            }
            .show(supportFragmentManager)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Only the first list entry becomes the default. For example, entries [A, B] give A's id,
        // A's address and "name mobile" for A.
        mViewModel.getCardAccountAddressListData.observe(this) { aprn ->
            mBind.run {
                // An empty list shows the yellow prompt and clears defaultAddressId.
                if (aprn.pageData.isEmpty()) {
                    // Clearing the id makes the next confirm tap open the add-address dialog.
                    defaultAddressId = ""
                    tvUserAddressCode.gone()
                    tvUserAddressNamePhone.gone()
                    tvEmptyAddress.visible()
                    tvEmptyAddress.setTextColor(getResColor(this@WarehousingDeliverGoodsActivity, R.color.textff7800))
                    ivAddress.setImageResource(R.drawable.ic_address_yellow)
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_yellow)
                } else {
                    tvUserAddressCode.visible()
                    tvUserAddressNamePhone.visible()
                    tvEmptyAddress.gone()
                    ivAddress.setImageResource(R.drawable.ct_box_cabinet_card_address)
                    ivArrow.setImageResource(R.drawable.ct_box_cabinet_card_right_arrow)
                    defaultAddressId = aprn.pageData.getOrNull(0)?.id.toString()
                    // Commas are removed, not replaced with spaces, so "Road,No.5" is shown as
                    // "Road No.5" only if spaces were already there; otherwise it becomes
                    // "RoadNo.5".
                    tvUserAddressCode.text = aprn.pageData.getOrNull(0)?.address?.replace(",", "")
                    tvUserAddressNamePhone.text =
                        "${aprn.pageData.getOrNull(0)?.name.getOrEmpty()} ${
                            aprn.pageData.getOrNull(
                                0
                            )?.mobile.getOrEmpty()
                        }"
                }
            }

        }
        // Success leaves the screen; failures are not observed here.
        mViewModel.getWareHousingOrderExpressData.observe(this@WarehousingDeliverGoodsActivity) {
            toast("提交成功")
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1 from the picker is accepted. Any other result, such as a cancel,
        // keeps the current address.
        if (requestCode == 100 && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id") ?: ""
            defaultAddressInfo = data?.getStringExtra("mecAdInfo") ?: ""
            defaultAddress = data?.getStringExtra("mecAdAddress") ?: ""
            // Android delivers this result before onResume, so the true value here already stops
            // the list reload that follows.
            isSelected = data?.getBooleanExtra("isSelected", false) ?: false
            mBind.apply {
                tvUserAddressCode.visible()
                tvUserAddressNamePhone.visible()
                tvEmptyAddress.gone()

                // The picker's address text and info string are shown as returned.
                tvUserAddressCode.text = defaultAddress
                tvUserAddressNamePhone.text = defaultAddressInfo
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The list reloads on every resume until the user picks an address manually, so an address
        // added elsewhere appears when the user comes back.
        if (!isSelected) mViewModel.getCardAccountAddressList(true)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
