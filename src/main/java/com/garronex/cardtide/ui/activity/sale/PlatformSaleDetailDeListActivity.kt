/*
 * Shows one consignment listing passed in through the intent and lets the user pick a quantity and
 * take it off sale. onCreate reads the parcelable model and starts the count at 1, and initView
 * sets up the toolbar, the quantity watcher and the static fields. The plus and minus buttons and
 * the typed field all write the model's selectNum, then call showAddAndMinus to restyle both
 * buttons against total. Tapping delist copies the model into the request fields, rejects a zero
 * count, asks for confirmation and calls the view model. onRequestSuccess observes the result,
 * toasts and closes the screen.
 */
package com.garronex.cardtide.ui.activity.sale

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.ConfirmDialog
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatformSaleDetailDelistBinding
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

/**
 * 平台寄售-详情 封面-- 用于下架
 */
class PlatformSaleDetailDeListActivity :
    BaseViewActivity<PlatformSaleViewModel, ActivityPlatformSaleDetailDelistBinding>() {
    /**
     * Set in onCreate from the intent extra; its selectNum is the single place the chosen quantity
     * lives, shared by the buttons, the text watcher and the delist request.
     */
    private lateinit var mPlatformSaleListModel: PlatformSaleListModel

    //请求下架参数
    private var cardCode: String = ""
    private var cardPrice: String = ""
    /**
     * These four are filled only when delist is tapped, so the dialog's positive click sends the
     * values current at that tap.
     */
    private var cardNum: Int = 0
    private var limitedCardCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing extra throw at once instead of failing later in the views.
        mPlatformSaleListModel = intent.getParcelableExtra("mPlatformSaleListModel")!!
        // Every visit starts at a quantity of 1, whatever selectNum the passed model held.
        mPlatformSaleListModel.selectNum = 1
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("寄售详情", true) { finish() }
        }
        initEditPrice()
        initShowUI()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.tvDeList, mBind.ivAdd, mBind.ivMinus) {
            when (it) {
                mBind.ivAdd -> {
                    mPlatformSaleListModel.run {
                        // Add raises the count only while it is below total; showAddAndMinus runs
                        // either way so the icons always match the count.
                        if (selectNum < total) {
                            selectNum += 1
                            mBind.etSelNum.setText(selectNum.toString())
                        }
                        showAddAndMinus(
                            mBind.ivAdd,
                            mBind.ivMinus,
                            total.getOrDefault(0),
                            selectNum.getOrDefault(0)
                        )
                    }

                }

                mBind.ivMinus -> {
                    mPlatformSaleListModel.run {
                        // The buttons never go below 1, while typing can still reach 0, which the
                        // delist check below catches.
                        if (selectNum > 1) {
                            selectNum -= 1
                            mBind.etSelNum.setText(selectNum.toString())
                        }
                        showAddAndMinus(
                            mBind.ivAdd,
                            mBind.ivMinus,
                            total.getOrDefault(0),
                            selectNum.getOrDefault(0)
                        )
                    }
                }

                mBind.tvDeList -> {
                    cardCode = mPlatformSaleListModel.cardCode.getOrEmpty()
                    cardPrice = mPlatformSaleListModel.price.getOrEmpty()
                    cardNum = mPlatformSaleListModel.selectNum.getOrDefault(0)
                    limitedCardCode = mPlatformSaleListModel.limitedCardCode.getOrEmpty()
                    // A typed 0 or a leading-zero entry leaves selectNum at 0, so this stops a
                    // request for no cards.
                    if (cardNum <= 0) {
                        toast("请选择数量")
                        return@setOnclickNoRepeat
                    }
                    showDialogConfirmCancel()
                }
            }
        }
    }

    private fun showDialogConfirmCancel() {
        ConfirmDialog()
            .message(
                "请确认是取消寄售？",
                getResColor(R.color.text666666)
            )
            .negative("取消")
            .positive("确定")
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.getDp())
            .positiveBackground(getResColor(R.color.text01c1c2), 12.getDp())
            .positiveClick {
                // Sends the snapshot taken at the tap, not a fresh read of the model.
                mViewModel.platformSaleBatchSingleCancel(
                    cardCode, cardPrice, cardNum, limitedCardCode
                )
            }
            .show(supportFragmentManager)
    }

    /**
     * 处理输入框的数据 --合法性判断
     */
    private fun initEditPrice() {
        val etSelNum: EditText = mBind.etSelNum
        mBind.etSelNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Reacts only while the field has focus, so setText from the buttons while it is
                // unfocused does not reparse the text.
                if (etSelNum.hasFocus()) {
                    // toEdit returns the field's text after it may have reset it, so input like
                    // "05" ends up as "0" and the count becomes 0.
                    if (toEdit(etSelNum, s?.trim().toString()) == "0") {
                        mPlatformSaleListModel.selectNum = 0
                    } else {
                        val etNum = etSelNum.text.toString().toSafeInt(0)
                        // Caps the count at total: with total 5, typing "12" sets selectNum to 5
                        // and rewrites the text. That setText runs this watcher again, finds 5 not
                        // above 5 and stops.
                        if (etNum > mPlatformSaleListModel.total.getOrDefault(0)) {
                            mPlatformSaleListModel.selectNum =
                                mPlatformSaleListModel.total.getOrDefault(0)
                            etSelNum.setText(mPlatformSaleListModel.total.getOrDefault(0).toString())
                        } else {
                            mPlatformSaleListModel.selectNum = etNum
                        }
                    }
                    showAddAndMinus(
                        mBind.ivAdd,
                        mBind.ivMinus,
                        mPlatformSaleListModel.total.getOrDefault(0),
                        mPlatformSaleListModel.selectNum.getOrDefault(0)
                    )
                }
            }
        })
    }

    /**
     * Turns input that starts with 0 and, once trimmed, is longer than one character into just "0"
     * with the cursor after it, and returns the field's text as it then stands, not str.
     */
    fun toEdit(etPrice: EditText, str: CharSequence): String {
        val spr = str.toString()
        val split = spr.startsWith("0")
        if (split) {
            //以0开头且多于一位时, 替换为 0
            val s: CharSequence = spr
            // st and en bound the text while chars at or below ' ' are skipped. st moves forward
            // until a visible char sets sub, then en moves back; " 07 " becomes "07".
            var st = 0
            var en = s.length - 1
            var sub = false
            //先去掉首尾空白
            while (st <= en) {
                val value: Boolean = s[if (!sub) st else en] <= ' '
                if (!sub) {
                    if (!value) sub = true else st++
                } else {
                    if (!value) break else en--
                }
            }
            val resString = s.subSequence(st, en + 1).toString()
            // A lone "0" is left as typed; only longer strings are reset, which calls the watcher
            // again with "0".
            if (resString.length > 1) {
                etPrice.setText("0")
                etPrice.setSelection(1)
            }
        }
        return etPrice.text.toString()
    }

    /**
     * ivAdd ivMinus 改变
     */
    fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
        // With stock of 1 or less both buttons are off. Otherwise minus is on only above 1 and add
        // only below stock: with stock 3, a count of 1 allows add only, and a count of 3 allows
        // minus only.
        if (stockNum > 1) {
            if (selectedNum > 1) {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus)
                ivMinus.isEnabled = true
            } else {
                ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
                ivMinus.isEnabled = false
            }
            if (stockNum > selectedNum) {
                ivAdd.setImageResource(R.drawable.ic_shopping_add)
                ivAdd.isEnabled = true
            } else {
                ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
                ivAdd.isEnabled = false
            }
        } else {
            ivMinus.setImageResource(R.drawable.ic_shopping_minus_s)
            ivMinus.isEnabled = false
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivAdd.isEnabled = false
        }
    }

    /**
     * 初始化显示
     */
    private fun initShowUI() {
        mBind.ivDetailName.text = mPlatformSaleListModel.cardTitle.getOrEmpty()
        mBind.ivDetailType.text = mPlatformSaleListModel.seriesTitle.getOrEmpty()
        mBind.ivDetailTypeOne.text = mPlatformSaleListModel.qualityTitle.getOrEmpty()

        Glide.with(this)
            .load(mPlatformSaleListModel.display.getNetUrl())
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivDetail)

        // When limitedNumber is 1 the limited code is shown in tvCodeNum in place of the regular
        // card code.
        if (mPlatformSaleListModel.limitedNumber == 1) {
            mBind.tvCodeNum.visible()
            mBind.ivDetailCode.gone()
            mBind.tvCodeNum.text = mPlatformSaleListModel.limitedCardCode.getOrEmpty()
        } else {
            mBind.tvCodeNum.gone()
            mBind.ivDetailCode.visible()
            mBind.ivDetailCode.text = mPlatformSaleListModel.cardCode.getOrEmpty()
        }
        // The price string is shown as given, after a yuan sign.
        mBind.tvPrice.text = "¥" + mPlatformSaleListModel.price

        showAddAndMinus(
            mBind.ivAdd,
            mBind.ivMinus,
            mPlatformSaleListModel.total.getOrDefault(0),
            mPlatformSaleListModel.selectNum.getOrDefault(0)
        )
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is set up here, so success closes the screen right after the toast.
        mViewModel.platformSaleBatchSingleCancelData.observe(this) {
            toast("下架成功")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the white navigation bar and dark status text come back after
        // other screens change them.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
