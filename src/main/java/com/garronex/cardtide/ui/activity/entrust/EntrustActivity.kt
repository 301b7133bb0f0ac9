/*
 * Runs the buy-request (求购) screen for one card: onCreate reads a CardTradeListModel from the
 * intent, initView fills the product fields and placeholder price tiles, then asks the view model
 * for the lowest, newest and highest prices. Text watchers on the price and quantity fields clean
 * up the input and recompute the total after each edit. Submitting checks price, quantity and the
 * agreement checkbox before calling getTradeEntrustedBuy. onRequestSuccess observes both results:
 * the buy result opens the order detail screen, and the price result replaces the placeholders and
 * stores mNewPrice, which the one-tap input button reads.
 */
package com.garronex.cardtide.ui.activity.entrust

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import com.bumptech.glide.Glide
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.replaceSpan
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.app.widget.DecimalDigitsOneInputFilter
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.databinding.ActivityEntrustBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import java.text.DecimalFormat
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 求购页面
 */
class EntrustActivity : BaseViewActivity<CardTradeViewModel, ActivityEntrustBinding>() {

    /**
     * Nullable card taken from the intent; every read goes through getOrEmpty or getOrDefault, so
     * a missing extra gives blank text and an empty card code in the requests.
     */
    var mCardTradeListModel: CardTradeListModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取意图
        mCardTradeListModel = intent?.getParcelableExtra("mCardTradeListModel")
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("求购") {
                finish()
            }
        }
        initEditView()
        // Draws "--" tiles first; the price request that follows fills them through the observer
        // registered in onRequestSuccess.
        updateUI()

        //获取最新、最高、最低求购价格
        mViewModel.getTradeEntrustedNewMaxMinPrice(mCardTradeListModel?.cardCode.getOrEmpty())
    }

    private fun updateUI() {
        with(mBind) {
            tvProductName.text = mCardTradeListModel?.title.getOrEmpty()
            tvProductCode.text = mCardTradeListModel?.cardCode.getOrEmpty()
            tvProductSeries.text = mCardTradeListModel?.seriesTitle.getOrEmpty()
            // A null or 0 limitedNumber shows the plain quality title; any other value appends 限编,
            // e.g. quality "A" with limitedNumber 50 shows "A 限编".
            tvProductLevel.text = if (mCardTradeListModel?.limitedNumber.getOrDefault(0) == 0) {
                mCardTradeListModel?.qualityTitle.getOrEmpty()
            } else {
                "${mCardTradeListModel?.qualityTitle.getOrEmpty()} 限编"
            }
            Glide.with(this@EntrustActivity)
                .load(mCardTradeListModel?.display.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivProductImg)


            // Each tile is a price line and a label line: the ¥ sign is shrunk to 10dp and the
            // label to 9dp in grey #7F7F81.
            tvLowestPrice.text = "¥--\n最低售价"
                .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                .replaceSpan("最低售价") { AbsoluteSizeSpan(9, true) }
                .replaceSpan("最低售价") { HighlightSpan("#7F7F81") }
            tvNewPrice.text = "¥--\n最新成交价"
                .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                .replaceSpan("最新成交价") { AbsoluteSizeSpan(9, true) }
                .replaceSpan("最新成交价") { HighlightSpan("#7F7F81") }
            tvHighestPrice.text = "¥--\n最高求购价"
                .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                .replaceSpan("最高求购价") { AbsoluteSizeSpan(9, true) }
                .replaceSpan("最高求购价") { HighlightSpan("#7F7F81") }
            tvNewPrice2.text = "¥--"

            // Bolds the three bracketed section titles, where they appear in the agreement string
            // resource.
            val text = getResString(R.string.entrust_agreement_content)
            tvEntrustAgreement.text = text
                .replaceSpan("【求购进度查询】") { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }
                .replaceSpan("【求购须知】") { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }
                .replaceSpan("【未成年人消费须知】") { HighlightSpan(typeface = Typeface.DEFAULT_BOLD) }

        }
    }


    /**
     * 设置点击事件监听
     */
    override fun onBindViewClick() {
        with(mBind) {
            //一键输入
            tvOneKeyInput.setOnClickListener {
                // Does nothing until the price observer has stored a real newest price; the cursor
                // is moved to the end of the filled value.
                if (mNewPrice.isNotEmpty()) {
                    etPrice.setText(mNewPrice)
                    etPrice.setSelection(mNewPrice.length)
                }
            }
            //求购数量-
            ivCardEntrustMinus.setOnClickListener {
                // Non-numeric text counts as 0, and the minus button never takes the count below
                // 1.
                val number = tvCardEntrustNum.text.toString().trim().toSafeInt(0)
                if (number > 1) {
                    tvCardEntrustNum.setText((number - 1).toString())
                    tvCardEntrustNum.setSelection(tvCardEntrustNum.text.length)
                }
            }
            //求购数量+
            ivCardEntrustAdd.setOnClickListener {
                // A blank or non-numeric count becomes 1; setText fires the quantity watcher,
                // which refreshes the item count and total.
                val number = tvCardEntrustNum.text.toString().trim().toSafeInt(0) + 1
                tvCardEntrustNum.setText(number.toString())
                tvCardEntrustNum.setSelection(tvCardEntrustNum.text.length)
            }
            //求购协议
            tvAgreeNotice.clickNoRepeat {
                toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                    putString("url", "https://static.example/xieyi/gmxz.html")
                    putString("type_key", "购买协议")
                })
            }
            //立即求购
            btnEntrust.clickNoRepeat {
                // Checks run in order (price, then quantity, then agreement), so only the first
                // failing rule is toasted; a price like "abc" becomes 0.0 and is rejected.
                val price = etPrice.text.toString().trim().toSafeDouble(0.0)
                val quantity = tvCardEntrustNum.text.toString().trim().toSafeInt()

                if (price <= 0) {
                    toast("输入您的求购单价")
                } else if (quantity <= 0) {
                    toast("请输入求购数量")
                } else if (!cbAgreeNotice.isChecked) {
                    toast("请先阅读并同意购买协议")
                } else {
                    // The price is sent as Double.toString, so an entered "100000" goes out as
                    // "100000.0".
                    mViewModel.getTradeEntrustedBuy(
                        mCardTradeListModel?.cardCode.getOrEmpty(),
                        price.toString(),
                        quantity
                    )
                }

            }
        }
    }

    /**
     * 请求成功返回
     */
    override fun onRequestSuccess() {
        mViewModel.getTradeEntrustedBuyData.observe(this) {
            // The result is serialized back to JSON and re-parsed so order_id can be read as a
            // string whatever the response type declares; the detail screen is opened and this
            // screen is closed.
            val obj: JsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
            val orderId = obj["order_id"].asString

            toStartActivity(
                EntrustedOrderDetailActivity::class.java,
                Bundle().apply { putString("order_id", orderId) })
            finish()
        }
        mViewModel.getTradeEntrustedNewMaxMinPriceData.observe(this) {
            with(mBind) {
                // The strings "false" and "null", an empty value and null all render as "--"; the
                // lowest-sale tile takes its value from currentPrice.
                val minPrice = if (it.currentPrice.getOrEmpty() == "false"
                    || it.currentPrice.isNullOrEmpty() || it.currentPrice == "null"
                ) {
                    "--"
                } else {
                    it.currentPrice
                }
                val newPrice = if (it.newPrice.getOrEmpty() == "false"
                    || it.newPrice.isNullOrEmpty() || it.newPrice == "null"
                ) {
                    "--"
                } else {
                    it.newPrice
                }
                // mNewPrice changes only when a real newest price arrives; otherwise the last
                // stored value stays and the one-tap button keeps using it.
                if (newPrice != "--") {
                    mNewPrice = it.newPrice.getOrEmpty()
                }

                // Same placeholder rule as above; comparing a null maxPrice with == is fine in
                // Kotlin, so no getOrEmpty is needed here.
                val maxPrice = if (it.maxPrice == "false"
                    || it.maxPrice.isNullOrEmpty() || it.maxPrice == "null"
                ) {
                    "--"
                } else {
                    it.maxPrice
                }

                tvLowestPrice.text = "¥$minPrice\n最低售价"
                    .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                    .replaceSpan("最低售价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最低售价") { HighlightSpan("#7F7F81") }
                tvNewPrice.text = "¥$newPrice\n最新成交价"
                    .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                    .replaceSpan("最新成交价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最新成交价") { HighlightSpan("#7F7F81") }
                tvHighestPrice.text = "¥$maxPrice\n最高求购价"
                    .replaceSpan("¥") { AbsoluteSizeSpan(10, true) }
                    .replaceSpan("最高求购价") { AbsoluteSizeSpan(9, true) }
                    .replaceSpan("最高求购价") { HighlightSpan("#7F7F81") }
                // The second newest-price view shows the same value without the label line.
                tvNewPrice2.text = "¥$newPrice"

            }
        }
    }

    /**
     * 请求失败返回
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Any failed request, including the price lookup and the buy call, only shows its error
        // message.
        toast(loadStatus.errorMessage)
    }

    /**
     * Shared between the price observer, which writes it, and the one-tap input button, which
     * reads it; an empty value means there is no price to fill in.
     */
    private var mNewPrice: String = ""

    /**
     * 初始化价格输入框
     */
    private fun initEditView() {
        mBind.etPrice.filters = arrayOf(DecimalDigitsOneInputFilter())
        mBind.etPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // editDouble may call setText from inside onTextChanged, which runs this watcher
                // again on the corrected text.
                editDouble(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
                // Clamps the price to 100000, e.g. 123456 becomes "100000"; the setText this
                // triggers runs the watcher again, and 100000 is not above the limit, so it does
                // not loop.
                if (s.toString().toSafeDouble(0.0) > 100000) {
                    mBind.etPrice.setText("100000")
                    mBind.etPrice.setSelection(mBind.etPrice.text.length)
                }
                showTotalPrice()
            }
        })

        mBind.tvCardEntrustNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the 共N件 count in step with the quantity field; non-numeric text shows 共0件.
            override fun afterTextChanged(s: Editable?) {
                //对数量进行监听
                mBind.tvTotalNum.text =
                    "共${mBind.tvCardEntrustNum.text.toString().trim().toSafeInt(0)}件"
                showTotalPrice()
            }
        })
    }

    /**
     * Recomputes the total from the two fields' current text, so it can be called from either
     * watcher.
     */
    private fun showTotalPrice() {
        var price = mBind.etPrice.text.toString().trim()
        val num = mBind.tvCardEntrustNum.text.toString().trim()
        // Drops a trailing dot so a half-typed "12." is priced as 12.
        if (price.endsWith(".")) {
            price = price.substring(0, price.length - 1)
        }

        val totalPrice =
            DoubleUtils.mulDouble(price.toSafeDouble(0.0), num.toSafeDouble(0.0))

        // "#.##" keeps at most two decimals and drops trailing zeros, e.g. 12.5 × 3 shows "¥37.5"
        // and 4 × 2 shows "¥8".
        val df = DecimalFormat("#.##")

        mBind.tvTotalAmount.text = df.format(totalPrice)
            .let {
                // Only an empty price shows the fixed "¥0.00"; a price of "0" shows "¥0".
                if (price.isEmpty()) {
                    "¥0.00"
                } else {
                    "¥$it"
                }
            }
            .replaceSpan("¥") { AbsoluteSizeSpan(14, true) }
    }

    /**
     * 对价格输入框控制
     */
    private fun editDouble(str: CharSequence) {
        // Fixes the typed price in place by rewriting the field; the three checks below handle a
        // lone dot, leading zeros and doubled dots.
        var editStr = str.toString()
        val trim = editStr.trim { it <= ' ' }
        // A lone "." becomes "0." with the cursor placed after the dot at index 2.
        if (trim == ".") {
            editStr = "0$editStr"
            mBind.etPrice.setText(editStr)
            mBind.etPrice.setSelection(2)
        }
        // A leading zero followed by anything except a dot is cut back to "0", e.g. "05" becomes
        // "0", and the method returns early.
        if (editStr.startsWith("0")) {
            if (editStr.trim { it <= ' ' }.length > 1) {
                val substring = editStr.substring(1, 2)
                if (substring != ".") {
                    mBind.etPrice.setText(editStr.subSequence(0, 1))
                    mBind.etPrice.setSelection(1)
                    return
                }
            }
        }

        // Only adjacent dots are caught, e.g. "1.." has firstDot 1 and lastDot 2, so the text is
        // cut to "1." with the cursor at 2.
        if (editStr.trim { it <= ' ' }.length > 2) {
            val trimmed = editStr.trim { it <= ' ' }
            val firstDot = trimmed.indexOf(".")
            val lastDot = trimmed.lastIndexOf(".")
            // 连续输入两个小数点时去掉后一个
            if (lastDot - firstDot == 1) {
                mBind.etPrice.setText(editStr.subSequence(0, lastDot))
                mBind.etPrice.setSelection(lastDot)
            }
        }
    }
}
