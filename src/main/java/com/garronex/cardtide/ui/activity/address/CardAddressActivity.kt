/*
 * Shows a paged, pull-to-refresh list of account addresses and, when opened with a non-empty
 * "type" extra, returns the tapped address to the caller instead of opening the editor. onCreate
 * copies the caller's current selection from the extras into the default fields. onResume reloads
 * page one through the view model, and the observer set in onRequestSuccess either replaces or
 * extends the list. Edits started from the edit icon report back through onActivityResult, which
 * overwrites those fields, and onBackPressed returns them with result code 1.
 */
package com.garronex.cardtide.ui.activity.address

import android.content.Intent
import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.databinding.ActivityCardAddressBinding
import com.garronex.cardtide.databinding.CtItemAddressBinding
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import java.io.Serializable

class CardAddressActivity :
    BaseViewActivity<CardAddressViewModel, ActivityCardAddressBinding>() {

    /**
     * Nullable, but onCreate always gives it a value before any `!!` read; it becomes true once an
     * address is picked here or a detail screen reports one as selected.
     */
    var isSelected: Boolean? = null

    /**
     * These three hold the last known selection, first from the launch extras and then from detail
     * results, and are sent back on back press when isSelected is true.
     */
    private var defaultAddress = ""
    private var defaultAddressInfo = ""
    private var defaultAddressId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val type = extras?.getString("type", "")
        // An empty type means browsing mode, where a row tap opens the editor; any other value
        // makes a row tap return that address.
        mViewModel.type = type ?: ""
        val addressId = extras?.getString("address_id")
        defaultAddressId = addressId ?: ""
        val mecAdInfo = extras?.getString("mecAdInfo")
        defaultAddressInfo = mecAdInfo ?: ""
        val mecAdAddress = extras?.getString("mecAdAddress")
        defaultAddress = mecAdAddress ?: ""
        // getBoolean yields false for a missing key, so isSelected is non-null from here on.
        isSelected = extras?.getBoolean("isSelected") ?: false
    }
    override fun initView(savedInstanceState: Bundle?) {
        with(AppCommonExt) {
            mToolbar.initCtBack("收货地址", true) { onBackPressed() }
        }
        initRefresh()
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.btnAddAddress) {
            when (it.id) {
                R.id.btnAddAddress -> {
                    toStartActivity(CardAddressDetailActivity::class.java, Bundle().apply {
                        putString("type", "新增")
                        putBoolean("isAdd", true)
                    })
                }
            }
        }
    }


    private fun initRefresh() {
       mBind.mPageRefresh.apply {
           setEmptyLayout(R.layout.ct_address_layout_empty)
           setPreloadIndex(4)
           setEnableRefresh(true)
           setEnableLoadMore(true)
           // The boolean comes back as isRefresh on the result and decides whether the page
           // replaces or extends the list.
           onRefresh { mViewModel.getCardAccountAddressList(true) }
           onLoadMore { mViewModel.getCardAccountAddressList(false) }
       }
    }

    private fun initList() {
        mBind.rvAddress.linear().setup {
            addType<CardAddressList> { R.layout.ct_item_address }
            onBind {
                val data = getModel<CardAddressList>()
                val binding = getBinding<CtItemAddressBinding>()
            }
            onClick(R.id.ivEdit) {
                val model = getModel<CardAddressList>()
                // Started for a result with ADDRESS_RESULT_CODE so the detail screen's reply
                // reaches onActivityResult, and the current isSelected is forwarded.
                toStartActivity(this@CardAddressActivity,CardAddressDetailActivity::class.java, ADDRESS_RESULT_CODE, Bundle().apply {
                    putString("type", "修改")
                    putString("id", model.id.getOrEmpty())
                    putBoolean("isSelected",isSelected!!)
                })
            }
            onClick(R.id.rootItem) {
                val model = getModel<CardAddressList>()
                if(mViewModel.type != "") {
                    isSelected = true
                    // Uses the same extra keys onBackPressed sends; name "A" and mobile "1" give
                    // "A 1", and an address "X,Y" is returned as "XY".
                    intent.putExtra("mecAdInfo", model.name +" "+ model.mobile)
                    intent.putExtra("mecAdAddress", model.address.replace(",",""))
                    intent.putExtra("address_id",model.id)
                    intent.putExtra("isSelected",isSelected!! as Serializable)
                    setResult(1, intent)
                    finish()
                }else {
                    toStartActivity(CardAddressDetailActivity::class.java, Bundle().apply {
                        putString("type", "修改")
                        putString("id", model.id.getOrEmpty())
                    })
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardAccountAddressListData.observe(this) { item ->
            with(mBind) {
                // A refresh sets the models and switches between the empty layout and the content,
                // while a load-more page is appended.
                if (item.isRefresh) {
                    when {
                        item.pageData.isNullOrEmpty() -> mPageRefresh.showEmpty()
                        else -> mPageRefresh.showContent()
                    }
                    rvAddress.setModels(item.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvAddress.addModels(item.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // Once hasMore is false, further load-more is turned off until the next refresh
                // resets it.
                mPageRefresh.setNoMoreData(!item.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a failed list request shows its message and stops both indicators; other request
        // codes fall through untouched.
        when (loadStatus.requestCode) {
            "api/account/address_list" -> {
                toast(loadStatus.errorMessage)
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.finishLoadMore()
            }
            else -> {}
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the edit launch with result code 1 update the stored selection; missing
        // extras become empty strings and false.
        if(requestCode == ADDRESS_RESULT_CODE && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id")?:""
            defaultAddressInfo = data?.getStringExtra("mecAdInfo")?:""
            defaultAddress = data?.getStringExtra("mecAdAddress")?:""
            isSelected = data?.getBooleanExtra("isSelected",false)?:false
        }
    }


    override fun onBackPressed() {
        // With nothing selected the caller receives only isSelected=false; otherwise it gets the
        // stored address, which is what it passed in unless an edit result replaced it.
        if(!isSelected!!) {
            intent.putExtra("isSelected",isSelected!! as Serializable)
            setResult(1, intent)
            finish()
        }else {
            intent.putExtra("mecAdInfo", defaultAddressInfo)
            intent.putExtra("mecAdAddress", defaultAddress)
            intent.putExtra("address_id", defaultAddressId)
            intent.putExtra("isSelected", isSelected!! as Serializable)
            setResult(1, intent)
        }
        finish()
    }


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, which is also the first load, so addresses added
        // or changed in the detail screen show up.
        mViewModel.getCardAccountAddressList(true)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true,0.2f)
            .titleBar(mToolbar)
            .init()
    }

    companion object {
        /**
         * Request code for the edit launch; the result code 1 checked alongside it is a separate
         * value.
         */
        const val ADDRESS_RESULT_CODE = 100
    }
}
