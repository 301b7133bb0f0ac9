/*
 * Shows the user's own purchase orders for an activity id taken from the intent, as a searchable,
 * paged list. Every load goes through the view model's getPurchaseMyList with a first-page flag,
 * the current search text and actId. Results arrive through getPurchaseMyListData, which is
 * observed in onRequestSuccess: a refresh replaces the rows and a load-more appends them. onResume
 * requests the first page each time the screen returns, and errors close both the refresh and
 * load-more indicators. Tapping a row opens the order detail screen for its order number.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.PurchaseMyListModel
import com.garronex.cardtide.databinding.ActivityMyPurchaseBinding
import com.garronex.cardtide.databinding.ItemMyPurchaseBinding
import com.garronex.cardtide.ui.activity.order.CardPurchaseDetailOrderActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toastCenter
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 申购-我的申购
 */
class MyPurchaseActivity : BaseViewActivity<PurchaseViewModel, ActivityMyPurchaseBinding>() {

    /**
     * Activity id sent with every list request; it stays empty when the intent has no "actId"
     * extra.
     */
    var actId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners read actId when they fire, not when they are registered, so they use this
        // value.
        actId = intent.getStringExtra("actId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.let {
            mBind.ivBack.setOnClickListener {
                finish()
            }

            mBind.ivQuestionMark.setOnClickListener {
                toastCenter("申购成功在卡包中查看卡牌")
            }
        }
        initSearch()
        initRefresh()
        initList()
    }

    private fun initSearch() {
        mBind.apply {
            // Clearing empties the field first, so the reload asks for the first page with an
            // empty query.
            ivClear.clickNoRepeat {
                etSearch.setText("")
                mViewModel.getPurchaseMyList(true, etSearch.text.toString(), actId)
            }
            // Keeps the clear icon visible only while the field holds text.
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (s?.isEmpty() == true) {
                        ivClear.inVisible()
                    } else {
                        ivClear.visible()
                    }
                }

            })
            // Only the search action reloads, yet returning true consumes every editor action,
            // including other ones.
            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.getPurchaseMyList(true, etSearch.text.toString(), actId)
                }
                return@setOnEditorActionListener true
            }
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pull-to-refresh passes true to restart from the first page, while load-more passes
            // false to fetch the next one, and both keep the current search text.
            onRefresh {
                mViewModel.getPurchaseMyList(true, mBind.etSearch.text.toString(), actId)
            }
            onLoadMore {
                mViewModel.getPurchaseMyList(false, mBind.etSearch.text.toString(), actId)
            }
        }
    }

    private fun initList() {
        mBind.rvMyPurchase.linear().setup {
            addType<PurchaseMyListModel> { R.layout.item_my_purchase }
            onBind {
                val itemBinding = this.getBinding<ItemMyPurchaseBinding>()
                itemBinding.apply {
                    tvOrderSn.text = getModel<PurchaseMyListModel>().orderSn.getOrEmpty()
                    // with(AppCommonExt) puts its toDateStr extension in scope to format
                    // createTime.
                    tvCurBuy.text = with(AppCommonExt) { getModel<PurchaseMyListModel>().createTime.toDateStr() }
                    // A total of 3 shows as "x3".
                    tvNum.text = "x" + getModel<PurchaseMyListModel>().total
                    // masterPic is resolved through getNetUrl, and the placeholder shows until the
                    // image loads.
                    Glide.with(this@MyPurchaseActivity).load(getModel<PurchaseMyListModel>().masterPic.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(ivMyPurchase)
                }
            }
            // The detail screen receives the row's orderSn under the key "orderSn".
            onClick(R.id.rootItem){
                val bundle= Bundle()
                bundle.putString("orderSn",getModel<PurchaseMyListModel>().orderSn)
                toStartActivity(CardPurchaseDetailOrderActivity::class.java,bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPurchaseMyListData.observe(this) { aprn ->
            mBind.apply {
                // On a refresh, an empty page switches to the empty layout, and the rows are
                // replaced rather than appended.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvMyPurchase.setModels(aprn.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvMyPurchase.addModels(aprn.pageData)
                    mPageRefresh.finishLoadMore()
                }
                // When hasMore() is false, further load-more is blocked until the next refresh
                // resets it.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are closed because the failed request may have been either a refresh or
        // a load-more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the detail screen shows current data for the
        // same search text.
        mViewModel.getPurchaseMyList(true, mBind.etSearch.text.toString(), actId)
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * The screen draws its own back button (ivBack) instead of using a toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
