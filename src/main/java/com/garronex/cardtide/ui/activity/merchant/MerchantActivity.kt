/*
 * Runs the merchant onboarding screen, which shows either an entry form (business type, shop name,
 * region, detailed address, agreement checkbox) or a review-status panel, chosen by intent flags.
 * Form choices are kept in activity fields: type id from the popup or the loaded type list, and
 * region names from the address picker. The agreement must be read in a separate screen before the
 * checkbox can stay checked. After the fields pass validation and the user accepts a confirmation
 * dialog, the values go to the view model as an apply or an update call. The screen closes once
 * either result is observed.
 */
package com.garronex.cardtide.ui.activity.merchant

import android.os.Bundle
import android.content.Intent
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.app.widget.popup.MerchantOperationTypePopup
import com.garronex.cardtide.data.response.MerchantShopInfoModel
import com.garronex.cardtide.data.response.MerchantShopType
import com.garronex.cardtide.databinding.ActivityMerchantBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

class MerchantActivity :
    BaseViewActivity<MerchantViewModel, ActivityMerchantBinding>() {
    /**
     * Set only from the agreement screen's result. While it is false, any tap on the checkbox or
     * agreement text clears the box and opens that screen.
     */
    var isCheck = false
    /**
     * When true, the shop info and type extras are not read, and the review panel shows the
     * pending state whose finish button just closes the screen.
     */
    var isExamine = false
    private var mMerchantShopInfoModel: MerchantShopInfoModel? = null //店铺信息
    /**
     * Chooses both the panel shown at start and whether confirming calls update (true) or apply
     * (false).
     */
    private var mOpen = false //是否修改商家入驻信息
    lateinit var picker: AddressPicker
    /**
     * Holds the type id, not its display name. It stays empty until the intent, the popup or the
     * first loaded type fills it, and while empty the next step is refused.
     */
    var mOperationType = "" //经营类型
    /**
     * Region names sent on submit, filled by the picker or copied from rejected shop info. The
     * tvAddress text only serves the non-empty check.
     */
    private var mProvince = ""
    private var mCity = ""
    private var mCounty = ""
    /**
     * Backing list for the type popup, appended to on each emission of the type data.
     */
    val mMerchantShopType = ArrayList<MerchantShopType>() //经营类型

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so the flags are already set for anything the base
        // class runs during creation.
        mOpen = intent.getBooleanExtra("isOpen", false)
        isExamine = intent.getBooleanExtra("isExamine", false)
        if (!isExamine) {
            mMerchantShopInfoModel =
                intent.getParcelableExtra("mMerchantShopInfoModel")
            mOperationType = intent.getStringExtra("mOperationType") ?: ""
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(mBind) {
            // The span only colours the title. Its onClick is empty, so taps on tvAgreement are
            // handled by the shared click handler.
            val text = "我已阅读并同意 《商家入驻协议》"
            tvAgreement.text =
                text.replaceSpan(
                    "《商家入驻协议》"
                ) {
                    HighlightSpan(
                        getResColor(R.color.text01c1c2),
                        onClick = {})
                }
        }

        initShowUi()
        // The picker must exist before llAddress is tapped, because the click handler calls
        // picker.show() on the lateinit field.
        initPicker()
        updateCb()
        mViewModel.getMerchantType() //获取经营类型
    }

    private fun updateCb() {
        with(mBind) {
            // Only swaps the next button's background between full and faded colour. Submission is
            // still gated by the isChecked check in validation.
            cbCheck.setOnCheckedChangeListener { _, boolean ->
                if (boolean) {
                    tvConfirmNext.background =
                        getResDrawable(R.drawable.shape_round_01c1c2_12)
                } else {
                    tvConfirmNext.background =
                        getResDrawable(R.drawable.shape_round_8001c1c2_12)
                }
            }
        }
    }

    private fun initShowUi() {
        with(mBind) {
            // Three cases are handled here: mOpen false shows the form; mOpen with isExamine shows
            // the pending panel; mOpen without isExamine shows the failure panel and pre-fills the
            // hidden form.
            if (mOpen) { //从信息已经提交进入
                llMerchant.gone()
                llExamine.visible()
                if (isExamine) { //审核中
                    tvExamine.text = "审核中..."
                    tvExamineIng.text = "商家入驻信息已提交，正在审核中..."
                    tvFinish.text = "返回"
                    ivExamine.setImageResource(R.drawable.ic_merchant_examineing)
                } else { //审核失败
                    tvExamine.text = "审核失败"
                    // Shows the stored rejection reason when it is non-empty, otherwise a generic
                    // resubmit message.
                    if (mMerchantShopInfoModel?.reason.getOrEmpty().isNotEmpty()) {
                        tvExamineIng.text =
                            mMerchantShopInfoModel?.reason.getOrEmpty()
                    } else {
                        tvExamineIng.text = "审核失败您可以重新提交"
                    }
                    tvFinish.text = "重新填写"
                    ivExamine.setImageResource(R.drawable.ic_merchant_examine_error)
                    // Pre-fills the form for resubmission. Region fields are also copied, so
                    // sending again without reopening the picker still includes them. The type id
                    // is not set here; it comes from the mOperationType extra.
                    mMerchantShopInfoModel?.apply {
                        mBind.tvOperationType.text =
                            shopType?.name.getOrEmpty() //经营类型
                        mBind.tvAddress
                            .text = "${mMerchantShopInfoModel?.provinceName} ${mMerchantShopInfoModel?.cityName} ${mMerchantShopInfoModel?.areaName}" //地址
                        mBind.tvAddressDetail
                            .setText(mMerchantShopInfoModel?.address.getOrEmpty()) //详细地址
                        mProvince = mMerchantShopInfoModel?.provinceName.getOrEmpty()
                        mCity = mMerchantShopInfoModel?.cityName.getOrEmpty()
                        mCounty = mMerchantShopInfoModel?.areaName.getOrEmpty()
                    }
                }


            } else {
                llMerchant.visible()
                llExamine.gone()
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        with(mBind) {
            // A single handler serves all listed views and dispatches on the view id.
            setOnclickNoRepeat(
                ivBack,              // 返回按钮
                ivBackExamine,//审核返回按钮
                llOperationType,     // 经营类型
                tvAgreement,         // 协议文本
                cbCheck,             // 协议复选框
                tvCancel,            // 取消按钮
                tvConfirmNext,       // 下一步按钮
                llAddress,
                ivExamine,//审核图标
                tvFinish  //完成按钮
            ) {
                when (it.id) {
                    mBind.ivBack.id, mBind.ivBackExamine.id, mBind.tvCancel.id -> {
                        finish()
                    }

                    mBind.llOperationType.id -> {
                        showOperationTypePopup(mMerchantShopType)
                    }

                    // Before the agreement is read, the box is unchecked and the agreement screen
                    // opens with request code 100. Its result is handled in onActivityResult.
                    mBind.tvAgreement.id, mBind.cbCheck.id -> {
                        if (isCheck) {
                            cbCheck.isChecked
                        } else {
                            cbCheck.isChecked = false
                            val bundle = Bundle().apply {

                            }
                            toStartActivity(MerchantAgreementActivity::class.java, 100, bundle)
                        }
                    }

                    mBind.llAddress.id -> { //选择地址弹窗
                        picker.show()
                    }


                    mBind.tvConfirmNext.id -> { //下一步
                        // Only the first failing check shows a toast. For example, an empty type
                        // and an empty name together show only the type message.
                        when {
                            mOperationType.isEmpty() -> {
                                "请选择经营类型".toast()
                            }

                            mBind.tvShopName.text.isEmpty() -> {
                                "请输入店铺名称".toast()
                            }

                            mBind.tvAddress.text.isEmpty() -> {
                                "请选择城市/区域".toast()
                            }

                            mBind.tvAddressDetail.text.isEmpty() -> {
                                "请输入详情地址".toast()
                            }

                            !mBind.cbCheck.isChecked -> {
                                "请勾选商家入驻协议".toast()
                            }

                            else -> {
                                showNextPopup()
                            }
                        }
                    }

                    // In the pending state this closes the screen. After a failure it switches to
                    // the form, which already holds the rejected values.
                    mBind.tvFinish.id -> {  //完成按钮
                        if (isExamine) { //审核中
                            finish()
                        } else {
                            llMerchant.visible()
                            llExamine.gone()
                        }
                    }
                }
            }
        }
    }


    private fun initPicker() {
        // Region data comes from the bundled JSON asset. Each of the three levels maps adcode to
        // code and name to name, and districts holds the children of province and city.
        picker = AddressPicker(this)
        picker.setAddressMode(
            "card_map/china_address.json", 0,
            AddressJsonParser.Builder()
                .provinceCodeField("adcode")
                .provinceNameField("name")
                .provinceChildField("districts")
                .cityCodeField("adcode")
                .cityNameField("name")
                .cityChildField("districts")
                .countyCodeField("adcode")
                .countyNameField("name")
                .build()
        )

        // While the wheels move, the title shows the three current items joined with no separator.
        picker.wheelLayout.setOnLinkageSelectedListener { index1, index2, index3 ->
            picker.titleView.text = String.format(
                "%s%s%s",
                picker.firstWheelView.formatItem(index1),
                picker.secondWheelView.formatItem(index2),
                picker.thirdWheelView.formatItem(index3)
            )
        }

        // City and county can be null and become empty strings. tvAddress joins the names with no
        // spaces, while the failure prefill uses spaces; the darker text colour marks a picked
        // value.
        picker.setOnAddressPickedListener { provinceEntity, cityEntity, countyEntity ->
            mBind.tvAddress.text =
                "${provinceEntity.name ?: ""}${cityEntity?.name ?: ""}${countyEntity?.name ?: ""}"
            mBind.tvAddress.setTextColor(getResColor(R.color.text222222))
            mProvince = provinceEntity.name ?: ""
            mCity = cityEntity?.name ?: ""
            mCounty = countyEntity?.name ?: ""
        }
    }


    fun showNextPopup() {
        // Nothing is sent unless the positive button is pressed. Both branches pass the same six
        // values, and mOpen alone picks the endpoint.
        CardConfirmDialog().title("提示")
            .message(
                "请确定您所填写的身份信息，为店铺实际 所有人信息，校验通过后将不支持修改",
                getResColor(R.color.text666666)
            )
            .positive("确定")
            .negative("取消")
            .positiveBackground(
                getResColor(R.color.text01c1c2),
                12.dp
            )
            .negativeBackground(getResColor(R.color.bgF3F4F8), 12.dp)
            .positiveClick {
                with(mBind) {
                    if (mOpen) { //从信息已经提交的界面进来的，修改商家信息
                        mViewModel.getMerchantShopUpdate(
                            mOperationType.getOrEmpty(),
                            tvShopName.text.toString(),
                            mProvince,
                            mCity,
                            mCounty,
                            tvAddressDetail.text.toString()
                        )
                    } else {
                        mViewModel.getMerchantShopApply(
                            mOperationType.getOrEmpty(),
                            tvShopName.text.toString(),
                            mProvince,
                            mCity,
                            mCounty,
                            tvAddressDetail.text.toString()
                        )


                    }


                }
            }
            .show(supportFragmentManager)
    }

    //显示经营类型弹窗
    fun showOperationTypePopup(data: ArrayList<MerchantShopType>) {
        // The popup receives the current id so it can mark the selection. In the callback, the
        // first value is stored as the id and the second is shown as the label.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                MerchantOperationTypePopup(
                    this,
                    data,
                    mOperationType.getOrEmpty(),
                    { m, n ->
                        mOperationType = m.getOrEmpty()
                        mBind.tvOperationType.text = n.getOrEmpty()
                    })
            )
            .show()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The type, owner, apply and update results are observed only from this method.
        mViewModel.getMerchantTypeData.observe(this) {
            mBind.run {
                mMerchantShopType.addAll(it)
                // Defaults to the first type only when no type came from the intent. An empty
                // list leaves the id empty, which blocks "next".
                if (mOperationType.isEmpty()) {
                    mOperationType = it.getOrNull(0)?.id.getOrEmpty()
                    tvOperationType.text = it.getOrNull(0)?.name.getOrEmpty() //经营类型
                } else {
                    // When the intent supplied an id, its label is found by matching ids. If no
                    // type matches, the label keeps whatever was set before, such as the rejected
                    // shop's type name.
                    it.firstOrNull { type -> type.id == mOperationType }?.let { type ->
                        tvOperationType.text = type.name.getOrEmpty()
                    }
                }
            }
        }

        mViewModel.getMerchantOwnerData.observe(this) {
            mBind.run {
                // Owner name, ID number and phone are display-only and are not part of the submit
                // calls.
                tvName.text = it.name.getOrEmpty()
                tvIdNumber.text = it.idCard.getOrEmpty()
                tvPhone.text = it.mobile.getOrEmpty()
            }
        }

        // Apply and update end the same way, with the same toast and closing the screen.
        mViewModel.getMerchantShopApplyData.observe(this) {
            "您已提交申请，请耐心等待审核结果".toast()
            finish()
        }

        mViewModel.getMerchantShopUpdateData.observe(this) {
            "您已提交申请，请耐心等待审核结果".toast()
            finish()
        }
    }

    //这里会调用当同意完协议的返回的结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 with result code 1 is accepted. Missing extras count as false, and
        // setting isChecked fires the checkbox listener that updates the button background.
        if (requestCode == 100 && resultCode == 1) {
            isCheck = data?.extras?.getBoolean("isCheck") ?: false  //已经阅读
            mBind.cbCheck.isChecked = data?.extras?.getBoolean("check") ?: false //已经同意了
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the agreement screen, so owner data is
        // requested again each time.
        mViewModel.getMerchantOwner()

        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.20f).init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
