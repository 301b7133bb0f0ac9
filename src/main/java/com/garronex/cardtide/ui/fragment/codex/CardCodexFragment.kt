/*
 * Shows a searchable, paged list of card codex entries and opens a detail screen when one is
 * tapped. Every load goes through mViewModel.getCardCodexList with a refresh flag and the current
 * query in isSearch; the first resume, each later resume, the search key, the clear icon and
 * pull-to-refresh ask for a fresh list, while scrolling near the end asks for more. Results arrive
 * through the getCardCodexListData observer, which either replaces or appends the list and sets
 * the no-more-data state. Failures of the list request stop both refresh indicators and show the
 * error message.
 */
package com.garronex.cardtide.ui.fragment.codex

import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardCodexModel
import com.garronex.cardtide.databinding.CtItemCardCodexBinding
import com.garronex.cardtide.databinding.FragmentCardCodexBinding
import com.garronex.cardtide.ui.activity.box.BoxImageHandbookActivity
import com.garronex.cardtide.ui.activity.codex.CardCodexDelActivity
import com.garronex.cardtide.ui.activity.codex.CardCodexViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 描述 卡片图鉴
 */
class CardCodexFragment :
    BaseViewFragment<CardCodexViewModel, FragmentCardCodexBinding>() {

    /**
     * Only the first onResume shows the loading dialog; later resumes reload without it.
     */
    private var isFirstLoad = true

    /**
     * Holds the trimmed query text; it changes on every keystroke but is only sent when a request
     * is made, so typing alone never reloads.
     */
    private var isSearch = ""


    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener { requireActivity().finish() }
        initRefresh()
        initList()
        initSearch()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        setOnclickNoRepeat(mBind.ivClose) {
            if (it.id == mBind.ivClose.id) {
                // Setting the text to empty also fires afterTextChanged, which hides the clear
                // icon; the list is then reloaded from the start with no query.
                isSearch = ""
                mBind.tvSearchCodex.setText(isSearch)
                mViewModel.getCardCodexList(true,isSearch)
            }
        }
    }

    private fun initSearch() {
        mBind.tvSearchCodex.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isSearch = s?.trim().toString()
                // Visibility checks the untrimmed text, so input of only spaces shows the clear
                // icon while isSearch is empty.
                if (s.toString().isNotEmpty()) {
                    mBind.ivClose.visible()
                } else {
                    mBind.ivClose.gone()
                }

            }
        })
        mBind.tvSearchCodex.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mViewModel.getCardCodexList(true,isSearch)
                }
            }
            // Returning false leaves the action unconsumed, so default editor handling still runs
            // after the search request.
            return@setOnEditorActionListener false
        }
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            // 使用你自己写的任意页面作为空页面容器
            setEmptyLayout(R.layout.ct_layout_empty)
            // 顶部刷新 开启
            setEnableRefresh(true)
            // 底部加载更多 开启
            setEnableLoadMore(true)
            // 设置上拉加载更多预加载角标
            setPreloadIndex(4)
            // 顶部刷新 事件
            onRefresh {
                // True marks a refresh, and the observer then replaces the list instead of
                // appending.
                mViewModel.getCardCodexList(true,isSearch)
            }
            // 底部加载更多 事件
            onLoadMore {
                // False marks a next-page load, which the observer appends to the current models.
                mViewModel.getCardCodexList(false,isSearch)
            }
        }
    }

    private fun initList() {
        mBind.rvCodex.linear().setup {
            addType<CardCodexModel> { R.layout.ct_item_card_codex }
            onBind {
                var mModel = getModel<CardCodexModel>()
                val dataItemCardCodexBinding = getBinding<CtItemCardCodexBinding>()
                dataItemCardCodexBinding.tvProductName.text = mModel.title.getOrEmpty()
                dataItemCardCodexBinding.tvQuantityOwned.text = mModel.rate.getOrEmpty()
                //卡牌图片加载
                Glide.with(requireActivity())
                    .load(mModel.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(dataItemCardCodexBinding.ivCodex)
            }
            //商品点击
            onClick(R.id.rootItem) {
                val cardModel = getModel<CardCodexModel>()
                // Type 2 opens the handbook screen with a progress label, for example haveTotal 3
                // and speciesQuantity 10 give "已解锁 3/10"; null counts become 0.
                if (cardModel.type.getOrDefault() == 2) {
                    val mBundle = Bundle()
                    mBundle.putString("title", cardModel.title.getOrEmpty())
                    mBundle.putString(
                        "unlockNum",
                        "已解锁 ${cardModel.haveTotal.getOrDefault(0) }/${cardModel.speciesQuantity.getOrDefault(0)}"
                    )
                    mBundle.putInt("drawId", cardModel.id.getOrDefault(0))
                    BoxImageHandbookActivity::class.java.toStartActivity(mBundle)
                } else {
                    // Every other type passes the whole model serialized, plus fixed flags for
                    // purchase, ownership and type.
                    val mBundle = Bundle()
                    mBundle.putSerializable("mCardCodexModel", cardModel)
                    mBundle.putInt("drawId", cardModel.id.getOrDefault(0))
                    mBundle.putBoolean("isPurchase", false)
                    mBundle.putInt("isHave", 0)
                    mBundle.putInt("isType", 0)
                    CardCodexDelActivity::class.java.toStartActivity(mBundle)
                }
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //卡片图鉴
        mViewModel.getCardCodexListData.observe(this, {
            // Dismissed on every result, although it is only shown on the first load.
            dismissLoadingExt()
            if (it.isRefresh) {
                // An empty refresh page switches to the empty layout set in initRefresh; otherwise
                // the content is shown.
                if (it.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvCodex.models = it.pageData
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvCodex.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // When hasMore is false, further load-more triggers are disabled until the next
            // refresh resets the state.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only the codex list request is handled here; other request codes get just the base
        // handling.
        when (loadStatus.requestCode) {
            "api/card_album/index" -> {
                dismissLoadingExt()
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.finishLoadMore()
                toast(loadStatus.errorMessage)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Both branches reload the first page with the current query, so returning from a detail
        // screen refreshes the list.
        if (isFirstLoad) {
            isFirstLoad = false
            showLoadingExt("数据加载中...")
            mViewModel.getCardCodexList(true,isSearch)
        } else {
            mViewModel.getCardCodexList(true,isSearch)
        }
        // Reapplied on each resume so the dark status bar font and the navigation bar color hold
        // after returning from other screens.
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.bgffffff)
            .init()
    }
}
