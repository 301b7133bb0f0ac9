/*
 * Creates or edits one shipping address. onCreate reads the mode, id and selection flag from the
 * intent extras. initView builds the toolbar and region picker and, in "修改" mode, requests the
 * stored address. Clicks are validated and sent to the view model as a create, update or delete
 * call, and the LiveData observers in onRequestSuccess either fill the form or return the outcome
 * with setResult(1, intent). mViewModel.code holds the comma-joined province, city and county
 * names and is shared by the picker, the loaded address and the submit calls.
 */
package com.garronex.cardtide.ui.activity.address

import android.os.Bundle
import android.text.TextUtils
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.databinding.ActivityCardAddressDetailBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import java.io.Serializable
import java.util.StringJoiner

/**
 * describe：收货地址详情
 */
class CardAddressDetailActivity :
    BaseViewActivity<CardAddressViewModel, ActivityCardAddressDetailBinding>() {
    /**
     * Mode string from the extras: "新增" means add; in initView only "修改" loads an existing
     * address.
     */
    var type: String = ""
    /**
     * Taken from the extras, and written back into the result intent by each success observer.
     */
    private var isSelected: Boolean? = null

    /**
     * Built in initPicker; both the llArrowDown click and the loaded-address observer depend on it
     * already existing.
     */
    lateinit var picker: AddressPicker

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val extras = intent?.extras
        // With no intent or no "type" key this falls back to "新增", so the screen opens in add
        // mode.
        type = extras?.getString("type", "新增") ?: "新增"
        // Defaults to "0" and is also passed to the create call.
        mViewModel.id = extras?.getString("id", "0") ?: "0"
        // Null when there are no extras, and false when only the key is missing.
        isSelected = extras?.getBoolean("isSelected", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (type == "修改") {
            mToolbar.initCtBack("编辑地址", true) {
                finish()
            }
            // The loaded address comes back through getAccountAddressUpdateData, which is observed
            // in onRequestSuccess.
            mViewModel.getAccountAddressUpdate(mViewModel.id)
        } else {
            mToolbar.initCtBack("新增地址", true) {
                finish()
            }
        }
        initPicker()
        // Runs after the initCtBack calls above and calls initCtBack again with its own titles.
        initTitle()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            // One handler serves four views and dispatches on view id; cbDefault has no branch,
            // and its state is only read at submit.
            setOnclickNoRepeat(llArrowDown, cbDefault, tvConfirmAddress, tvDeleteAddress) {
                when (it.id) {
                    llArrowDown.id -> {
                        picker.show()
                    }

                    //删除地址
                    tvDeleteAddress.id -> {
                        showAddressDeletePopup()
                    }
                    // 确定
                    tvConfirmAddress.id -> {
                        // Checks run in order and only the first failure shows a toast, so an
                        // empty name together with a bad phone reports only the name.
                        when {
                            etName.text.trim().isEmpty() -> {
                                toast("请输入姓名")
                            }

                            !isValidPhoneNumber(etPhone.text.toString()) -> {
                                toast("请输入正确的手机号")
                            }

                            // Filled only by the picker callback or by a loaded address.
                            tvArrowDown.text.trim().isEmpty() -> {
                                toast("请选择省市区")
                            }

                            etFullAddress.text.trim().isEmpty() -> {
                                toast("请输入详细地址")
                            }

                            else -> {
                                // The region text and detail are joined with one comma, so "ABC"
                                // and "Room 5" become "ABC,Room 5"; onRequestSuccess later splits
                                // on that first comma to get the detail back.
                                if (type == "新增") {
                                    mViewModel.accountAddressCreate(
                                        mViewModel.id,
                                        "${tvArrowDown.text},${etFullAddress.text}",
                                        etName.text.toString(),
                                        etPhone.text.toString(),
                                        mViewModel.code,
                                        "",
                                        if (cbDefault.isChecked) "1" else "0"
                                    )
                                } else {
                                    // Same arguments as create, with mViewModel.id naming the
                                    // address to change.
                                    mViewModel.accountAddressUpdate(
                                        mViewModel.id,
                                        "${tvArrowDown.text},${etFullAddress.text}",
                                        etName.text.toString(),
                                        etPhone.text.toString(),
                                        mViewModel.code,
                                        "",
                                        if (cbDefault.isChecked) "1" else "0"
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 删除地址弹框
     */
    fun showAddressDeletePopup() {
        // The delete request is sent only from the positive button; its result reaches the
        // getCardAccountAddressDeleteData observer.
        CardConfirmDialog().title("删除地址")
            .message(
                "确定删除改地址吗？",
                getResColor(R.color.text666666)
            )
            .negative("取消")
            .positive("确定")
            .negativeBackground(
                getResColor(R.color.bgF3F4F8),
                12.dp
            )
            .positiveBackground(
                getResColor(R.color.text01c1c2),
                12.dp
            )
            .positiveClick {
                mViewModel.getCardAccountAddressDelete(mViewModel.id)
            }
            .show(supportFragmentManager)
    }

    /**
     * 初始化标头
     */
    private fun initTitle() {
        // Add mode hides the delete button, every other mode shows it, and the confirm button is
        // visible in both.
        if (type == "新增") {
            mBind.run {
                mToolbar.initCtBack("新增收货地址", true) { finish() }
            }
            showBottomUi(false)
        } else {
            mBind.run {
                mToolbar.initCtBack("编辑收货地址", true) { finish() }
            }
            showBottomUi(true)
        }
    }

    /**
     * 初始化地址选择器
     */
    private fun initPicker() {

        picker = AddressPicker(this)

        // Reads the JSON asset, mapping the adcode, name and districts fields at province, city
        // and county level.
        picker.setAddressMode("card_map/china_address.json", 0, AddressJsonParser.Builder()
            .provinceCodeField("adcode")
            .provinceNameField("name")
            .provinceChildField("districts")
            .cityCodeField("adcode")
            .cityNameField("name")
            .cityChildField("districts")
            .countyCodeField("adcode")
            .countyNameField("name").build())

        picker.apply {
            // While the wheels scroll, the picker title shows the three current items run
            // together.
            wheelLayout.setOnLinkageSelectedListener { first, second, third ->
                titleView.text = String.format(
                    "%s%s%s",
                    firstWheelView.formatItem(first),
                    secondWheelView.formatItem(second),
                    thirdWheelView.formatItem(third)
                )
            }

            // City and county may be null, and any null name becomes an empty string.
            setOnAddressPickedListener { province: ProvinceEntity, city: CityEntity?, county: CountyEntity? ->
                mBind.apply {
                    tvArrowDown.text =
                        "${province.name ?: ""}${city?.name ?: ""}${county?.name ?: ""}"
                    mBind.tvArrowDown.setTextColor(getResColor(R.color.text222222))

                    // Stores the names comma-joined, for example "A,B,C", or "A,B," when the
                    // county is null.
                    val join1 = StringJoiner(",").apply {
                        add("${province.name ?: ""}")
                        add("${city?.name ?: ""}")
                        add("${county?.name ?: ""}")
                    }
                    mViewModel.code = join1.toString()
                }

            }
        }

    }


    override fun onRequestSuccess() {
        // Fills the form from the address loaded in edit mode.
        mViewModel.getAccountAddressUpdateData.observe(this) {

            mBind.apply {
                etName.setText(it.name)// 收件人
                etPhone.setText(it.mobile)// 手机号
                // A code of "A,B,C" is shown as "ABC".
                tvArrowDown.setText(it.code.replace(",",""))
                etFullAddress.setText(
                    if (it.address.split(",", limit = 2).size > 1) it.address.split(",", limit = 2)[1] else ""
                )// 详细地址
                cbDefault.isChecked = it.isDefault == 1//是否设置默认

                // Needs at least three comma parts, since list1[2] throws
                // IndexOutOfBoundsException otherwise; any parts after the third are dropped from
                // mViewModel.code.
                val list1 = it.code.split(",")
                val join1 = StringJoiner(",").apply {
                    add(list1[0])
                    add(list1[1])
                    add(list1[2])
                }
                mViewModel.code = join1.toString()
                // Preselects the wheels, so reopening the picker starts at the stored region.
                picker.setDefaultValue(list1[0], list1[1], list1[2])
            }

        }
        mViewModel.accountAddressCreatexData.observe(this) {
            toast("保存成功")
            isSelected = false
            // The cast selects the putExtra(String, Serializable) overload, because a Boolean?
            // does not fit the Boolean one.
            intent.putExtra("isSelected", isSelected as Serializable?)
            setResult(1, intent)
            finish()
        }
        // Returns the edited contact and address so the caller can display them without reloading.
        mViewModel.accountAddressUpdateData.observe(this) {
            toast("修改成功")

            isSelected = true
            // For example, "Ann" and "13812345678" give "Ann 13812345678".
            intent.putExtra("mecAdInfo",mBind.etName.text.toString() + " " + mBind.etPhone.text.toString())
            // Code "A,B,C" plus detail "Room 5" gives "ABCRoom 5", with no separator.
            intent.putExtra("mecAdAddress",mViewModel.code.replace(",","") + mBind.etFullAddress.text.toString())
            intent.putExtra("address_id",mViewModel.id)

            intent.putExtra("isSelected", isSelected as Serializable?)
            setResult(1, intent)

            finish()
        }

        // On deletion, result code 1 is returned with isSelected false, the same as after a
        // create.
        mViewModel.getCardAccountAddressDeleteData.observe(this) {
            toast("删除成功")
            isSelected = false
            intent.putExtra("isSelected", isSelected as Serializable?)
            setResult(1, intent)

            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only these three address endpoints show their error text here; other requests get just
        // the base handling.
        if (loadStatus.requestCode == "api/account/address_update" || loadStatus.requestCode == "api/account/address_delete" || loadStatus.requestCode == "api/account/address_create") {
            toast(loadStatus.errorMessage)
        }
    }


    /**
     * 底部view是否展示
     */
    private fun showBottomUi(isShow: Boolean) {
        mBind.apply {
            if (isShow) {
                tvDeleteAddress.visible()
                tvConfirmAddress.visible()
            } else {

                tvDeleteAddress.gone()
                tvConfirmAddress.visible()
            }
        }
    }


    fun isValidPhoneNumber(phoneNo: String): Boolean {
        // Empty input returns false before the regex runs.
        if (TextUtils.isEmpty(phoneNo)) {
            return false
        }
        // Needs exactly 11 digits, starting with 1 followed by 3 to 9: "13812345678" passes, while
        // "12812345678" and any 10-digit number fail, and surrounding spaces are not trimmed.
        return phoneNo.matches(Regex("^1[3-9]\\d{9}$"))
    }

    override fun onResume() {
        super.onResume()
        // Applied again on every resume, setting a white navigation bar and dark status-bar text.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

}
