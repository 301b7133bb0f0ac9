/*
 * Confirms a pickup order for cards the user has already selected: it reads the selection, pickup
 * mode and shipping fee values, shows them with shipping notes rendered as HTML in a pooled web
 * view, and fills in the delivery address. The address comes either from the first entry of the
 * account address list, requested in onResume, or from the result of the address screen, which
 * then stops later list reloads from overwriting it. Tapping confirm turns the selection into
 * batch entries and creates either a single or a team pickup order. Each create observer posts an
 * EventBus message, opens the delivery detail screen with the returned order number and closes
 * this screen.
 */
package com.garronex.cardtide.ui.activity.orderconfirm

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.PickGoodsParcelPopup
import com.garronex.cardtide.data.response.EventBusMsgBean
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityCardPickGoodsConfirmBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardTideOrderDeliverDetailActivity
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils
import org.greenrobot.eventbus.EventBus

class CardPickGoodsConfirmActivity :
    BaseViewActivity<CardOrderConfirmViewModel, ActivityCardPickGoodsConfirmBinding>() {

    /**
     * Set from the address screen's result; while true, onResume skips reloading the address list,
     * so a chosen address is not replaced by the list's first entry.
     */
    private var isSelected = false
    private var mSelNum: Int? = null
    private var robustWebView: RobustWebView? = null
    private var mSelTradeDetailSelectList = ArrayList<PlatformSaleListModel>()
    private var mPlatformSaleBatchArrModel = ArrayList<PlatformSaleBatchModel>()
    /**
     * Raw shipping notes HTML from AppDataStore, decoded and wrapped in initView before loading.
     */
    private var strWebContent = ""
    private var depositDispatchFee = ""
    private var depositDispatchDiscount = ""
    /**
     * 1 by default; 2 changes the package title label, and the value is also passed to the parcel
     * popup.
     */
    private var type = 1
    private var defaultAddress = ""
    private var defaultAddressInfo = ""
    private var defaultAddressId = ""
    /**
     * "1" means single pickup; any other value, including the empty default, takes the team pickup
     * route on confirm.
     */
    private var pickupType = ""
    private var teamPickupType = ""

    companion object {
        const val ADDRESS_RESULT_CODE = 100
    }

    /**
     * Intent extras and stored values are assigned before super.onCreate, so any setup the base
     * class runs from it already sees them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        this.type = intent.extras?.getInt("type", 1) ?: 1
        this.pickupType = intent.extras?.getString("pickupType") ?: ""
        this.mSelTradeDetailSelectList =
            intent.extras?.getParcelableArrayList<PlatformSaleListModel>("mSelTradeDetailSelectList") as ArrayList<PlatformSaleListModel>
        // Bundle.getInt returns 0 when the key is missing, so the card count label shows "0张卡片" in
        // that case.
        this.mSelNum = intent.extras?.getInt("mSelNum") ?: 0
        this.teamPickupType = intent.extras?.getString("teamPickupType") ?: ""
        this.strWebContent = AppDataStore.getData("shipping_notes", "") ?: ""
        this.depositDispatchFee =
            AppDataStore.getData("deposit_dispatch_fee", "") ?: ""
        this.depositDispatchDiscount =
            AppDataStore.getData("deposit_dispatch_discount", "") ?: ""
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单确认", true) {
            finish()
        }
        mBind.run {
            if (this@CardPickGoodsConfirmActivity.type == 2) {
                tvPackageTitle.text = "盲盒包裹："
            }
            //提货卡片数量
            tvCardParcelNum.text = "${mSelNum}张卡片"
            //运费
            tvFreight.text = "¥${this@CardPickGoodsConfirmActivity.depositDispatchFee}"
            tvFreightDeduction.text =
                "-¥${this@CardPickGoodsConfirmActivity.depositDispatchDiscount}"

            //协议
            initWebView()
            // Newlines and tabs become spaces before the HTML entities are decoded, so the notes
            // load as a single line.
            val strWebParams = StringEscapeUtils.unescapeHtml4(
                strWebContent
                    .replace("\n", " ")
                    .replace("\t", " ")
            )
            val strWebView = strWebParams
                .replace("<img", "<img style='max-width:100%;height:auto')")
                .replace("<video", "<video style='max-width:100%;height:auto')")
            // A second decoding pass for double-escaped content, for example "&amp;lt;" becomes
            // "&lt;" above and then "<" here.
            val dataEscape = this@CardPickGoodsConfirmActivity.getContentEscapeCharacter(strWebView)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Transparent background so the surrounding layout shows behind the notes.
            this@CardPickGoodsConfirmActivity.robustWebView?.setBackgroundColor(getResColor(R.color.translucent)) //透明
            mBind.flContent.addView(this@CardPickGoodsConfirmActivity.robustWebView, layoutParams)
            this@CardPickGoodsConfirmActivity.robustWebView?.loadDataWithBaseURL(
                null,
                this@CardPickGoodsConfirmActivity.getHtmlData(dataEscape),
                "text/html",
                "utf-8",
                null
            )
        }
        // Loads the stored default address through the view model; the account address list is
        // requested separately in onResume.
        mViewModel.getCardDefaultAddress()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(llSelectAddress, tvConfirm, llCardParcel) {
                when (it.id) {
                    R.id.llCardParcel -> {
                        showCardParcelPopup()
                    }

                    R.id.llSelectAddress -> {
                        val bundle = Bundle().apply {
                            putString("type", "选择")
                            putString("mecAdAddress", defaultAddress)
                            putString("mecAdInfo", defaultAddressInfo)
                            putString("address_id", defaultAddressId)
                            putBoolean("isSelected", isSelected)
                        }
                        toStartActivity(
                            this@CardPickGoodsConfirmActivity,
                            CardAddressActivity::class.java,
                            ADDRESS_RESULT_CODE,
                            bundle
                        )
                    }
                    //确认提货
                    R.id.tvConfirm -> {
                        // Without an address id, no order is created and the dialog offering to
                        // add an address is shown instead.
                        if (this@CardPickGoodsConfirmActivity.defaultAddressId.isEmpty()) {
                            this@CardPickGoodsConfirmActivity.showAddressPopup()
                            return@setOnclickNoRepeat
                        }
                        // Cleared first so repeated taps rebuild the batch instead of appending
                        // duplicate entries.
                        mPlatformSaleBatchArrModel.clear()
                        // One batch entry per selected item; for example, items A with selectNum 3
                        // and B with selectNum 1 give two entries with cardNum 3 and 1.
                        mSelTradeDetailSelectList.forEach {
                            val platformSaleBatchModel = PlatformSaleBatchModel(
                                cardCode = it.cardCode,
                                cardNum = it.selectNum,
                                limitedCardCode = it.limitedCardCode
                            )
                            mPlatformSaleBatchArrModel.add(platformSaleBatchModel)
                        }
                        mPlatformSaleBatchArrModel.let { v ->
                            val isArrNotEmpty = v.isNotEmpty()
                            // An empty selection sends no request and shows nothing.
                            if (isArrNotEmpty) {
                                //单人提货
                                if (this@CardPickGoodsConfirmActivity.pickupType == "1") {
                                    mViewModel.getCardOrderDepositCreate(
                                        this@CardPickGoodsConfirmActivity.defaultAddressId,
                                        v
                                    )
                                } else {
                                    //团队提货
                                    mViewModel.getTeamWaitPickupCreate(
                                        this@CardPickGoodsConfirmActivity.defaultAddressId,
                                        this@CardPickGoodsConfirmActivity.teamPickupType,
                                        v
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showAddressPopup() {
        CardConfirmDialog().title("收货地址").message("当前没有收货地址是否去添加?")
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .negative("取消")
            .positive("确定")
            .positiveClick {
                // Unlike the address row, this opens the address screen without the current
                // address extras, since none is set yet.
                val bundle = Bundle().apply {
                    putString("type", "选择")
                    putBoolean("isSelected", isSelected)
                }
                toStartActivity(
                    this@CardPickGoodsConfirmActivity,
                    CardAddressActivity::class.java,
                    ADDRESS_RESULT_CODE,
                    bundle
                )
            }.show(supportFragmentManager)
    }

    private fun showCardParcelPopup() {
        mBind.run {
            XPopup.Builder(this@CardPickGoodsConfirmActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(
                    PickGoodsParcelPopup(
                        this@CardPickGoodsConfirmActivity,
                        mSelTradeDetailSelectList,
                        type
                    )
                )
                .show()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.run {
            //地址列表
            getCardAccountAddressListData.observe(this@CardPickGoodsConfirmActivity) {
                mBind.run {
                    // An empty list shows the empty-address hint and leaves defaultAddressId
                    // unchanged.
                    if (it.pageData.isEmpty()) {
                        tvAddressCode.gone()
                        tvAddressNamePhone.gone()
                        tvEmptyAddress.visible()
                    } else {
                        tvAddressCode.visible()
                        tvAddressNamePhone.visible()
                        tvEmptyAddress.gone()

                        // The first entry in the list is taken as the delivery address; only its
                        // id is stored, so defaultAddress and defaultAddressInfo stay as they were
                        // until the address screen returns a result.
                        defaultAddressId = "${it.pageData.getOrNull(0)?.id}"
                        // Commas are removed from the address before display.
                        tvAddressCode.text = it.pageData.getOrNull(0)?.address?.replace(",", "")
                        tvAddressNamePhone.text =
                            "${it.pageData.getOrNull(0)?.name.getOrEmpty()} ${
                                it.pageData.getOrNull(
                                    0
                                )?.mobile.getOrEmpty()
                            }"
                    }
                }
            }
            //提货订单创建
            getCardOrderDepositCreateArrData.observe(this@CardPickGoodsConfirmActivity) {
                // The single pickup path posts "ConfirmPickGoods" and the team path posts
                // "ConfirmTeamPickGoods", so listeners can tell the two apart.
                EventBus.getDefault().post(EventBusMsgBean("ConfirmPickGoods"))
                Bundle().apply {
                    putString("orderSn", it.orderSn.getOrEmpty())
                    toStartActivity(
                        CardTideOrderDeliverDetailActivity::class.java,
                        this
                    )
                }
                // Closes this screen after starting the detail screen, so going back skips the
                // confirmation.
                finish()
            }
            //团队提货订单创建
            getTeamWaitPickupCreateData.observe(this@CardPickGoodsConfirmActivity) {
                EventBus.getDefault().post(EventBusMsgBean("ConfirmTeamPickGoods"))
                Bundle().apply {
                    putString("orderSn", it.orderSn.getOrEmpty())
                    toStartActivity(
                        CardTideOrderDeliverDetailActivity::class.java,
                        this
                    )
                }
                finish()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only these two request codes show the error message as a toast; other failures are left
        // to the base class.
        when (loadStatus.requestCode) {
            "api/account/address_list", "api/order_deposit/create" -> {
                loadStatus.errorMessage.toast()
            }
        }
    }

    private fun initWebView() {
        this.robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
    }

    /**
     * Wraps the body in a full page whose viewport meta and CSS give images the full width with
     * automatic height, remove all margins and set 13px text.
     */
    private fun getHtmlData(bodyHTML: String): String {
        val assetsHead =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style></head><body style=\"height:auto; width:100%;\">"
        val assetsFooter = "</body></html>"
        return assetsHead + bodyHTML + assetsFooter
    }

    private fun getContentEscapeCharacter(mContent: String): String {
        // "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;" and not "<" within this single
        // pass.
        return if (mContent.contains("&")) {
            mContent.replace("&#039;", "'")
                .replace("&quot;", "\"")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&")
        } else {
            mContent
        }
    }

    /**
     * Only resultCode 1 for ADDRESS_RESULT_CODE is applied; any other result leaves the current
     * address untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADDRESS_RESULT_CODE && resultCode == 1) {
            this.defaultAddressId = data?.getStringExtra("address_id") ?: ""
            this.defaultAddressInfo = data?.getStringExtra("mecAdInfo") ?: ""
            this.defaultAddress = data?.getStringExtra("mecAdAddress") ?: ""
            // Stored so that the following onResume skips the list reload that would replace this
            // choice.
            this.isSelected = data?.getBooleanExtra("isSelected", false) ?: false

            mBind.run {
                tvAddressCode.visible()
                tvAddressNamePhone.visible()
                tvEmptyAddress.gone()

                tvAddressCode.text = defaultAddress
                // The name and phone line shows the info string returned by the address screen as
                // it is.
                tvAddressNamePhone.text = defaultAddressInfo
            }
        }
    }

    override fun onDestroy() {
        // The view is removed from its parent before destroy, so the layout no longer holds it;
        // the field is then cleared.
        robustWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        robustWebView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //请求地址列表
        if (!isSelected) {
            mViewModel.getCardAccountAddressList(true)
        }
        // Sets the navigation bar colour and dark status bar icons, and places the toolbar below
        // the status bar.
        ImmersionBar.with(this@CardPickGoodsConfirmActivity)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar).init()
    }
}
