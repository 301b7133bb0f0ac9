/*
 * A confirmation dialog for exchanging points for one goods item. The caller chains setData and
 * positiveClick before showing it. preView binds the views, and onViewCreated then fills them
 * through setButton: the quantity, the name, the per-item score, score × quantity computed with
 * BigDecimal, and the image loaded through Glide. The right button runs the stored callback and
 * then dismisses. When the system recreates the dialog, it closes at once, because the values set
 * by the builder methods are not restored.
 */
package com.garronex.cardtide.app.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.PointsMallGoodsModel

import java.math.BigDecimal

import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.showCompoundDrawables

/**
 * 积分商城自定义弹窗
 * 积分兑换确认
 */
class PointsMallPointsExchangeConfirmDialog : CardBaseDialogFragment(R.layout.dialog_points_mall_exchange_confirm) {
    /**
     * Set by positiveClick and run when the right button is tapped. While it is null, that button
     * only closes the dialog.
     */
    private var mPositiveBlock: ( (() -> Unit)? )? = null

    /**
     * Both values are set only by setData and live only in memory, which is why onViewCreated
     * closes a recreated dialog. totalNum stays 0 if setData is never called.
     */
    private var mPointsMallGoodsModel: PointsMallGoodsModel? = null
    private var totalNum = 0

    private lateinit var btnPositive : TextView
    private lateinit var btnNegative : TextView

    private lateinit var ivPointsMallProductImg : ImageView     // 商品图
    private lateinit var tvPointsMallNum : TextView             // 数量
    private lateinit var tvPointsMallProductTitle : TextView    // 商品名称
    private lateinit var tvPointsMallScore : TextView           // 积分
    private lateinit var tvPointsMallTotalScore : TextView      // 积分x数量

    override fun config(): CardDialogConfig {
        return super.config().apply {
            width = 0.8f
        }
    }

    /**
     * setButton reads these lateinit views, so they must be bound before onViewCreated reaches
     * setButton.
     */
    override fun preView(rootView: View) {

        // The right button is the confirm action and the left button is cancel.
        btnPositive = rootView.findViewById(R.id.viewRightBtn)
        btnNegative = rootView.findViewById(R.id.viewLeftBtn)

        ivPointsMallProductImg = rootView.findViewById(R.id.ivPointsMallProductImg)
        tvPointsMallNum = rootView.findViewById(R.id.tvPointsMallNum)
        tvPointsMallProductTitle = rootView.findViewById(R.id.tvPointsMallProductTitle)
        tvPointsMallScore = rootView.findViewById(R.id.tvPointsMallScore)
        tvPointsMallTotalScore = rootView.findViewById(R.id.tvPointsMallTotalScore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore): the builder values and callbacks
        // are gone, so the dialog closes instead of showing empty.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        setButton()
    }

    /**
     * 设置按钮和数据
     */
    private fun setButton() {
        // The callback runs while the dialog is still showing, and dismiss follows right after it.
        btnPositive.setOnClickListener {
            mPositiveBlock?.invoke()
            dismiss()
        }
        btnNegative.setOnClickListener {
            dismiss()
        }

        // 商品数量 x后面接数量
        tvPointsMallNum.text = "x" + totalNum

        // 商品名称
        tvPointsMallProductTitle.text = mPointsMallGoodsModel?.name.getOrEmpty()

        // 设置商品积分 单个
        tvPointsMallScore.showCompoundDrawables(
            18.dp,
            18.dp,
            null,
            this@PointsMallPointsExchangeConfirmDialog.requireContext()
                .getResDrawable(R.drawable.ic_points_mall_score_icon),
            null,
            null
        )
        // An empty score or the literal text "null" becomes "0", so the BigDecimal below gets a
        // number. For example, a score of "null" with totalNum 3 shows 0 and a total of 0.
        var score = mPointsMallGoodsModel?.score.getOrEmpty()
        if (score.isEmpty() || score == "null") {
            score = "0"
        }
        tvPointsMallScore.text = score

        tvPointsMallTotalScore.showCompoundDrawables(
            18.dp,
            18.dp,
            null,
            this@PointsMallPointsExchangeConfirmDialog.requireContext()
                .getResDrawable(R.drawable.ic_points_mall_score_icon),
            null,
            null
        )
        // 设置积分乘以数量
        val scoreMultipliesAmount = BigDecimal(score).multiply(
            BigDecimal(totalNum)
        )
        // BigDecimal keeps the scale of the score text, so "12.5" with totalNum 2 shows 25.0,
        // while "10" with 3 shows 30.
        tvPointsMallTotalScore.text = "${scoreMultipliesAmount}"

        // 设置商品图片
        Glide.with(this@PointsMallPointsExchangeConfirmDialog.requireContext()).load(mPointsMallGoodsModel?.image.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(ivPointsMallProductImg)
    }

    /**
     * Returns this so that it can be chained with setData. Calling it with no argument clears any
     * earlier callback.
     */
    fun positiveClick( block: (() -> Unit)? = null) : PointsMallPointsExchangeConfirmDialog {
        this@PointsMallPointsExchangeConfirmDialog.mPositiveBlock = block
        return this
    }

    /**
     * 设置数据
     */
    fun setData(mPointsMallGoodsModel: PointsMallGoodsModel, totalNum : Int) : PointsMallPointsExchangeConfirmDialog {
        // The model and count are only read later, in setButton, so setData must be called before
        // the dialog is shown.
        this@PointsMallPointsExchangeConfirmDialog.mPointsMallGoodsModel = mPointsMallGoodsModel
        this@PointsMallPointsExchangeConfirmDialog.totalNum = totalNum
        return this
    }

}
