/*
 * Shows a bottom popup where the user picks how many units to buy under tiered pricing and sees
 * the extra amount each price tier adds. On create it fills the header, asks the view model for
 * the price snapshot, sets up the tier list and wires the buttons. The snapshot observer keeps one
 * snapshot, records `history` and sets `maxSelNum` from the last tier. Each count button changes
 * `currNum`, moves one unit of `extra` into or out of a tier, recomputes that tier's
 * `extraAmount`, and then `updateTotalPrice` sums every tier. The buy button passes the model,
 * `artId`, the total and the count to the confirm activity.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.DoubleUtils
import com.garronex.cardtide.data.response.PurchaseArtIndexDetailModel
import com.garronex.cardtide.data.response.PurchasePriceSnapShotModel
import com.garronex.cardtide.databinding.ItemPurchaseOrderNowBinding
import com.garronex.cardtide.databinding.PurchaseOrderNowPopupBinding
import com.garronex.cardtide.ui.activity.purchase.PurchaseOrderConfirmActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseViewModel
import java.io.Serializable
import java.math.BigDecimal
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * desc   :立即下单
 */
class PurchaseOrderNowPopup(
    context: Context,
    private val mViewModel: PurchaseViewModel,
    private val mPurchaseArtIndexDetailModel: PurchaseArtIndexDetailModel? = null,
    private val artId: String,
    private val currLimited: Int//当前限购数量
) : BottomPopupView(context) {
    /**
     * Assigned first in onCreate, before any other method reads it.
     */
    private lateinit var mBind: PurchaseOrderNowPopupBinding

    /**
     * Sum of every tier's extraAmount, rebuilt from scratch by updateTotalPrice and sent to the
     * confirm screen.
     */
    private var totalExtraAmount = 0.0
    /**
     * Holds at most one snapshot, because the observer clears the list before adding. Its tier
     * objects are the same ones shown in rvNow, so changes to them appear after a notify call.
     */
    private val mPurchasePriceSnapShotModel = arrayListOf<PurchasePriceSnapShotModel>()
    /**
     * Units picked in this popup; history is not included.
     */
    private var currNum = 0
    /**
     * Max of the last tier, or 1000000 when that tier's max was empty. It stays 0 until the
     * snapshot arrives, and showAddAndMinus then disables both buttons.
     */
    private var maxSelNum = 0
    private var history = 0//历史购买数量

    override fun onCreate() {
        super.onCreate()
        mBind = PurchaseOrderNowPopupBinding.bind(popupImplView)
        onShowUi()
        onResult()
        initList()
        onBindClick()
    }

    /**
     * 点击
     */
    private fun onBindClick() {
        mBind.ivClose.clickNoRepeat {
            dismiss()
        }
        mBind.ivMinus.clickNoRepeat {
            // The guard keeps currNum from going below zero.
            if (currNum == 0) return@clickNoRepeat
            currNum -= 1
            mBind.tvNum.text = "$currNum"
            //减数量
            changeMinusSelectCount()
            showAddAndMinus(mBind.ivAdd, mBind.ivMinus, maxSelNum, currNum)
        }
        mBind.ivAdd.clickNoRepeat {
            // The limit counts past purchases. Example: currLimited 5, history 3, currNum 2 gives
            // 5 >= 5, so the add is refused.
            if (currNum + history >= currLimited) {
                "限购为${currLimited}件".toast()
                return@clickNoRepeat
            } else {
                currNum += 1
                mBind.tvNum.text = "$currNum"
                //加数量
                changePlusSelectCount()
                showAddAndMinus(mBind.ivAdd, mBind.ivMinus, maxSelNum, currNum)
            }
        }
        mBind.tvTen.clickNoRepeat {
            // Adds up to ten units one at a time, so each unit goes through the tier logic. It
            // stops early at the purchase limit or at maxSelNum.
            repeat(10) {
                if (currNum + history >= currLimited) {
                    "限购为${currLimited}件".toast()
                    return@clickNoRepeat
                }
                currNum += 1
                // Example: maxSelNum 12 and currNum 5. Units 6 to 11 are added normally, and at 12
                // added is true, so the last unit is counted and then the loop stops. If currNum
                // passes the max, it is clamped back and no unit is counted.
                if (currNum >= maxSelNum) {
                    val added = currNum == maxSelNum
                    currNum = maxSelNum
                    mBind.tvNum.text = "$currNum"
                    //加数量
                    if (added) changePlusSelectCount()
                    showAddAndMinus(mBind.ivAdd, mBind.ivMinus, maxSelNum, currNum)
                    "选择最大数为${maxSelNum}件".toast()
                    return@clickNoRepeat
                }
                mBind.tvNum.text = "$currNum"
                //加数量
                changePlusSelectCount()
                showAddAndMinus(mBind.ivAdd, mBind.ivMinus, maxSelNum, currNum)
            }
        }
        mBind.tvNowBuy.clickNoRepeat {
            if (currNum <= 0) {
                "请添加申购的数量".toast()
                return@clickNoRepeat
            }
            val bundle = Bundle()
            // The model may be null, and the bundle then carries null.
            bundle.putSerializable("mPurchaseArtIndexDetailModel", mPurchaseArtIndexDetailModel as Serializable?)
            bundle.putString("artId", artId)
            bundle.putDouble("totalExtraAmount", totalExtraAmount)
            bundle.putInt("num", currNum)
            PurchaseOrderConfirmActivity::class.java.toStartActivity(bundle)
        }
    }

    /**
     * 按钮加减
     */
    private fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
        // Both buttons are disabled when stockNum is 0 or less, for example before the snapshot
        // sets maxSelNum.
        if (stockNum > 0) {
            //stockNum:可购买的数量，selectedNum：选中的数量
            if (selectedNum > 0) {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.isEnabled = true
            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }
            // This only checks against maxSelNum. The purchase limit is checked separately in the
            // click handlers.
            if (stockNum > selectedNum) {
                //大于选中的数量才可购买-加号
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                ivAdd.isEnabled = true
            } else {
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.isEnabled = false
            }
        } else {
            //不可购买
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            ivMinus.isEnabled = false
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.isEnabled = false
        }
    }

    /**
     * 加
     */
    private fun changePlusSelectCount() {
        mPurchasePriceSnapShotModel.forEach { purchasePriceSnapShotModel ->
            val priceLadder = purchasePriceSnapShotModel.priceLadder
            // The first tier whose max is at least history + currNum gets the unit. Example: tiers
            // 1-10 and 11-1000000 with history 8 and currNum 3 give 11 > 10, so the first tier is
            // skipped and the second tier's extra goes up by one.
            for (i in priceLadder.indices) {  // 按照阶梯增加价格，命中第一个阶梯。就直接+1
                val per = priceLadder[i]
                // 未超过该阶梯的上限，就加一
                val minValue = per.max.toSafeInt()
                if (purchasePriceSnapShotModel.history + currNum > minValue) {
                    continue
                }
                per.extra += 1
                // Keeps extra from going above the tier's max.
                if (per.extra >= per.max.toSafeInt()) {
                    per.extra = per.max.toSafeInt()
                }
                per.extraAmount = calculateSingleTotalPrice(
                    per.price,
                    per.extra.toString()
                ).toString()  //BigDecimal 转为字符串
                break
            }
        }
        // Refreshes every row, whereas the minus path refreshes only the changed row.
        mBind.rvNow.adapter?.notifyDataSetChanged()
        updateTotalPrice()
    }

    /**
     * 减
     */
    private fun changeMinusSelectCount() {
        mPurchasePriceSnapShotModel.forEach() { purchasePriceSnapShotModel ->
            val priceLadder = purchasePriceSnapShotModel.priceLadder
            //按照阶梯减少价格，从后往前，直到第一个
            for (i in priceLadder.indices.reversed()) {
                val per = priceLadder[i]
                // 如果总数不小于该阶梯的最小值且有额外数量，就进行减少
                if (purchasePriceSnapShotModel.history + currNum + 1 < (per.min.toIntOrNull()
                        ?: 0) || per.extra <= 0
                ) {
                    continue
                }
                per.extra -= 1
                try {
                    per.extraAmount = calculateSingleTotalPrice(
                        per.price,
                        per.extra.toString()
                    ).toString()
                    // The tier index is used as the adapter position because rvNow.models is this
                    // same priceLadder.
                    mBind.rvNow.adapter?.notifyItemChanged(i)
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                    break
                }
            }
        }
        updateTotalPrice()
    }

    /**
     * A price or count that does not parse counts as zero. The product is an exact BigDecimal, for
     * example "2.50" × "3" = 7.50.
     */
    private fun calculateSingleTotalPrice(price: String, num: String): BigDecimal {
        val BigDecimalPrice = price.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val toIntNum = num.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return BigDecimalPrice.multiply(toIntNum)
    }

    /**
     * 更新加减完后的总价
     */
    private fun updateTotalPrice() {
        // Starts from zero on each call, so the total always matches the current tier amounts. An
        // unparsable extraAmount adds 0.
        totalExtraAmount = 0.0
        mPurchasePriceSnapShotModel.forEach { PurchasePriceSnapShotModel ->
            val priceLadder = PurchasePriceSnapShotModel.priceLadder
            priceLadder.forEach {
                val toDouble = it.extraAmount.toString().toSafeDouble()
                totalExtraAmount += toDouble
            }
        }
        // The rounded amount is highlighted, then the currency sign is shrunk.
        mBind.tvGoodsPrice.text = "商品金额：¥${DoubleUtils.round(totalExtraAmount, 2)}".replaceSpan(
            "¥${DoubleUtils.round(totalExtraAmount, 2)}"
        ) {
            HighlightSpan(getResColor(R.color.text01c1c2))
        }.replaceSpan("¥") { AbsoluteSizeSpan(12, true) }  //12，true 表示单位为 dip
        mBind.tvSelNum.text = "已选${currNum}件"
    }

    /**
     * Gives 0.0 when the text is not a number. It is a member extension, so it can only be used
     * inside this class.
     */
    fun String.toSafeDouble(): Double {
        return try {
            this.toDouble()
        } catch (e: NumberFormatException) {
            0.0
        }
    }

    /**
     * 阶梯数据列表初始化
     */
    private fun initList() {
        mBind.rvNow.linear().setup {
            addType<PurchasePriceSnapShotModel.PurchasePriceLadder>(R.layout.item_purchase_order_now)
            onBind {
                val now = getModel<PurchasePriceSnapShotModel.PurchasePriceLadder>()
                val binding = getBinding<ItemPurchaseOrderNowBinding>()
                binding.tvNum.text = "${now.min}-${now.max}"
                binding.tvPrice.text = now.price.getOrEmpty()
                // "1000000" is the value onResult puts in for an empty max. Here it is shown as
                // having no upper bound.
                if (now.max == "1000000") {
                    binding.tvNum.text = "${now.min}-上限"
                }
                // With no extraAmount, the row shows the tier's own amount. Once the user adds
                // units, it shows "+extraAmount" highlighted.
                if (now.extraAmount.getOrEmpty().isEmpty()) {
                    binding.tvTotal.text = now.amount.getOrEmpty()
                        .replaceSpan("+${now.extraAmount.getOrEmpty()}") {
                            HighlightSpan(getResColor(R.color.text222222))
                        }
                } else {
                    binding.tvTotal.text = "+${now.extraAmount}".replaceSpan("+${now.extraAmount.getOrEmpty()}") {
                        HighlightSpan(getResColor(R.color.text01c1c2))
                    }
                }
                // num comes from the snapshot, and extra is what this popup added. The row shows
                // num alone, "+extra" alone, or both together.
                if (now.extra == 0) {
                    binding.tvBuyNum.text = "${now.num}"
                } else {
                    if (now.num == 0) {
                        binding.tvBuyNum.text =
                            "+${now.extra}".replaceSpan("+${now.extra}") {
                                HighlightSpan(getResColor(R.color.text01c1c2))
                            }
                    } else {
                        binding.tvBuyNum.text =
                            "${now.num}+${now.extra}".replaceSpan("+${now.extra}") {
                                HighlightSpan(getResColor(R.color.text01c1c2))
                            }
                    }
                }
            }
        }
    }

    /**
     * 布局显示
     */
    private fun onShowUi() {
        // Shows the placeholder image while the picture loads.
        Glide.with(this)
            .load(mPurchaseArtIndexDetailModel?.masterPic.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivNow)
        mBind.tvNowAmount.text = "¥${mPurchaseArtIndexDetailModel?.price.getOrEmpty()}起"
        mBind.tvLimitedNum.text = "限购${currLimited}件"
        // onShowUi runs only from onCreate, before any count change, so totalExtraAmount is still
        // 0.0 and the zero-amount label is always set here.
        if (totalExtraAmount == 0.0) {
            mBind.tvGoodsPrice.text = "商品金额：¥${DoubleUtils.round(totalExtraAmount, 2)}".replaceSpan(
                "¥${DoubleUtils.round(totalExtraAmount, 2)}"
            ) {
                HighlightSpan(getResColor(R.color.text01c1c2))
            }.replaceSpan("¥") { AbsoluteSizeSpan(12, true) }  //12，true 表示单位为 dip
        }
    }

    /**
     * 返回数据
     */
    private fun onResult() {
        // artId is sent as the actId argument.
        mViewModel.getPurchaseDetailSnap(actId = artId.getOrEmpty())
        mViewModel.getPurchaseDetailSnapData.observe(this) {
            // Clear and then add, so a new emission replaces the old snapshot instead of adding to
            // it.
            mPurchasePriceSnapShotModel.clear()
            mPurchasePriceSnapShotModel.add(it)

            history = it.history   //历史购买数量
            mBind.tvTieredPricing.text = "当前商品有${it.priceLadder.size}个阶梯价"
            mBind.tvHistoricalPurchase.text = "历史购买：${it.history}件"
            // Empty maxes are replaced so that maxSelNum and the plus-path tier checks get a
            // number.
            it.priceLadder.forEach { per ->
                if (per.max == "") {
                    per.max = "1000000"
                }
            }
            //取最后一位,选择最大数字
            val lastPriceTie = it.priceLadder.getOrNull(it.priceLadder.size - 1)
            maxSelNum = lastPriceTie?.max.toSafeInt()
            //阶梯数据列表
            mBind.rvNow.models = it.priceLadder
        }
    }

    /**
     * BottomPopupView inflates this layout, and onCreate binds it through popupImplView.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.purchase_order_now_popup
    }


}
