/*
 * Shows one team-purchase order fetched by order number and lets the user copy the number, cancel,
 * pay, reorder or open the card report. onResume asks TeamViewModel for the detail on every
 * resume. Observers registered in onRequestSuccess bind each result to the views and cache it in
 * mTeamOrderDetailData, which the click handlers read later. Payment asks the view model for an
 * order string, hands it to AlipayTools and opens TeamOpenCardActivity on success. A successful
 * cancel closes the screen.
 */
package com.garronex.cardtide.ui.activity.team

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.pay.AliPayObserver
import com.garronex.cardtide.app.util.pay.AlipayTools
import com.garronex.cardtide.app.util.pay.PayStatusData
import com.garronex.cardtide.data.response.ProductArr
import com.garronex.cardtide.data.response.TeamOrderDetailModel
import com.garronex.cardtide.databinding.ActivityTeamOrderDetailBinding
import com.garronex.cardtide.databinding.ItemTeamOrderDetailGiftBinding
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class TeamOrderDetailActivity : BaseViewActivity<TeamViewModel, ActivityTeamOrderDetailBinding>() {
    /**
     * Order number from the launching intent; the detail request and the payment request both send
     * this value, while copy and cancel use the number returned in the detail.
     */
    private var orderSn = ""
    /**
     * Latest detail from the view model; it stays null until the first result arrives, so clicks
     * before then send values from getOrEmpty.
     */
    private var mTeamOrderDetailData: TeamOrderDetailModel? = null
    /**
     * Pay type code, converted with toSafeInt before it goes to getPayPullUp together with
     * mPayTypeStr.
     */
    private var mPayType = "12"
    private var mPayTypeStr = "alipay"
    private var cardBack = ""

    /**
     * Reads the intent extras after the base onCreate; orderSn falls back to an empty string when
     * the extra is absent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderSn = intent.getStringExtra("order_sn") ?: ""
        cardBack = intent.getStringExtra("cardBack") ?: ""
    }

    /**
     * Sets the toolbar title and makes its back action finish this screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack(
                "订单详情",
                true
            ) {
                finish()
            }
        }
    }

    /**
     * setOnclickNoRepeat registers one shared handler for the five buttons, and that handler
     * branches on the clicked view's id.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(
                tvOrderSnCopy,
                tvOrderCancel,
                tvOrderPay,
                tvAnotherOrder,
                tvCardDisassemblyReport
            ) {
                when (it.id) {
                    R.id.tvOrderSnCopy -> {
                        // Copies the order number held in the loaded detail, not the intent value.
                        Tools.copyText(mTeamOrderDetailData?.orderSn.getOrEmpty())
                    }

                    R.id.tvCardDisassemblyReport -> {
                        val bundle = Bundle()
                        // The report screen receives the goods id under the key "actId".
                        bundle.putString("actId", mTeamOrderDetailData?.goodsId.getOrEmpty())
                        toStartActivity(TeamMineCardActivity::class.java, bundle)
                    }

                    // Reordering opens the team detail for the same goods. It then closes
                    // MineTeamActivity and this screen, so going back does not pass through the
                    // old order list.
                    R.id.tvAnotherOrder -> {
                        val bundle = Bundle()
                        bundle.putString("id", mTeamOrderDetailData?.goodsId.getOrEmpty())
                        toStartActivity(TeamDetailActivity::class.java, bundle)
                        classFinishActivity(MineTeamActivity::class.java)
                        finish()
                    }

                    R.id.tvOrderCancel -> {
                        // The cancel result arrives through getTeamOrderCancelData.
                        mViewModel.getTeamOrderCancel(mTeamOrderDetailData?.orderSn.getOrEmpty())
                    }

                    R.id.tvOrderPay -> {
                        // Requests the payment order string for orderSn; the reply arrives on
                        // getPayPullUpData and is passed to sendHandlerOrderPay.
                        mViewModel.getPayPullUp(orderSn, mPayType.toSafeInt(), mPayTypeStr)
                    }
                }
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each detail result rebinds every view. Because onResume refetches, the screen shows the
        // latest status after returning from payment or another screen.
        mViewModel.getTeamOrderDetailData.observe(this) {
            mBind.apply {
                mTeamOrderDetailData = it
                tvOrderSn.text = it.orderSn.getOrEmpty()
                tvOrderPlaceTime.text = with(AppCommonExt) { it.createTime.toDateStr() }
                tvOrderPayType.text = "支付宝"
                tvAddressNamePhone.text = it.consignee + " " + it.phone
                tvAddressCode.text = it.address.getOrEmpty()
                tvBiZhongCardPasswordName.text = it.giftDetail.title.getOrEmpty()
                tvGiftCardPasswordName.text = it.goodsTitle.getOrEmpty()
                tvGiftCardPasswordPrice.text = it.goodsPrice.getOrEmpty()
                tvGiftCardPasswordInventory.text = "库存：" + it.remainStock
                tvGiftCardPasswordSpecifications.text = ""
                tvGiftNum.text = "赠送数量：" + it.goodsNum
                tvBiZhongCardPasswordNum.text = "购买数量：x" + it.goodsNum
                tvTotalAmount.text = "¥" + it.totalFee
                // Paid amount is totalFee minus discountFee, worked out by DoubleUtils.sub. For
                // example, a total of 100 and a discount of 20 show the difference, 80, after the
                // yen sign.
                tvAmount.text =
                    "¥" + DoubleUtils.sub(
                        it.totalFee.toSafeDouble(),
                        it.discountFee.toSafeDouble()
                    )
                // 订单状态：0待支付，1已支付，-1、-2已取消
                // 组队进度：1进行中（actEnd 0组队中，1未成团），2完成
                when (it.actProcess) {
                    // An actProcess outside 1 and 2, or an actEnd outside 0 and 1, leaves
                    // tvTeamType with its previous text.
                    2 -> {
                        tvTeamType.text = "完成"
                    }

                    1 -> {
                        when (it.actEnd) {
                            0 -> {
                                tvTeamType.text = "组队中"
                            }

                            1 -> {
                                tvTeamType.text = "未成团"
                            }
                        }
                    }
                }

                // Both images load through getNetUrl and show card_img_temp while loading.
                Glide.with(this@TeamOrderDetailActivity)
                    .load(it.goodsImage.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivGiftCardPassword)
                Glide.with(this@TeamOrderDetailActivity)
                    .load(it.giftDetail.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivBiZhongCardPassword)
                // This branch picks the status badge (text, colour and rounded background) and
                // which action rows are visible. A status outside 0, 1, -1 and -2 changes none of
                // them.
                when (it.status) {
                    0 -> {
                        tvOrderType.text = "待支付"
                        tvOrderType.setTextColor(tvOrderType.getResColor(R.color.textff4e44))
                        tvOrderType.background = tvOrderType.shapeBackground2(
                            radii = floatArrayOf(
                                0f, 2f,
                                0f, 12f,
                                0f, 2f,
                                0f, 8f
                            ),
                            solidColor = tvOrderType.getResColor(R.color.textfff2f2)
                        )
                        // Unpaid orders show only the cancel/pay bar. Team progress, payment time
                        // and the password row stay hidden.
                        tvNumberTeams.gone()
                        llCancelPay.visible()
                        tvAnotherOrder.gone()
                        tvCardDisassemblyReport.gone()
                        llPayTime.gone()
                        llPwd.gone()
                    }

                    // For paid orders the badge depends on team progress. An actProcess other than
                    // 1 or 2 leaves the badge and view visibility as they were.
                    1 -> {
                        when (it.actProcess) {
                            1 -> {
                                tvOrderType.text = "待成团"
                                tvOrderType.setTextColor(tvOrderType.getResColor(R.color.textFF8444))
                                tvOrderType.background = tvOrderType.shapeBackground2(
                                    radii = floatArrayOf(
                                        0f, 2f,
                                        0f, 12f,
                                        0f, 2f,
                                        0f, 8f
                                    ),
                                    solidColor = tvOrderType.getResColor(R.color.textfff6ea)
                                )
                                // In progress: progress text, reorder button, payment time and
                                // password row are shown. The report button is hidden.
                                tvNumberTeams.visible()
                                llCancelPay.gone()
                                tvAnotherOrder.visible()
                                tvCardDisassemblyReport.gone()
                                llPayTime.visible()
                                llPwd.visible()
                                // replaceSpan colours the " process/stock" part of the text. With
                                // process 3 and stock 5, " 3/5" is highlighted after the label.
                                tvNumberTeams.text =
                                    "组团进行中 ${it.processDetail.process}/${it.processDetail.stock}".replaceSpan(
                                        " ${it.processDetail.process}/${it.processDetail.stock}"
                                    ) { HighlightSpan(getResColor(R.color.text01c1c2)) }
                            }

                            2 -> {
                                tvOrderType.text = "已成团"
                                tvOrderType.setTextColor(tvOrderType.getResColor(R.color.text24b33a))
                                tvOrderType.background = tvOrderType.shapeBackground2(
                                    radii = floatArrayOf(
                                        0f, 2f,
                                        0f, 12f,
                                        0f, 2f,
                                        0f, 8f
                                    ),
                                    solidColor = tvOrderType.getResColor(R.color.textf2fff4)
                                )
                                // Completed team: the report button replaces the reorder button.
                                tvNumberTeams.visible()
                                llCancelPay.gone()
                                tvAnotherOrder.gone()
                                tvCardDisassemblyReport.visible()
                                llPayTime.visible()
                                llPwd.visible()
                                tvNumberTeams.text =
                                    "组团已完成 ${it.processDetail.process}/${it.processDetail.stock}".replaceSpan(
                                        " ${it.processDetail.process}/${it.processDetail.stock}"
                                    ) { HighlightSpan(getResColor(R.color.text01c1c2)) }
                            }
                        }

                    }

                    -1, -2 -> {
                        // Both cancelled codes share one grey badge and show only the reorder
                        // button. Its corner radii go through getDp, unlike the other badges.
                        tvOrderType.text = "已取消"
                        tvOrderType.setTextColor(tvOrderType.getResColor(R.color.text999999))
                        tvOrderType.background = tvOrderType.shapeBackground2(
                            radii = floatArrayOf(
                                getDp(2).toFloat(), getDp(2).toFloat(),
                                getDp(12).toFloat(), getDp(12).toFloat(),
                                getDp(2).toFloat(), getDp(2).toFloat(),
                                getDp(8).toFloat(), getDp(8).toFloat(),
                            ),
                            solidColor = tvOrderType.getResColor(R.color.textf8f8f8)
                        )
                        tvNumberTeams.gone()
                        llCancelPay.gone()
                        tvAnotherOrder.visible()
                        tvCardDisassemblyReport.gone()
                        llPayTime.gone()
                        llPwd.gone()
                    }
                }

                // Gift codes are bound last, from the same detail result.
                initGiftList(it.productArr)
            }
        }

        // A successful cancel shows a toast and closes the screen without refreshing.
        mViewModel.getTeamOrderCancelData.observe(this) {
            mBind.apply {
                toast("取消成功")
                finish()
            }
        }

        // The payment payload is turned into a String before it is passed to the Alipay helper.
        mViewModel.getPayPullUpData.observe(this) {
            sendHandlerOrderPay(it.toString())
        }
    }

    /**
     * Starts the Alipay payment with orderInfo. Only success has a reaction here; cancel, complete
     * and failure callbacks do nothing.
     */
    private fun sendHandlerOrderPay(orderInfo: String) {
        AlipayTools(this).pay(orderInfo, object : AliPayObserver {
            override fun onChanged(data: PayStatusData?) {
                super.onChanged(data)
            }

            // Opens the card-opening screen with the order number, goods id and isSource set to
            // true. This screen stays open, so the detail is reloaded in onResume when the user
            // comes back.
            override fun onSuccess() {
                val bundle = Bundle()
                bundle.putString("orderSn", mTeamOrderDetailData?.orderSn.getOrEmpty())
                bundle.putString("id", mTeamOrderDetailData?.goodsId.toString())
                bundle.putBoolean("isSource", true)
                toStartActivity(TeamOpenCardActivity::class.java, bundle)
            }

            override fun onCancel() {
            }

            override fun onComplete() {
            }

            override fun onFailed(message: String) {
            }
        })
    }



    /**
     * Binds productArr to a vertical list of gift rows. Each call runs setup again and replaces
     * the models.
     */
    private fun initGiftList(productArr: List<ProductArr>) {
        mBind.rvGiftCardPassword.linear().setup {
            addType<ProductArr>(R.layout.item_team_order_detail_gift)
            onBind {
                val model: ProductArr = getModel()
                // The item binding is created once per holder through the generated static
                // bind(View), found by reflection. It is stored in viewBinding and reused on later
                // binds of the same holder.
                val itemTeamOrderDetailGiftBinding = when (viewBinding != null) {
                    false -> {
                        val bindMethod =
                            ItemTeamOrderDetailGiftBinding::class.java.getMethod(
                                "bind",
                                View::class.java
                            )
                        val newBinding = bindMethod.invoke(null, itemView)
                        if (newBinding == null) {
                            throw NullPointerException("null cannot be cast to non-null type ${ItemTeamOrderDetailGiftBinding::class.java.getName()}")
                        } else {
                            this.viewBinding = newBinding as ItemTeamOrderDetailGiftBinding
                            newBinding
                        }
                    }

                    // A holder that already has a binding casts and reuses it. A null value here
                    // throws the same NullPointerException as a failed bind.
                    true -> {
                        val mBinding = this.viewBinding
                        if (mBinding == null) {
                            throw NullPointerException("null cannot be cast to non-null type ${ItemTeamOrderDetailGiftBinding::class.java.getName()}")
                        } else {
                            mBinding as ItemTeamOrderDetailGiftBinding
                        }
                    }
                }
                itemTeamOrderDetailGiftBinding.apply {
                    // Each row shows kamilId and the secret, separated by a space.
                    tvGift.text = model.kamilId + " " + model.secret.getOrEmpty()
                }
            }

        }.models =
            productArr
    }

    /**
     * Every request failure on this screen shows the error message as a toast after the base
     * handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }

    /**
     * Reloading the detail on each resume keeps the status current after payment or navigation.
     * ImmersionBar sets dark status-bar text, a white navigation bar and keeps mToolbar clear of
     * the status bar.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getTeamOrderDetail(orderSn)
        ImmersionBar.with(this@TeamOrderDetailActivity)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.bgffffff)
            .titleBar(mToolbar)
            .init()
    }
}
