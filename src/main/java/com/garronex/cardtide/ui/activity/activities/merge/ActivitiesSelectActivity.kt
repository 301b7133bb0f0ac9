/*
 * Lets the user choose how many cards of the first quality entry passed in to use, then hands that
 * choice back to the caller. onCreate reads the quality list, required quantity and id from the
 * intent extras before the base class runs initView, which fills the header, the empty state and
 * the stepper. The minus and add clicks change selectNum on the first list item in place and then
 * call showAddAndMinus to recompute which buttons are enabled. The confirm buttons write the id,
 * the joined card ids and the count into the activity's own intent and return it with result code
 * 1.
 */
package com.garronex.cardtide.ui.activity.activities.merge

import android.os.Bundle
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.QualityList
import com.garronex.cardtide.databinding.ActivityActivitiesSelectBinding
import com.garronex.cardtide.ui.fragment.activities.CardActivitiesViewModel

import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.visible

class ActivitiesSelectActivity :
    BaseViewActivity<CardActivitiesViewModel, ActivityActivitiesSelectBinding>() {
    /**
     * Only element 0 of this list is read or modified anywhere in this class.
     */
    private var qualityList: ArrayList<QualityList>? = null
    /**
     * Required count for the selection; it also caps the add button, and confirm compares
     * selectNum to it exactly.
     */
    private var quantity: Int = 0
    /**
     * Passed back unchanged as the "id" extra.
     */
    private var id = ""
    override fun initView(savedInstanceState: Bundle?) {
        initUi()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        mBind.run {
            // All listed views share one handler that dispatches on the clicked view's id.
            setOnclickNoRepeat(ivBack, ivMinus, ivAdd, tvBtn, llBtn) {
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }
                    ivMinus.id -> {
                        // Decrements only while the count is above zero, so this button never
                        // drives selectNum negative.
                        if (qualityList?.getOrNull(0)?.selectNum.toSafeInt() > 0) {
                            qualityList?.getOrNull(0)
                                ?.apply { selectNum = qualityList?.getOrNull(0)?.selectNum!! - 1 }
                            tvEditSum.setText("${qualityList?.getOrNull(0)?.selectNum}")
                            showAddAndMinus(
                                ivAdd, ivMinus, quantity,
                                qualityList?.getOrNull(0)?.cardCount.toSafeInt(),
                                qualityList?.getOrNull(0)?.selectNum.toSafeInt()
                            )
                        }
                    }
                    ivAdd.id -> {
                        // The increment is bounded by both quantity and cardCount: with quantity 3
                        // and cardCount 2 it stops at 2, so confirming then reports isSatisfy
                        // false.
                        if (qualityList?.getOrNull(0)?.selectNum.toSafeInt() < quantity
                            && (qualityList?.getOrNull(0)?.selectNum.toSafeInt() < qualityList?.getOrNull(
                                0
                            )?.cardCount.toSafeInt())
                        ) {
                            qualityList?.getOrNull(0)
                                ?.apply { selectNum = qualityList?.getOrNull(0)?.selectNum!! + 1 }
                            tvEditSum.setText("${qualityList?.getOrNull(0)?.selectNum}")
                            showAddAndMinus(
                                ivAdd, ivMinus, quantity,
                                qualityList?.getOrNull(0)?.cardCount.toSafeInt(),
                                qualityList?.getOrNull(0)?.selectNum.toSafeInt()
                            )
                        }
                    }
                    tvBtn.id, llBtn.id -> {
                        // isSatisfy tells the caller whether the selection reached the required quantity
                        if (qualityList?.getOrNull(0)?.selectNum.toSafeInt() == quantity) {
                            // The extras go into the intent that started this activity, which is
                            // then passed to setResult; both branches send the same keys and
                            // differ only in isSatisfy.
                            intent.run {
                                putExtra("id", this@ActivitiesSelectActivity.id)
                                putExtra(
                                    "qualityId",
                                    qualityList?.getOrNull(0)?.cardList?.map { it.id }
                                        ?.joinToString(",")
                                )
                                putExtra("selectNum", qualityList?.getOrNull(0)?.selectNum)
                                putExtra("isSatisfy", true)
                            }
                            // The caller receives result code 1 whether or not the required
                            // quantity was reached.
                            this@ActivitiesSelectActivity.setResult(1, intent)
                            finish()
                        } else {
                            intent.run {
                                putExtra("id", this@ActivitiesSelectActivity.id)
                                putExtra(
                                    "qualityId",
                                    qualityList?.getOrNull(0)?.cardList?.map { it.id }
                                        ?.joinToString(",")
                                )
                                putExtra("selectNum", qualityList?.getOrNull(0)?.selectNum)
                                putExtra("isSatisfy", false)
                            }
                            this@ActivitiesSelectActivity.setResult(1, intent)
                            finish()
                        }
                    }
                }
            }

        }

    }

    private fun initUi() {


        mBind.run {
            // The field is not editable, so the count changes only through the stepper buttons.
            tvEditSum.isEnabled = false
            tvSelName.text = qualityList?.getOrNull(0)?.cardInfo?.title.getOrEmpty()
            tvEditSum.setText("${qualityList?.getOrNull(0)?.selectNum}")
            tvHoldNum.text = "持有数量：${qualityList?.getOrNull(0)?.cardCount}"
            Glide.with(this@ActivitiesSelectActivity)
                .load(qualityList?.getOrNull(0)?.cardInfo?.img.getNetUrl())
                .placeholder(R.drawable.card_img_temp)
                .into(ivProduct)
            // An empty cardList shows only the empty image; a null cardList is not equal to 0, so
            // the content stays visible.
            if (qualityList?.getOrNull(0)?.cardList?.size == 0) {
                ivEmpty.visible()
                clContent.gone()
            } else {
                ivEmpty.gone()
                clContent.visible()
            }
            showAddAndMinus(
                ivAdd, ivMinus, quantity,
                qualityList?.getOrNull(0)?.cardCount.toSafeInt(),
                qualityList?.getOrNull(0)?.selectNum.toSafeInt()
            )
        }


    }

    /**
     * stockNum is the required quantity and cardUseNum the held count. A stockNum of zero or less
     * disables both buttons; otherwise minus is enabled when selectedNum is above zero, and add
     * only while selectedNum is below both bounds. For example, stock 3, held 5 and selected 3
     * gives minus on and add off.
     */
    fun showAddAndMinus(
        ivAdd: ImageView,
        ivMinus: ImageView,
        stockNum: Int,
        cardUseNum: Int,
        selectedNum: Int
    ) {
        if (stockNum > 0) {
            if (selectedNum > 0) {
                ivMinus.setImageResource(R.drawable.ic_activities_merge_minus)
                ivMinus.isEnabled = true
            } else {
                ivMinus.setImageResource(R.drawable.ic_activities_merge_un_minus)
                ivMinus.isEnabled = false
            }
            if (selectedNum < cardUseNum && stockNum > selectedNum) {
                ivAdd.setImageResource(R.drawable.ic_activities_merge_add)
                ivAdd.isEnabled = true
            } else {
                ivAdd.setImageResource(R.drawable.ic_activities_merge_un_add)
                ivAdd.isEnabled = false
            }
        } else {
            ivMinus.setImageResource(R.drawable.ic_activities_merge_un_minus)
            ivMinus.isEnabled = false
            ivAdd.setImageResource(R.drawable.ic_activities_merge_un_add)
            ivAdd.isEnabled = false
        }
    }

    /**
     * Bar styling is reapplied on every resume: a white navigation bar and dark status-bar text.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, which runs initUi; it and the click handlers
        // rely on these fields.
        qualityList = intent.extras?.getParcelableArrayList("qualityList")
        quantity = intent.extras?.getInt("quantity").getOrDefault(0)
        id = intent.extras?.getString("id").getOrEmpty()
        super.onCreate(savedInstanceState)
    }

    /**
     * Turns off the base class toolbar; ivBack provides the back action on this screen instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
