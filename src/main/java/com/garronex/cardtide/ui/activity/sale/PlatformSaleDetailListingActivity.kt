/*
 * Lists a card for consignment. It shows the card from a PlatformSaleListModel passed in the
 * intent and lets the user pick a quantity and a price. Clicking tvListing runs a chain of checks,
 * then either sends the user to set an operation password or collects it in PayPwdPopup. The popup
 * copies card code, price, quantity, limited code and password into fields and asks the view model
 * for the wallet account state. The observers in onRequestSuccess then either submit the sale from
 * those fields or start the wallet fee or wallet-opening flow. Quantity lives in
 * mPlatformSaleListModel.selectNum, which the +/- buttons, the quantity watcher and submission all
 * share, and showAddAndMinus keeps the button states in step with it.
 */
package com.garronex.cardtide.ui.activity.sale

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.PayPwdPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.data.response.PlatformSaleListModel
import com.garronex.cardtide.databinding.ActivityPlatFormSaleDetailListingBinding
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.wallet.SetPayPwdActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class PlatformSaleDetailListingActivity :BaseViewActivity<PlatformSaleViewModel, ActivityPlatFormSaleDetailListingBinding>() {

    /**
     * Values copied from the form and model when the password is entered. They are read later by
     * the wallet-state observer, so they must be set before getElectronicAccountIndex is called.
     */
    private var cardCode :String =""
    private var cardPrice :String =""
    private var cardNum :Int= 0
    private var limitedCardCode :String =""
    private var passWord :String =""
    /**
     * Holds the fee amount once the user accepts the wallet fee dialog.
     */
    private var mOpenAmount :String =""
    /**
     * Card being listed, read from the intent extra in onCreate; every other method reads and
     * mutates it, above all its selectNum.
     */
    private lateinit var mPlatformSaleListModel: PlatformSaleListModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing "mPlatformSaleListModel" extra throw at startup, so callers must
        // always supply it.
        mPlatformSaleListModel = intent.getParcelableExtra("mPlatformSaleListModel")!!
        mPlatformSaleListModel.selectNum =1 //默认选中一个卡片
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("寄售详情", true) { finish() }
        }
        // Underlines the agreement text so it reads as a link to the consignment agreement page
        // opened below.
        mBind.tvXy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mBind.tvXy.setOnClickListener {
            toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                putString("url", "https://files.consign.example/xieyi/jsxy.html")
                putString("type_key", "寄售协议")
            })
        }
        initEditPrice()
        initShowUI()


    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // setOnclickNoRepeat routes all three views through one handler; branches are picked
            // by view id.
            setOnclickNoRepeat(tvListing, ivAdd, ivMinus) {
                when (it.id) {
                    R.id.tvListing -> {
                        // Checks run in a fixed order: real-name status, agreement checkbox,
                        // price, quantity, then the operation-password state; the first failing
                        // check shows its prompt and stops.
                        if (AppCommonExt.needRealNameAuth()) {
                            showRealNameAuthPopup()
                        } else {
                            if (!cbXy.isChecked) {
                                toast("请先勾选寄售协议")
                                return@setOnclickNoRepeat
                            }
                            // A price is required and must not convert to 0 as a decimal number.
                            if (etPrice.text.toString().isNotEmpty() && ((etPrice.text.toString().toDoubleOrNull() ?: 0.0) != 0.0)) {
                                //判断是不是选择了卡片
                                if(mPlatformSaleListModel.selectNum <=0){
                                    toast("请选择数量")
                                    return@setOnclickNoRepeat
                                }

                                //判断是否设置了操作密码，如果没设置则提示现设置，设置了则弹出输入密码窗口
                                if (UserDataStore.getData("isPaypassword", 0) == 0) {
                                    showOpenSetPwdDialog()
                                } else {
                                    showPayPwdPopup()
                                }
                            } else {
                                toast("请输入寄售价格")
                            }

                        }
                    }

                    R.id.ivAdd -> {
                        // Caps the count at total, so the button never selects more than the
                        // stock. The setText below does not re-enter the quantity watcher's logic
                        // because that watcher only acts while etSelNum has focus.
                        if(mPlatformSaleListModel.selectNum <mPlatformSaleListModel.total)
                        {
                            mPlatformSaleListModel.selectNum++
                            etSelNum.setText("${mPlatformSaleListModel.selectNum}")
                        }
                        showAddAndMinus(
                            ivAdd, ivMinus, mPlatformSaleListModel.total.getOrDefault(0),
                            mPlatformSaleListModel.selectNum.getOrDefault(0)
                        )
                    }

                    R.id.ivMinus -> {
                        // Floor of 1 for the minus button; with selectNum 1 the click changes
                        // nothing but still refreshes button states.
                        if(mPlatformSaleListModel.selectNum >1)
                        {
                            mPlatformSaleListModel.selectNum--
                            etSelNum.setText("${mPlatformSaleListModel.selectNum}")
                        }
                        showAddAndMinus(
                            ivAdd, ivMinus, mPlatformSaleListModel.total.getOrDefault(0),
                            mPlatformSaleListModel.selectNum.getOrDefault(0)
                        )

                    }
                    else -> {}
                }
            }
        }
    }

    private fun showOpenSetPwdDialog() {
        CardConfirmDialog()
            .title("操作密码")
            .message("当前未设置操作密码，是否前往设置")
            .negative("取消")
            .positive("去设置")
            .positiveClick {
                toStartActivity(SetPayPwdActivity::class.java)
            }.show(supportFragmentManager)
    }

    private fun showPayPwdPopup() {
        // The callback runs with the entered password. It copies everything the sale request needs
        // into fields, then starts the wallet check; the sale itself is sent later from the
        // getElectronicAccountIndexData observer.
        XPopup.Builder(this).autoFocusEditText(false).asCustom(
            PayPwdPopup(this) {
                passWord =it
                cardCode=mPlatformSaleListModel.cardCode.getOrEmpty()
                cardPrice= mBind.etPrice.text.toString()
                cardNum =mPlatformSaleListModel.selectNum.getOrDefault(0)
                limitedCardCode =mPlatformSaleListModel.limitedCardCode.getOrEmpty()
                mViewModel.getElectronicAccountIndex()
            }).show()
    }

    private fun initEditPrice() {

        // Keeps selectNum in step with typed quantity, only while the field has focus. A leading
        // zero collapses the text to "0" (selectNum 0). A value above total is clamped, e.g. total
        // 5 and typed "12" gives selectNum 5 and text "5"; the setText re-fires this watcher,
        // which then sees 5 and changes nothing.
        mBind.etSelNum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (mBind.etSelNum.hasFocus()) {
                    if (toEdit(mBind.etSelNum, s.trim().toString()) == "0") {
                        mPlatformSaleListModel.selectNum =0
                    } else {
                       // Parsed through toSafeInt with 0 as its fallback argument, then compared
                       // with total (null total counts as 0).
                       var num = mBind.etSelNum.text.toString().toSafeInt(0)
                       if(num >mPlatformSaleListModel.total.getOrDefault(0))
                       {
                           mPlatformSaleListModel.selectNum =mPlatformSaleListModel.total.getOrDefault(0)
                           mBind.etSelNum.setText("${mPlatformSaleListModel.selectNum.getOrDefault(0)}")

                       }else{
                           mPlatformSaleListModel.selectNum =num
                       }
                    }
                    showAddAndMinus(
                        mBind.ivAdd, mBind.ivMinus,
                        mPlatformSaleListModel.total.getOrDefault(0),
                        mPlatformSaleListModel.selectNum.getOrDefault(0)
                    )
                }
            }
        })
        // On each price change, updates the submit button border and normalises the text through
        // toEditDouble. Any setText there fires this watcher again with the corrected string,
        // which then passes unchanged.
        mBind.etPrice.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s?.trim().isNullOrBlank()){
                    // Empty or blank price: the same border color with alpha 0x80, i.e. half
                    // transparent; any other text gives the opaque border.
                    mBind.tvListing.background = mBind.tvListing.shapeBackground(
                        radius = 12.getDp(),        // 圆角
                        strokeColor = Color.parseColor("#8001c1c2")
                    )
                }else  {
                    mBind.tvListing.background = mBind.tvListing.shapeBackground(
                        radius = 12.getDp(),        // 圆角
                        strokeColor = Color.parseColor("#01c1c2")
                    )
                }
                // 获取编辑框中输入的文字
                val priceText = s ?: ""

                // 校正输入的价格格式
                toEditDouble(priceText)


            }
        })
    }
    /**
     * 展示实名认证弹窗
     */
    private fun showRealNameAuthPopup() {
        CardConfirmDialog()
            .title("实名认证")
            .message("您当前未进行实名认证，请先认证！")
            .negative("取消")
            .positive("去认证")
            .negativeBackground(getResColor(R.color.bgF3F4F8),12.getDp())
            .positiveBackground(getResColor(R.color.text01c1c2),12.getDp())
            .positiveClick {
                toStartActivity(AuthActivity::class.java)
            }.show(supportFragmentManager)
    }



    /**
     * Collapses any quantity that starts with "0" and has more than one character to "0", e.g.
     * "05" becomes "0". Returns the field's text after that step, so the caller sees "0" in both
     * the collapsed case and a plain "0".
     */
    fun toEdit(etPrice: EditText, str: CharSequence): String {
        val editText = str.toString()
        if (editText.startsWith("0")) {
            if (editText.trim().length > 1) {
                etPrice.setText("0")
                etPrice.setSelection(1) // 将光标移动到最后
            }
        }
        return etPrice.text.toString()
    }

    /**
     * Rewrites etPrice in place rather than returning a value. Steps: prefix a leading "." with
     * "0" (".5" becomes "0.5"); cut a leading "0" not followed by "." down to "0" ("07" becomes
     * "0"); cut more than two decimals ("12.345" becomes "12.34").
     */
    fun toEditDouble(str: CharSequence){
        var editText = str.toString() //获取到的输入框信息

        // 首先判断用户是否首先输入了小数点，
        // 如果输入了小数点则给输入框前面加上一个0
        if (editText.trim().startsWith(".")) {
            val finalquConts = "0$editText"
            mBind.etPrice.setText(finalquConts)
            mBind.etPrice.setSelection(2)
            // Later steps use the prefixed text, so "0.5" passes the leading-zero check because
            // its second character is ".".
            editText = finalquConts
        }

        // 如果第一个数字为0，第二个不为点，九尾除0以外的数字
        //则取第一个数字
        if (editText.startsWith("0")) {
            if (editText.trim().length > 1) {
                val text = editText.substring(1, 2)
                if (text != ".") {
                    mBind.etPrice.setText(editText.subSequence(0, 1))
                    mBind.etPrice.setSelection(1)
                    // Returns early because the text is already reduced to "0" and has no decimals
                    // left to trim.
                    return
                }
            }
        }

        // 如果小数点之后的位数超过两位，则就只取小数点后两位
        if (editText.trim().contains(".")) {
            // Only split[1] is checked, so text with a second "." keeps whatever follows it.
            val split = editText.split(".")
            if (split.size > 1) {
                if (split[1].length > 2) {
                    val qustr = split[0]
                    val housan = split[1].substring(0, 2)
                    val finalText = "$qustr.$housan"
                    mBind.etPrice.setText(finalText)
                    mBind.etPrice.setSelection(finalText.length)
                }
            }
        }
    }



    /**
     * 根据库存和已选数量切换加减按钮的状态
     * */
    fun showAddAndMinus(ivAdd: ImageView, ivMinus: ImageView, stockNum: Int, selectedNum: Int) {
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
            ivAdd.setImageResource(R.drawable.ic_shopping_add_s)
            ivMinus.isEnabled = false
            ivAdd.isEnabled = false
        }
    }
    /**
     * Fills the card header from the model and sets the starting button state, which comes from
     * selectNum 1 set in onCreate.
     */
    private fun initShowUI() {
        mBind.apply {
            mPlatformSaleListModel.apply {
                ivDetailName.text =cardTitle.getOrEmpty()
                ivDetailType.text =seriesTitle.getOrEmpty()
                ivDetailTypeOne.text =qualityTitle.getOrEmpty()
                Glide.with(this@PlatformSaleDetailListingActivity)
                    .load(display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(ivDetail)
                // limitedNumber == 1 shows limitedCardCode in tvCodeNum; any other value shows
                // cardCode in ivDetailCode, with the other view hidden.
                if (limitedNumber == 1){
                   tvCodeNum.text =limitedCardCode.getOrEmpty()
                    tvCodeNum.visible()
                    ivDetailCode.gone()
                }else{
                    ivDetailCode.text =cardCode.getOrEmpty()
                    ivDetailCode.visible()
                    tvCodeNum.gone()
                }

                showAddAndMinus(
                    mBind.ivAdd, mBind.ivMinus,
                    mPlatformSaleListModel.total.getOrDefault(0),
                    mPlatformSaleListModel.selectNum.getOrDefault(0)
                )


            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.apply {
            // A successful sale ends the screen.
            platformSaleBatchSaleSingleData.observe(this@PlatformSaleDetailListingActivity){
                toast("寄售成功")
                finish()
            }
            //回调判断是否开通钱包
            getElectronicAccountIndexData.observe(this@PlatformSaleDetailListingActivity){it->
                if (it.electronic.isNotEmpty()){
                    // 默认使用开通地址
                    var url = it.electronic[0].applyUrl

                    //是否开通
                    if (it.electronic[0].isOpen == 1){
                        url = it.electronic[0].loginUrl
                    }

                    //是否缴费
                    if (it.electronic[0].isPay==0&&it.electronic[0].isOpen==0){
                        // Unpaid and unopened leads to the fee flow. Opened and unpaid skips the
                        // fee check and goes on to the sale. Paid and unopened asks to open the
                        // wallet, using applyUrl.
                        showHuiPayDialog(it.electronic[0].amount)
                    }else{
                        //是否开通
                        if(it.electronic[0].isOpen ==0){
                            showOpenPayDialog(url,it)
                        }else{
                            //走寄售单个流程
                            mViewModel.platformSaleBatchSaleSingle(cardCode,cardPrice, cardNum,limitedCardCode,passWord)
                        }
                    }
                }
            }
            //拿到订单号后提交汇付开户订单
            huiPayOrderIdData.observe(this@PlatformSaleDetailListingActivity){
                // Second step of the fee flow started in showHuiPayDialog: the order id from
                // getHuiPayOrderId is submitted; the other arguments are passed as they stand.
                mViewModel.submitHuiPayOpenOrder(it.orderId,   null,
                    "140", null)
            }

            //打开汇付开户缴费页面
            huiPayOrderData.observe(this@PlatformSaleDetailListingActivity){
                // Final fee step: ends the loading indicator shown in showHuiPayDialog and opens
                // the returned value as a web page URL.
                dismissLoadingExt()
                toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                    putString("url", it)
                    putString("type_key", "hui_pay_open_account_fee")
                })
            }

        }
    }

    //续费
    /**
     * 续费弹窗判断
     * */
    private fun showHuiPayDialog(amount:String) {
        CardConfirmDialog()
            .title("续费提醒")
            .message("尊敬的客户您好，为了保障您能正常使用汇付钱包，请提前缴纳钱包开户费用${amount}元，该费用为汇付收取。")
            .positive(getResString(R.string.wallet_go_renewal))
            .negative(getResString(R.string.common_i_know))
            .positiveClick {
                // The loading indicator stays up through getHuiPayOrderId and
                // submitHuiPayOpenOrder, and is dismissed only in the huiPayOrderData observer.
                showLoadingExt("加载中，请稍后...")
                mOpenAmount =amount
                //获取汇付开户订单号
                mViewModel.getHuiPayOrderId()
            }.show(supportFragmentManager)
    }

    private fun showOpenPayDialog(url: String,it:ElectronicAccountIndex) {
        CardConfirmDialog()
            .title("钱包开通")
            .message("当前未开通汇付钱包，是否前往开通")
            .positive("去开通")
            .negative("否")
            .positiveClick {
                // Opens the wallet page with the stored "token" (empty if none) and the current
                // time appended as query parameters; the title comes from the first electronic
                // entry's name.
                toStartActivity(CommonWebActivity::class.java, Bundle().apply {
                    putString(
                        "url",
                        "${url}?token=${UserDataStore.getData("token", "")}&cardtide_t=${AppCommonExt.getCurTime()}"
                    )
                    putString("type_key", "hui_pay")
                    putString("title", it.electronic[0].name.getOrEmpty())
                })
            }.show(supportFragmentManager)
    }




    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Shows the error message after the base class has handled the failed request.
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Status and navigation bar styling is reapplied on every resume, with mToolbar used as
        // the title bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mToolbar)
            .init()
    }






}
