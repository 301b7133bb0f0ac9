/*
 * Shows a list of purchase records for the item id passed in the intent, split into two tabs, with
 * a search box and previous and next buttons instead of pull-to-refresh. Every fetch goes through
 * mViewModel.getPurchasePayRecord with the current search text, artId and show. The results come
 * back through getPurchasePayRecordData, which is observed in onRequestSuccess; that handler
 * replaces the bound list and sets whether each paging button is enabled. show is the state that
 * ties the selected tab to later searches and page turns, and a stored flag decides whether the
 * ranking icon appears.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr1
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.PurchaseBuyRecordModel
import com.garronex.cardtide.databinding.ActivityPurchaseBuyRecordBinding
import com.garronex.cardtide.databinding.ItemPurchaseRecordBinding
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.orEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class PurchaseBuyRecordActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseBuyRecordBinding>() {

    /**
     * Filled from the intent extra under the key "actId", or empty if that extra is absent. It is
     * sent with every request and passed to the ranking screen under the key "artId".
     */
    var artId = ""
    private var currPage = 0
    /**
     * Record type sent with every request. Its starting value "1" matches tab 0, and showPage
     * overwrites it, so searches, clearing and paging reuse the type of the selected tab.
     */
    var show = "1"
    /**
     * Stored flag that decides whether the ranking icon is shown. It is read once in onCreate and
     * falls back to "0" when nothing is stored.
     */
    private var buyBankingList = "0"
    /**
     * List last handed to the recycler. It stays null until a response arrives whose page matches
     * the view model's current page.
     */
    private var mPurchaseBuyRecordModel: ArrayList<PurchaseBuyRecordModel>? = null

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both values are read before super.onCreate, so they are already set for anything the
        // base class runs during creation.
        artId = intent.getStringExtra("actId")?:""
        buyBankingList = AppDataStore.getData("buyRankingList", "0")?:"0"
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initSearch()
        initShowVp()
        initRefresh()
        initList()
        initShowUi()
    }

    // "1" shows the ranking entry, "0" hides it
    private fun initShowUi(){
        mBind.apply {
            // Only "0" and "1" are matched. Any other stored value leaves the icon as the layout
            // defines it.
            when(buyBankingList){
                "0"->{
                    ivPurchaseRanKing.inVisible()
                }
                "1"->{
                    ivPurchaseRanKing.visible()
                }
            }
        }
    }

    private fun initShowVp(){
        mBind.apply {
            dslTab.setCurrentItem(0)
            // Each tab change stores the new index and fetches again, keeping the current search
            // text. An index other than 0 or 1 sends no request.
            dslTab.observeIndexChange { _, index, _, _ ->
                currPage = index
                showPage()
            }
        }
    }

    // Tab 0 requests record type "1", tab 1 requests type "2"
    private fun showPage() {
        when (currPage) {
            0 -> {
                show = "1"
                mViewModel.getPurchasePayRecord(false, true, mBind.etSearch.text.toString(), artId, show)
            }
            1 -> {
                show = "2"
                mViewModel.getPurchasePayRecord(false, true, mBind.etSearch.text.toString(), artId, show)
            }
        }
    }

    private fun initSearch() {
        mBind.apply {
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {

                override fun afterTextChanged(s: Editable?) {
                    // The clear icon is visible only while the box holds text.
                    if (s.toString().isNotEmpty()) {
                        ivClear.visible()
                    } else {
                        ivClear.inVisible()
                    }
                }
            })
            // Returning true consumes every editor action, not just search. Only the search action
            // sends a request.
            etSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mViewModel.getPurchasePayRecord(true, true, etSearch.text.toString(), artId, show)
                }
                true
            }
        }
    }

    private fun initRefresh() {
        mBind.apply {
            // Both gestures are disabled, so new pages come only from the buttons. showEmpty
            // displays this layout.
            mPageRefresh.emptyLayout = R.layout.ct_layout_empty
            mPageRefresh.setEnableRefresh(false)
            mPageRefresh.setEnableLoadMore(false)
            // This first fetch uses the starting show value "1", which matches the tab selected in
            // initShowVp.
            mViewModel.getPurchasePayRecord(false, true, etSearch.text.toString(), artId, show)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(ivBack, tvPre, tvNext, ivClear, ivPurchaseRanKing) {
                when (it.id) {
                    ivBack.id -> {
                        finish()
                    }
                    tvPre.id -> {
                        mViewModel.getPurchasePayRecord(false, true, etSearch.text.toString(), artId, show)
                    }
                    tvNext.id -> {
                        mViewModel.getPurchasePayRecord(false, false, etSearch.text.toString(), artId, show)
                    }
                    ivClear.id -> {
                        // Clearing the text makes the watcher hide ivClear, and the request that
                        // follows carries an empty search string.
                        etSearch.setText("")
                        mViewModel.getPurchasePayRecord(true, true, etSearch.text.toString(), artId, show)
                    }
                    ivPurchaseRanKing.id ->{
                        val bundle = Bundle()
                        bundle.putString("artId",artId)
                        toStartActivity(PurchaseCollectingActivity::class.java,bundle)
                    }
                }
            }
        }
    }

    private fun initList() {
        mBind.apply {
            rvPurchaseRecord.linear().setup {
                // Every row is a PurchaseBuyRecordModel bound with ItemPurchaseRecordBinding.
                addType<PurchaseBuyRecordModel>(R.layout.item_purchase_record)
                onBind {
                    val mModel = getModel<PurchaseBuyRecordModel>()
                    val mBind = getBinding<ItemPurchaseRecordBinding>()
                    mBind.apply {
                        ivPurchaseRecordName.text = mModel.nickname.orEmpty
                        tvUserId.text = "ID:" + mModel.userId.orEmpty
                        // The count is appended as given; for example, a total of 3 shows as "x3".
                        ivPurchaseRecordNum.text = "x" + mModel.total
                        tvPurChaseRecentTime.text = mModel.createTime.toDateStr1()
                        Glide.with(this@PurchaseBuyRecordActivity).load(mModel.avatar.getNetUrl())
                            .placeholder(R.drawable.ct_ic_head_img_temp).into(ivPurchaseRecord)
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPurchasePayRecordData.observe(this) {
            mBind.apply {
                // Both branches replace the list in the same way. Only a refresh response also
                // switches between the empty view and the content.
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                       mPageRefresh.showEmpty()
                    } else {
                       mPageRefresh.showContent()
                    }
                    // The response replaces the list only when its current_page equals the view
                    // model's currPayRecordPage. Otherwise the previous list is bound again
                    // unchanged.
                    if (mViewModel.currPayRecordPage == it.current_page) {
                        mPurchaseBuyRecordModel?.clear()
                        mPurchaseBuyRecordModel = it.pageData
                        mPurchaseBuyRecordModel.logI("TagA")
                    }
                    rvPurchaseRecord.models = mPurchaseBuyRecordModel
                } else {
                    if (mViewModel.currPayRecordPage == it.current_page) {
                        mPurchaseBuyRecordModel?.clear()
                        mPurchaseBuyRecordModel = it.pageData
                        mPurchaseBuyRecordModel.logI("TagA")
                    }
                    rvPurchaseRecord.models = mPurchaseBuyRecordModel
                }
                // Button states are recomputed after every response, whether or not the list was
                // replaced.
                showPreAndNext(it.isRefresh,it.hasMore())
            }
        }
    }

    /**
     * tvPre is enabled exactly when refresh is false, and tvNext exactly when hasMore is true. The
     * shape_round_01c1c2_12 drawable marks an enabled button and shape_round_8001c1c2_12 a
     * disabled one. For example, refresh true with hasMore true gives a disabled tvPre and an
     * enabled tvNext.
     */
    private fun showPreAndNext(refresh: Boolean,hasMore:Boolean){
        mBind.apply {
            if (hasMore){
                if (refresh) {
                    tvPre.isEnabled = false
                    tvPre.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
                }else{
                    tvPre.isEnabled = true
                    tvPre.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
                tvNext.isEnabled = true
                tvNext.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
            }else{
                if (refresh) {
                    tvPre.isEnabled = false
                    tvPre.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
                }else{
                    tvPre.isEnabled = true
                    tvPre.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
                tvNext.isEnabled = false
                tvNext.background = getResDrawable(R.drawable.shape_round_8001c1c2_12)
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // After the base handling runs, the error message is shown as a toast.
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume, so the white navigation bar and dark status-bar text are set again
        // each time the screen returns to the foreground.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.bgffffff)
            statusBarDarkFont(true,0.2f)
            init()
        }
    }
}
