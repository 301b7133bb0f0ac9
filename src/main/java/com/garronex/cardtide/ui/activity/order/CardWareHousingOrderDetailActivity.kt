/*
 * Shows one order's detail, chosen by the "id" extra, and lets the user pick a return address,
 * enter a company name and tracking number to submit shipping, or cancel the order. onResume asks
 * WarehousingViewModel for the address list (unless an address was already picked) and for the
 * order detail. Observers registered in onRequestSuccess fill the views, and the order status (0,
 * -1 or 1) decides which sections show. The chosen address lives in the default* fields and
 * isSelected, filled from the first address-list entry or from CardAddressActivity's result under
 * request code 100. Submitting shipping reloads the detail, and a successful cancel closes the
 * screen.
 */
package com.garronex.cardtide.ui.activity.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr1
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardWareHousingOrderModel
import com.garronex.cardtide.databinding.ActivityCardWareHousingOrderDetailBinding
import com.garronex.cardtide.databinding.ItemWarehousingDetailBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingViewModel
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class CardWareHousingOrderDetailActivity :
    BaseViewActivity<WarehousingViewModel, ActivityCardWareHousingOrderDetailBinding>() {
    /**
     * Sent to and returned from CardAddressActivity. Once it is true, onResume stops reloading the
     * address list, so a picked address is not replaced by the list's first entry.
     */
    private var isSelected: Boolean = false
    private var mCardWareHousingOrderModel: CardWareHousingOrderModel? = null
    private var defaultAddress = ""
    private var defaultAddressInfo = ""
    /**
     * An empty string means no address is chosen yet. The pay button tests for this to open the
     * add-address dialog instead of submitting.
     */
    private var defaultAddressId = ""
    private var id: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when the extra is missing. The detail, cancel and express
        // requests all use this value.
        id = intent.getStringExtra("id") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("订单详情", true) { finish() }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // One handler serves all six views and branches on the clicked view's id.
        setOnclickNoRepeat(
            mBind.tvOrderSnCopy,
            mBind.llSelectUserAddress,
            mBind.tvExpressSn,
            mBind.tvCopyAddress,
            mBind.tvOrderCancel,
            mBind.tvOrderPay
        ) {
            when (it.id) {
                mBind.tvOrderSnCopy.id -> {
                    Tools.copyText(mCardWareHousingOrderModel?.orderId.getOrEmpty())
                }

                mBind.tvExpressSn.id -> {
                    Tools.copyText(mCardWareHousingOrderModel?.expressNo.getOrEmpty())
                }

                mBind.tvCopyAddress.id -> {
                    val stringBuilder = StringBuilder()
                    // Joins name, mobile and address with single spaces and strips commas from the
                    // address. For example, name "A", mobile "123" and address "X,Y" copy as "A
                    // 123 XY".
                    stringBuilder.append(mCardWareHousingOrderModel?.address?.name.getOrEmpty()).append(" ")
                        .append(mCardWareHousingOrderModel?.address?.mobile.getOrEmpty())
                        .append(" ")
                        .append(
                            mCardWareHousingOrderModel?.address?.address.getOrEmpty().replace(
                                ",",
                                ""
                            )
                        )
                    Tools.copyText(stringBuilder.toString())
                }

                mBind.tvOrderCancel.id -> {
                    // The result arrives through the getWareHousingCancelOrderData observer, which
                    // toasts and finishes.
                    mViewModel.getWareHousingCancelOrder(id)
                }

                mBind.llSelectUserAddress.id -> {
                    // 使用地址簿
                    val bundle = Bundle()
                    // Passes the current selection so the address screen can mark it. Request code
                    // 100 is matched in onActivityResult.
                    bundle.putString("type", "选择")
                    bundle.putString("mecAdAddress", defaultAddress)
                    bundle.putString("mecAdInfo", defaultAddressInfo)
                    bundle.putString("address_id", defaultAddressId)
                    bundle.putBoolean("isSelected", isSelected)
                    toStartActivity(CardAddressActivity::class.java, 100, bundle)
                }

                mBind.tvOrderPay.id -> {
                    // Checks run in order: address first, then company name, then tracking number.
                    // Only when all three are present is the express request sent.
                    if (defaultAddressId == "") {
                        showAddressPopup()
                    } else if (mBind.etName.text.toString().isEmpty()) {
                        toast("请输入公司名称")
                    } else if (mBind.etOrderSn.text.toString().isEmpty()) {
                        toast("请输入快递单号")
                    } else {
                        // On success, the getWareHousingOrderExpressData observer reloads the
                        // detail, which redraws the layout for the new status.
                        mViewModel.getWareHousingOrderExpress(
                            id,
                            defaultAddressId,
                            mBind.etName.text.toString(),
                            mBind.etOrderSn.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Offered when no address is chosen. Its positive button opens the address screen with the
     * same request code 100, but without the current address fields.
     */
    private fun showAddressPopup() {
        CardConfirmDialog().title("收货地址")
            .message("当前没有收货地址是否去添加?")
            .positiveBackground(getResColor(R.color.text01c1c2), 12.dp)
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .negative("取消")
            .positive("确定")
            .positiveClick {
                val bundle = Bundle()
                bundle.putString("type", "选择")
                bundle.putBoolean("isSelected", isSelected)
                toStartActivity(CardAddressActivity::class.java, 100, bundle)
            }
            .show(supportFragmentManager)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // This check reads mCardWareHousingOrderModel, so it only takes effect after the detail
        // observer has stored a model.
        mViewModel.getCardAccountAddressListData.observe(this) { data ->
            // A shipped order keeps the address stored on the order.
            if (mCardWareHousingOrderModel?.status == 1) return@observe
            // With no saved addresses, the empty-address prompt shows with yellow icons, and
            // defaultAddressId keeps whatever value it had.
            if (data.pageData.isEmpty()) {
                mBind.tvUserAddressCode.gone()
                mBind.tvUserAddressNamePhone.gone()
                mBind.ivAddress.visible()
                mBind.tvEmptyAddress.visible()
                mBind.tvEmptyAddress.setTextColor(getResColor(R.color.textff7800))
                mBind.ivAddress.setImageResource(R.drawable.ic_address_yellow)
                mBind.ivArrow.setImageResource(R.drawable.ic_arrow_right_yellow)
            } else {
                mBind.tvUserAddressCode.visible()
                mBind.tvUserAddressNamePhone.visible()
                mBind.tvEmptyAddress.gone()
                mBind.ivAddress.setImageResource(R.drawable.ct_box_cabinet_card_address)
                mBind.ivArrow.setImageResource(R.drawable.ct_box_cabinet_card_right_arrow)
                // The first entry of the list becomes the chosen address.
                defaultAddressId = data.pageData[0]?.id.toString()
                mBind.tvUserAddressCode.text =
                    data.pageData[0]?.address?.replace(",", "")
                // Builds "name mobile" and styles only the mobile part at 12sp in grey, locating
                // it by matching the mobile text.
                mBind.tvUserAddressNamePhone.text = data.pageData[0]?.name.getOrEmpty()
                    .plus(" ")
                    .plus(data.pageData[0]?.mobile.getOrEmpty())
                    .replaceSpan(data.pageData[0]?.mobile.getOrEmpty()) {
                        AbsoluteSizeSpan(12, true)
                    }
                    .replaceSpan(data.pageData[0]?.mobile.getOrEmpty()) {
                        HighlightSpan(getResColor(R.color.text666666))
                    }
            }
        }
        mViewModel.getWareHousingOrderDetailData.observe(this) {
            // Stored for the copy buttons and for the status check in the address-list observer.
            mCardWareHousingOrderModel = it
            mBind.tvOrderSn.text = it.orderId.getOrEmpty()
            mBind.tvCreateTime.text = it.createTime?.toDateStr1()
            // Shows "--" when the order has no expiry time.
            mBind.tvWareHouTime.text = it.expiredTime?.toDateStr1() ?: "--"
            mBind.tvAddressNamePhone.text =
                it.address?.name.getOrEmpty().plus(" ").plus(it.address?.mobile.getOrEmpty())
            // Removes commas from both the code and the address, then joins them with a space.
            mBind.tvAddressCode.text = it.address?.code.getOrEmpty().replace(",", "").plus(" ")
                .plus(
                    it.address?.address.getOrEmpty().replace(",", "")
                )
            // Sums the total of every product line. For example, totals 2 and 3 display as "共5张".
            // An empty list gives 0.
            var totalNum = 0
            it.productAttr.forEach { productAttr ->
                totalNum += productAttr.total
            }
            mBind.tvDetailNum.text = "共$totalNum" + "张"
            // Runs on every detail update, so the list is set up again each time with the new
            // models.
            initRvDetail(it.productAttr)

            // Only 0, -1 and 1 are handled. Any other status leaves the section visibility as it
            // was.
            when (it.status) {
                // 待寄出
                0 -> {
                    mBind.llExamineDetail.gone()
                    mBind.llExpressCompany.visible()
                    mBind.llExpressDelivery.gone()
                    mBind.tvLine.gone()
                    mBind.llBottom.visible()
                    // Address selection is enabled only while the order is waiting to be shipped.
                    mBind.llSelectUserAddress.isEnabled = true
                    mBind.tvOrderStatus.apply {
                        text = "待寄出"
                        this.setTextColor(getResColor(R.color.textff7800))
                        background = shapeBackground(
                            strokeWidth = 2.dp,
                            solidColor = getResColor(R.color.textfff0e3)
                        )
                    }
                }

                // 已取消
                -1 -> {
                    // A cancelled order hides the express, address and bottom-button sections
                    // entirely.
                    mBind.llExamineDetail.gone()
                    mBind.llExpressCompany.gone()
                    mBind.llExpressDelivery.gone()
                    mBind.llUserAddress.gone()
                    mBind.tvLine.gone()
                    mBind.llBottom.gone()
                    mBind.llSelectUserAddress.isEnabled = false
                    mBind.tvOrderStatus.apply {
                        text = "已取消"
                        this.setTextColor(getResColor(R.color.text999999))
                        background = shapeBackground(
                            strokeWidth = 2.dp,
                            solidColor = getResColor(R.color.textf8f8f8)
                        )
                    }
                }
                // 已寄出
                1 -> {
                    // A shipped order shows the carrier, the tracking number and the inspection
                    // note. Instead of a selectable address, it shows the address stored on the
                    // order (uAddress).
                    mBind.llExamineDetail.visible()
                    mBind.llExpressCompany.gone()
                    mBind.llExpressDelivery.visible()
                    mBind.tvLine.visible()
                    mBind.llBottom.gone()
                    mBind.llSelectUserAddress.isEnabled = false
                    mBind.tvExpress.text = it.expressName.getOrEmpty()
                    mBind.tvExpressSn.text = it.expressNo.getOrEmpty()
                    mBind.tvOrderStatus.apply {
                        text = "已寄出"
                        this.setTextColor(getResColor(R.color.text0057ff))
                        background = shapeBackground(
                            strokeWidth = 2.dp,
                            solidColor = getResColor(R.color.texte3e6ff)
                        )
                    }
                    // A null memo shows the "待查验" placeholder. Otherwise the memo text is shown.
                    if (it.memo == null) {
                        mBind.tvExamineDetail.text = "待查验"
                    } else {
                        mBind.tvExamineDetail.text = it.memo.getOrEmpty()
                    }
                    // inVisible hides the arrow but keeps its space. Combined with the disabled
                    // row, this marks the address as fixed.
                    mBind.ivArrow.inVisible()
                    mBind.tvEmptyAddress.gone()
                    mBind.tvUserAddressCode.visible()
                    mBind.tvUserAddressNamePhone.visible()
                    mBind.ivAddress.setImageResource(R.drawable.ct_box_cabinet_card_address)
                    mBind.ivArrow.setImageResource(R.drawable.ct_box_cabinet_card_right_arrow)
                    mBind.tvUserAddressNamePhone.text =
                        it.uAddress?.name.getOrEmpty().plus(" ")
                            .plus(it.uAddress?.mobile.getOrEmpty())
                            .replaceSpan(it.uAddress?.mobile.getOrEmpty()) {
                                AbsoluteSizeSpan(12, true)
                            }.replaceSpan(it.uAddress?.mobile.getOrEmpty()) {
                                HighlightSpan(getResColor(R.color.text666666))
                            }
                    mBind.tvUserAddressCode.text =
                        it.uAddress?.address.getOrEmpty().replace(",", "")
                }
            }
        }
        mViewModel.getWareHousingCancelOrderData.observe(this) {
            toast("取消成功")
            finish()
        }

        mViewModel.getWareHousingOrderExpressData.observe(this) {
            // Refetches the detail after shipping is submitted, so the status-driven layout
            // updates.
            mViewModel.getWareHousingOrderDetail(id.getOrEmpty())
        }
    }

    /**
     * Binds each product line: name, card code, image with a placeholder, a count badge and an
     * optional limited-card code.
     */
    private fun initRvDetail(productAttr: List<CardWareHousingOrderModel.ProductAttr>) {
        mBind.rvDetail.linear().setup {
            addType<CardWareHousingOrderModel.ProductAttr>(R.layout.item_warehousing_detail)
            onBind {
                val binding = getBinding<ItemWarehousingDetailBinding>()
                val model = getModel<CardWareHousingOrderModel.ProductAttr>()
                binding.tvShoppingName.text = model.title.getOrEmpty()
                binding.tvShoppingType.text = model.cardCode.getOrEmpty()
                Glide.with(this@CardWareHousingOrderDetailActivity)
                    .load(model.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivShopping)
                binding.tvBatch.apply {
                    text = model.total.toString()
                    // The radii array gives 6dp to its first two values and 0 to the rest. The
                    // fill is black at alpha 0x70, which is semi-transparent.
                    with(
                        shapeBackground2(
                            radii = floatArrayOf(
                                6.dp.toFloat(),
                                6.dp.toFloat(),
                                0.dp.toFloat(),
                                0.dp.toFloat(),
                                0.dp.toFloat(),
                                0.dp.toFloat(),
                                0.dp.toFloat(),
                                0.dp.toFloat()
                            ),
                            solidColor = Color.parseColor("#70000000")
                        )
                    ) {
                        this@apply.background = this
                    }
                }
                // The code row shows only when limitedCardCode is not null. Otherwise it is
                // removed from the layout.
                if (model.limitedCardCode != null) {
                    binding.tvCodeNum.visible()
                    binding.tvCodeNum.text = model.limitedCardCode.getOrEmpty()
                } else {
                    binding.tvCodeNum.gone()
                }
            }
        }.models = productAttr

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Shows the error message of any failed request as a toast.
        toast(loadStatus.errorMessage)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from request code 100 that carry result code 1 update the address. Any
        // other result leaves the current choice unchanged.
        if (requestCode == 100 && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id") ?: ""
            defaultAddressInfo = data?.getStringExtra("mecAdInfo") ?: ""
            defaultAddress = data?.getStringExtra("mecAdAddress") ?: ""
            // Setting this to true stops the next onResume from reloading the address list.
            // Android delivers onActivityResult before onResume, so that check already sees the
            // new value.
            isSelected = data?.getBooleanExtra("isSelected", false) ?: false
            mBind.tvUserAddressCode.visible()
            mBind.tvUserAddressNamePhone.visible()
            mBind.tvEmptyAddress.gone()
            mBind.tvUserAddressCode.text = defaultAddress
            // The mobile is taken from the first space onward. For example, "Name 123" yields "
            // 123", which then gets the smaller grey style. Text without a space is shown
            // unstyled.
            if (defaultAddressInfo.contains(" ")) {
                val mobile = defaultAddressInfo.substring(defaultAddressInfo.indexOf(" "))
                mBind.tvUserAddressNamePhone.text = defaultAddressInfo.replaceSpan(
                    mobile
                ) {
                    AbsoluteSizeSpan(12, true)
                }.replaceSpan(
                    mobile
                ) {
                    HighlightSpan(getResColor(R.color.text666666))
                }
            } else {
                mBind.tvUserAddressNamePhone.text = defaultAddressInfo
            }

        }
    }

    /**
     * Runs on every return to the screen, including coming back from the address picker, so the
     * order detail is always refetched.
     */
    override fun onResume() {
        super.onResume()
        if (!isSelected) {
            mViewModel.getCardAccountAddressList(true)
        }
        mViewModel.getWareHousingOrderDetail(id.getOrEmpty())
        // Sets a white navigation bar, dark status-bar text and the toolbar as the title bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
