/*
 * Lets the user give each card picked on the previous screen a consignment price and quantity, and
 * list them all in one request. The cards arrive as a parcelable list, and each row's watchers
 * write straight into those models, so the list is both adapter data and form state. The sale
 * button checks the agreement box and every price and quantity. It then either offers to set an
 * operation password or opens a password popup that sends one PlatformSaleBatchModel per card. A
 * value observed on platformSaleBatchSaleAllData closes the screen; errors are toasted.
 */
package com.garronex.cardtide.ui.activity.sale

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.PayPwdPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.PlatformSaleBatchModel
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityProductBatchSaleBinding
import com.garronex.cardtide.databinding.ItemProductBatchSaleBinding
import com.garronex.cardtide.ui.activity.wallet.SetPayPwdActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeDouble
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

/**
 * 批量上架：为批量上架页选中的卡片逐个填写寄售价格和数量，输入操作密码后一次寄售
 */
class ProductBatchSaleActivity :
    BaseViewActivity<PlatformSaleViewModel, ActivityProductBatchSaleBinding>() {

    /**
     * Shared by the adapter and the submit step; edits in the rows change these objects directly.
     */
    private var mSelectProductDetail = ArrayList<PlatformSaleListModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller always passes the selected cards; each starts with a quantity of 1.
        mSelectProductDetail =
            intent.getParcelableArrayListExtra<PlatformSaleListModel>("mSelectProductDetail")!!
        mSelectProductDetail.forEach { it.selectNum = 1 }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initCtBack("批量上架", true) { finish() }
        // Underlines the agreement link.
        mBind.tvXy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Opens the agreement page in CommonWebActivity, with its title under "type_key".
        mBind.tvXy.setOnClickListener {
            toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                putString("url", "https://files.consign.example/xieyi/jsxy.html")
                putString("type_key", "寄售协议")
            })
        }
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvSale) {
            // The agreement box is checked before any card, so an unchecked box is reported first.
            if (!mBind.cbXy.isChecked) {
                toast("请先勾选寄售协议")
                return@setOnclickNoRepeat
            }
            // Every card needs a price above 0 and a quantity above 0.
            mSelectProductDetail.forEach {
                // Blank or non-numeric prices become 0.0 and are rejected, e.g. "" or "abc";
                // checking stops at the first failing card.
                if (it.selectPrice.toSafeDouble(0.0) <= 0.0) {
                    toast("请输入寄售价格")
                    return@setOnclickNoRepeat
                }
                if (it.selectNum <= 0) {
                    toast("请选择数量")
                    return@setOnclickNoRepeat
                }
            }
            // A missing flag reads as 0, so an unknown state is treated as "no password set".
            if (UserDataStore.getData("isPaypassword", 0) == 0) {
                CardConfirmDialog()
                    .title("操作密码")
                    .message("当前未设置操作密码，是否前往设置")
                    .negative("取消")
                    .positive("去设置")
                    .positiveClick {
                        toStartActivity(SetPayPwdActivity::class.java)
                    }.show(supportFragmentManager)
            } else {
                XPopup.Builder(this).autoFocusEditText(false).asCustom(
                    PayPwdPopup(this) { passWord ->
                        mViewModel.platformSaleBatchSaleAll(mSelectProductDetail.map {
                            // The price goes out as the typed string, one entry per selected card
                            // in list order.
                            PlatformSaleBatchModel(
                                it.cardCode,
                                it.selectPrice,
                                it.selectNum,
                                it.limitedCardCode
                            )
                        }, passWord)
                    }).show()
            }
        }
    }

    private fun initList() {
        mBind.rvBatchSale.linear().setup {
            addType<PlatformSaleListModel> { R.layout.item_product_batch_sale }
            onBind {
                val model = getModel<PlatformSaleListModel>()
                val itemBind = getBinding<ItemProductBatchSaleBinding>()
                itemBind.apply {
                    tvProductName.text = model.cardTitle.getOrEmpty()
                    tvProductType.text = model.seriesTitle.getOrEmpty()
                    Glide.with(this@ProductBatchSaleActivity)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProduct)
                    // Limited cards show their limited code, the others their card code.
                    if (model.limitedNumber == 1) {
                        tvCodeNum.text = model.limitedCardCode.getOrEmpty()
                        tvCodeNum.visible()
                        tvProductCode.gone()
                    } else {
                        tvProductCode.text = model.cardCode.getOrEmpty()
                        tvProductCode.visible()
                        tvCodeNum.gone()
                    }
                    // Drop the watchers of the card this recycled row showed before.
                    (etPrice.tag as? SimpleTextWatcher)?.let { etPrice.removeTextChangedListener(it) }
                    (etSelNum.tag as? SimpleTextWatcher)?.let { etSelNum.removeTextChangedListener(it) }
                    // The old watchers are removed first, so filling this row does not write the
                    // new card's values into the card the row showed before.
                    etPrice.setText(model.selectPrice.getOrEmpty())
                    etSelNum.setText("${model.selectNum}")
                    val priceWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            model.selectPrice = s.toString().trim()
                        }
                    }
                    // Typed quantities are capped at stock.
                    val numWatcher = object : SimpleTextWatcher() {
                        override fun afterTextChanged(s: Editable) {
                            // An empty or unparsable field gives 0, which the sale check then
                            // rejects.
                            val num = s.toString().toSafeInt(0)
                            // E.g. total 5, typed 8: selectNum becomes 5 and the field is reset to
                            // "5", which fires this watcher again with 5 and leaves it unchanged.
                            model.selectNum = if (num > model.total) model.total else num
                            if (num > model.total) etSelNum.setText("${model.total}")
                        }
                    }
                    etPrice.addTextChangedListener(priceWatcher)
                    // Kept in the tag so the next bind of this recycled row can find and remove
                    // it.
                    etPrice.tag = priceWatcher
                    etSelNum.addTextChangedListener(numWatcher)
                    etSelNum.tag = numWatcher
                    ivMinus.setOnClickListener {
                        // Minus stops at 1 and plus at total; both go through setText so the
                        // quantity watcher updates the model.
                        if (model.selectNum > 1) etSelNum.setText("${model.selectNum - 1}")
                    }
                    ivAdd.setOnClickListener {
                        if (model.selectNum < model.total) etSelNum.setText("${model.selectNum + 1}")
                    }
                }
            }
        }.models = mSelectProductDetail
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Any value posted here counts as success.
        mViewModel.platformSaleBatchSaleAllData.observe(this) {
            toast("寄售成功")
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // The message comes from the failed request.
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }
}
