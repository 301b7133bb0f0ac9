/*
 * Shows the user's electronic wallets in a list and opens a wallet's web page, or asks them to pay
 * an opening fee first when it is unpaid. initView builds the list and requests wallet data. The
 * observers registered in onRequestSuccess fill the list and run the fee flow in order: fetch an
 * order id, submit the order, then open a web page at the returned URL. Launching any web page
 * sets mIsGetData, so onResume reloads the wallets when the user comes back.
 */
package com.garronex.cardtide.ui.activity.wallet

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.databinding.ActivityMineWalletBinding
import com.garronex.cardtide.databinding.ItemMineWalletBinding
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.model.WalletViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.util.UserDataStore

//电子钱包页面
class MineWalletActivity : BaseViewActivity<WalletViewModel, ActivityMineWalletBinding>() {
    /**
     * Set before every web page launch and never cleared, so once true each later onResume
     * refetches the wallet list.
     */
    private var mIsGetData: Boolean = false
    /**
     * Holds the fee amount from the last confirmed dialog.
     */
    private var mOpenAmount: String = "" //钱包开通的费用

    override fun initView(savedInstanceState: Bundle?) {
        initList()
        mViewModel.getElectronicAccountIndex()
    }

    private fun initList() {
        mBind.rvWallet.linear().setup {
            addType<ElectronicAccountIndex.Electronic> { R.layout.item_mine_wallet }
            onBind {
                val binding = getBinding<ItemMineWalletBinding>()
                val electronic = getModel<ElectronicAccountIndex.Electronic>()
                // Only ids "8" and "9" pick an icon here; other ids keep whatever image the item
                // view already has.
                when (electronic.id) {
                    "8" ->
                        binding.ivWallet.setImageResource(R.drawable.ic_hf_two)

                    "9" ->
                        binding.ivWallet.setImageResource(R.drawable.ic_hf_one)
                }
                // Only "2" changes the view, labelling the item as about to go offline; "0" and
                // "1" leave the label untouched.
                when (electronic.isUse) {
                    "0" -> {}

                    "1" -> {}

                    "2" -> //即将下线
                        binding.tvType.text = "即将下线"
                }
            }
            onClick(R.id.ivWallet) {//开通钱包
                val electronic = getModel<ElectronicAccountIndex.Electronic>()
                if (electronic.isUse == "0") { //钱包暂时关闭，不让操作
                    return@onClick
                }
                // Uses the apply URL for an unopened wallet, or the login URL when isOpen is 1.
                // For example, isOpen 1 sends the user to loginUrl.
                var openUrl = electronic.applyUrl
                val isOpen = electronic.isOpen
                if (isOpen == 1) {
                    openUrl = electronic.loginUrl
                }
                //汇付的特殊处理
                if (electronic.isPay == 0 && electronic.isOpen == 0) {
                    //弹窗提醒开通
                    showHuiPayDialog(electronic.amount)
                } else {
                    mIsGetData = true
                    // The two branches build the same URL, but only an unopened wallet passes its
                    // name as the page title.
                    if (isOpen == 0) {
                        val bundle = Bundle()
                        // Appends the stored token (empty if none is saved) and the current time,
                        // giving, for example, applyUrl?token=abc&cardtide_t=<time>.
                        bundle.putString(
                            "url",
                            openUrl + "?token=" + UserDataStore.getData(
                                "token", ""
                            ) + "&cardtide_t=" + AppCommonExt.getCurTime()
                        )
                        bundle.putString("type_key", "hui_pay")
                        bundle.putString("title", electronic.name.getOrEmpty())
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString(
                            "url",
                            openUrl + "?token=" + UserDataStore.getData(
                                "token", ""
                            ) + "&cardtide_t=" + AppCommonExt.getCurTime()
                        )
                        bundle.putString("type_key", "hui_pay")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * Only the positive button has a click handler, and it starts the fee flow with the given
     * amount.
     */
    fun showHuiPayDialog(amount: String) {
        //提醒用户开通汇付账户
        val dialog =
            CardConfirmDialog().title("续费提醒").message("尊敬的客户您好，为了保障您能正常使用汇付钱包，请提前缴纳钱包开户费用${amount}元，该费用为汇付收取。")
                .positive(getResString(R.string.wallet_go_renewal))
                .negative(getResString(R.string.common_i_know)).positiveClick {
                    // This loading indicator is dismissed only when huiPayOrderData delivers a
                    // URL.
                    showLoadingExt("加载中，请稍后...")
                    mOpenAmount = amount
                    //获取汇付费用开户id
                    mViewModel.getHuiPayOrderId()
                }
        dialog.show(supportFragmentManager)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // An empty wallet list is ignored, so the models already shown stay in place.
        mViewModel.getElectronicAccountIndexData.observe(this) {
            //获取了钱包数据
            if (it.electronic.isNotEmpty()) {
                mBind.rvWallet.setModels(it.electronic)
            }
        }
        // The fetched order id is submitted with a fixed payType of "140"; the resulting URL
        // arrives in huiPayOrderData.
        mViewModel.huiPayOrderIdData.observe(this) {
            //提交开户订单
            mViewModel.submitHuiPayOpenOrder(it.orderId, payType = "140")
        }
        mViewModel.huiPayOrderData.observe(this) {
            //去webView加载页面
            dismissLoadingExt()
            val bundle = Bundle()
            bundle.putString("url", it)
            bundle.putString("type_key", "hui_pay_open_account_fee")
            // Marks that a reload is needed, so returning from the fee page refreshes the wallet
            // status.
            mIsGetData = true
            toStartActivity(CommonWebActivity::class.java, bundle)
        }
    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, because initView has already requested the data.
        if (mIsGetData) {
            mViewModel.getElectronicAccountIndex()
        }
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Hides the base class's toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
