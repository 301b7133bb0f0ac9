/*
 * Shows one draw's cards as a paged three-column grid, filtered by quality tabs and a search
 * keyword, under a header picked from one of three passed-in models. initView reads the extras and
 * sets up the tabs, grid, search box and header, then initRefresh shows a loader and asks for the
 * quality list. When that list arrives, its observer puts an id "0" tab first, selects it and
 * requests the first page of cards. The card observer then either replaces or appends pages.
 * isSelTab and kayword are shared state that every card request reads, whether it comes from a
 * tab, a search, a refresh or a load-more.
 */
package com.garronex.cardtide.ui.activity.box

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.data.response.CardCodexModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardMachineQualityModel
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.databinding.ActivityBoxCabinetMineDetailBinding
import com.garronex.cardtide.databinding.ItemBoxCodexDelBinding
import com.garronex.cardtide.databinding.ItemBoxCodexTabBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class BoxCabinetMineDetailActivity : BaseViewActivity<BoxViewModel, ActivityBoxCabinetMineDetailBinding>() {

    /**
     * Id of the draw, taken from the extras and sent as a string with both the quality request and
     * the card request.
     */
    var drawId = 0
    /**
     * Page-level flag from the extras: 1 shows each card's owned count and selects the cabinet
     * header. It is also sent with every card request.
     */
    var isHave = 0

    /**
     * Picks which serialized model fills the header. Values 0 and 1 pair with isHave 0, and 2
     * pairs with isHave 1.
     */
    private var isType = 0

    /**
     * For a given isHave/isType pair, updateUi reads at most one of these three models.
     */
    private var mCardCodexModel: CardCodexModel? = null
    private var mCardDrawDetailModel: CardDrawDetailModel? = null
    private var mMineCardCabinetIndexModel: MineCardCabinetIndexModel? = null


    /**
     * Id of the selected quality tab. Each quality load resets it to the first tab's id, and the
     * tab onBind compares every tab's id against it to pick the highlighted style.
     */
    var isSelTab = ""
    /**
     * Trimmed search text, rewritten on every edit. Tab clicks and load-more send it too, so typed
     * text filters them even before search is pressed.
     */
    var kayword = ""
    /**
     * Tab models, with a locally added id "0" entry at index 0. Pull-to-refresh checks its size to
     * tell whether the server tabs ever loaded.
     */
    private var mCardMachineQualityList = arrayListOf<CardMachineQualityModel>()

    /**
     * The extras must be read before the setup calls, because initList and updateUi read isHave
     * and isType. initRefresh comes last because it fires the first request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        drawId = intent.extras?.getInt("drawId") ?: 0
        isHave = intent.extras?.getInt("isHave") ?: 0
        isType = intent.extras?.getInt("isType") ?: 0
        mCardCodexModel = (intent.extras?.getSerializable("mCardCodexModel")) as CardCodexModel?
        mCardDrawDetailModel =
            (intent.extras?.getSerializable("mCardDrawDetailModel")) as CardDrawDetailModel?
        mMineCardCabinetIndexModel =
            (intent.extras?.getSerializable("mMineCardCabinetIndexModel")) as MineCardCabinetIndexModel?
        initTab()
        initList()
        initEdit()
        updateUi()
        initRefresh()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
        mBind.mPageRefresh.setPreloadIndex(4)
        mBind.mPageRefresh.setEnableRefresh(true)
        mBind.mPageRefresh.setEnableLoadMore(true)
        mBind.mPageRefresh.onRefresh {
            // An empty list or one of size 1 (only the local "0" tab) means the quality list never
            // loaded, so refresh retries it. Otherwise refresh reloads the first page of cards for
            // the current tab and keyword.
            if (mCardMachineQualityList.isEmpty() || mCardMachineQualityList.size == 1) {
                mViewModel.getCardMachineQuality(drawId.toString().getOrEmpty())
            } else {
                mViewModel.getCardCodexDetail(
                    true,
                    drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                )
            }
        }
        // Passing false makes the card observer append pageData instead of replacing the grid.
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getCardCodexDetail(
                false,
                drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
            )
        }
        // This loader is dismissed by either observer or by onRequestError.
        showLoadingExt("数据加载中...")
        mViewModel.getCardMachineQuality(drawId.toString().getOrEmpty())
    }

    private fun initTab() {
        // Horizontal tab strip bound to mCardMachineQualityList once the quality observer assigns
        // it.
        mBind.rvCodexTab.linear(RecyclerView.HORIZONTAL).setup {
            addType<CardMachineQualityModel>(R.layout.item_box_codex_tab)
            onBind {
                val mBinding: ItemBoxCodexTabBinding = getBinding()
                val item = getModel<CardMachineQualityModel>()
                mBinding.tvContent.text = item.title.getOrEmpty()
                // The selected tab gets a filled dark background with light text. The others get a
                // transparent fill with a grey 1dp stroke and grey text.
                if (item.id == isSelTab) {
                    mBinding.tvContent.apply {
                        background = shapeBackground(
                            radius = 6.dp.toFloat(),
                            solidColor = getResColor(R.color.text222222)
                        )
                        setTextColor(
                            getResColor(R.color.textffffff)
                        )
                    }
                } else {
                    mBinding.tvContent.apply {
                        background = shapeBackground(
                            radius = 6.dp.toFloat(),
                            solidColor = getResColor(R.color.text00ffffff),
                            strokeWidth = 1.dp,
                            strokeColor = getResColor(R.color.text999999)
                        )
                        setTextColor(getResColor(R.color.text999999))
                    }
                }
            }
            // Tapping a tab stores its id, reloads page one with the current keyword and scrolls
            // the strip. notifyDataSetChanged then rebinds every tab, so the old selection loses
            // its highlight.
            R.id.tvContent.onClick {
                val item = getModel<CardMachineQualityModel>()
                isSelTab = item.id
                mViewModel.getCardCodexDetail(
                    true,
                    drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                )
                showLoadingExt("数据加载中...")
                toPosition(mBind.rvCodexTab,
                    this@BoxCabinetMineDetailActivity,
                    modelPosition,
                    modelCount
                )
                notifyDataSetChanged()
            }
        }
    }

    private fun initList() {
        // Three-column grid of card models. Rows are replaced or appended by the card observer.
        mBind.rvCodex.grid(3).setup {
            addType<CardCodexDetailModel>(R.layout.item_box_codex_del)
            onBind {
                val mBinding: ItemBoxCodexDelBinding = getBinding()
                val item = getModel<CardCodexDetailModel>()
                mBinding.tvName.text = item.title.getOrEmpty()
                // The count badge follows the page-level isHave. The grey effect further down
                // follows each card's own isHave.
                if (isHave == 1) {
                    mBinding.tvBatch.visible()
                    mBinding.tvBatch.text = item.haveTotal.toString().getOrEmpty()
                } else {
                    mBinding.tvBatch.gone()
                }
                Glide.with(this@BoxCabinetMineDetailActivity).load(item.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(mBinding.ivProduct)

                // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left. Only the top two corners are rounded, to 6dp, over a
                // half-transparent black fill.
                mBinding.mBlurView.apply {
                    background = shapeBackground2(
                        radii = floatArrayOf(
                            6.dp.toFloat(),
                            6.dp.toFloat(),
                            0.dp.toFloat(),
                            0.dp.toFloat(),
                            0.dp.toFloat(),
                            0.dp.toFloat(),
                            0.dp.toFloat(),
                            0.dp.toFloat()
                        ), solidColor = Color.parseColor("#80000000")
                    )
                }

                // A card with isHave 0 is drawn in greyscale, and isHave 1 clears the filter so it
                // shows in full colour.
                when (item.isHave) {
                    0 -> {
                        val ivProduct: ImageView = mBinding.ivProduct
                        setColorFilter(ivProduct, true)
                    }
                    1 -> {
                        val ivProduct: ImageView = mBinding.ivProduct
                        setColorFilter(ivProduct, false)
                    }
                }


            }
        }
    }

    /**
     * Builds a matrix with saturation 0 and applies it as a greyscale filter when isShow is true.
     * When isShow is false it removes any filter.
     */
    fun setColorFilter(ivProduct: ImageView, isShow: Boolean) {
        val matrix = ColorMatrix()
        //饱和度为0，即为灰色
        matrix.setSaturation(0f)
        //创建颜色过滤器
        val colorFilter = ColorMatrixColorFilter(matrix)
        if (isShow) {
            ivProduct.colorFilter = colorFilter
        } else {
            ivProduct.colorFilter = null
        }
    }


    private fun initEdit() {
        mBind.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // kayword is trimmed, but the close icon checks the untrimmed text. Input of only
                // spaces therefore shows the icon while kayword is empty.
                kayword = s?.trim().toString()
                if (s.toString().isNotEmpty()) {
                    mBind.ivClose.visible()
                } else {
                    mBind.ivClose.gone()
                }
            }
        })
        // The IME search key reloads page one with the current tab and keyword. Returning false
        // leaves the event unconsumed.
        mBind.etSearch.setOnEditorActionListener { view, i, event ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCardCodexDetail(
                    true,
                    drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                )
            }
            false
        }
    }

    /**
     * Fills the header title, background image, owned text and search bar visibility from isHave
     * and isType.
     */
    fun updateUi() {
        // For example, isHave 0 with isType 1 takes the title from mCardDrawDetailModel, while
        // isHave 1 with isType 0 gives an empty title.
        val productName = when (isHave) {
            0 -> {
                if (isType == 0) {
                    mCardCodexModel?.title.getOrEmpty()
                } else if (isType == 1) {
                    mCardDrawDetailModel?.title.getOrEmpty()
                } else {
                    ""
                }
            }
            1 -> {
                if (isType == 2) {
                    mMineCardCabinetIndexModel?.title.getOrEmpty()
                } else {
                    ""
                }
            }
            else -> ""
        }
        val pic = when (isHave) {
            0 -> {
                if (isType == 0) {
                    mCardCodexModel?.bagBack.getNetUrl()
                } else if (isType == 1) {
                    mCardDrawDetailModel?.bagBack.getNetUrl()
                } else {
                    ""
                }
            }
            1 -> {
                if (isType == 2) {
                    mMineCardCabinetIndexModel?.bagBack.getNetUrl()
                } else {
                    ""
                }
            }
            else -> ""
        }

        // Shown only for the pairs (0,0) and (1,2). INVISIBLE keeps the view's space in the
        // layout.
        mBind.tvOwned.visibility =
            if (isHave == 0 && isType == 0 || isHave == 1 && isType == 2) View.VISIBLE else View.INVISIBLE
        // The last two terms cover every pair except isHave 1 with isType 2, so the search bar
        // shows only for that pair. For example, (1,2) makes all four terms false, while (0,1)
        // hides the bar.
        mBind.llSearch.isGone = isHave == 0 && isType == 0 || isHave == 0 && isType == 1 || isHave != 1 || isType != 2

        mBind.tvProductName.text = productName
        Glide.with(this).load(pic)
            .placeholder(R.drawable.card_img_temp)
            .into(mBind.ivMongolianTerritory)

        // (0,0) shows unlocked haveTotal/speciesQuantity from the codex model, and (1,2) shows the
        // owned sheet count from the cabinet model.
        if (isHave == 0 && isType == 0) {
            mBind.tvOwned.text = "已解锁 ${mCardCodexModel?.haveTotal}/${mCardCodexModel?.speciesQuantity}"
        } else if (isHave == 1 && isType == 2) {
            mBind.tvOwned.text = "已拥有 ${mMineCardCabinetIndexModel?.haveSheets}"
        }


    }

    /**
     * Back closes the screen. Search and close are registered together through setOnclickNoRepeat
     * and told apart by view id.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivBack.setOnClickListener {
            finish()
        }
        setOnclickNoRepeat(
            mBind.tvSearch,
            mBind.ivClose
        ) {
            when (it.id) {
                mBind.tvSearch.id -> {
                    mViewModel.getCardCodexDetail(
                        true,
                        drawId.toString().getOrEmpty(), isHave,
                        isSelTab, kayword
                    )
                }

                // kayword is cleared before setText(""), so the reload below is unfiltered.
                // setText also fires the watcher, which hides the close icon.
                mBind.ivClose.id -> {
                    kayword = ""
                    mBind.etSearch.setText("")
                    mViewModel.getCardCodexDetail(
                        true,
                        drawId.toString().getOrEmpty(), isHave,
                        isSelTab, kayword
                    )
                }
                else -> {

                }
            }
        }
    }

    /**
     * Both observers are tied to this activity's lifecycle. Each one dismisses the loader first.
     */
    override fun onRequestSuccess() {
        mViewModel.getCardMachineQualityData.observe(this) {
            dismissLoadingExt()
            mCardMachineQualityList.clear()
            // Because the local tab is inserted at index 0 before the server tabs, isSelTab
            // becomes "0" after every quality load and drops any earlier selection.
            mCardMachineQualityList.add(0, CardMachineQualityModel("0", "全部", 0))
            mCardMachineQualityList.addAll(it)
            isSelTab = mCardMachineQualityList.getOrNull(0)?.id.getOrEmpty()
            mBind.rvCodexTab.models = mCardMachineQualityList
            mViewModel.getCardCodexDetail(
                true,
                drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
            )
        }
        mViewModel.getCardCodexDetailData.observe(this) {
            dismissLoadingExt()
            // A refresh response replaces the grid and switches between the empty and content
            // views. A load-more response is appended and ends the load-more state.
            if (it.isRefresh()) {
                mBind.mPageRefresh.apply {
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }
                mBind.rvCodex.models = it.pageData
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvCodex.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // Once hasMore is false, further load-more is turned off until the next refresh resets
            // it.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
    }

    /**
     * Only an empty result from the codex endpoint clears the grid and shows the empty layout.
     * Other request codes are ignored here.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "api/card_album/codex" -> {
                mBind.mPageRefresh.showEmpty()
                mBind.rvCodex.models = emptyList<CardCodexDetailModel>()
                dismissLoadingExt()
                mBind.mPageRefresh.finishRefresh()
            }
            else -> {

            }
        }
    }

    /**
     * Both the refresh and load-more indicators are stopped whichever request failed. The server
     * message is toasted only for the two known endpoints.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        when (loadStatus.requestCode) {
            "api/machine/quality" -> {
                loadStatus.errorMessage.toast()
            }
            "api/card_album/codex" -> {
                loadStatus.errorMessage.toast()
            }
            else -> {

            }
        }
    }

    /**
     * The bar style is applied again on every resume: white navigation bar, and
     * statusBarDarkFont(false) asks for light status bar icons.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    /**
     * Returns false so the base activity shows no toolbar, and ivBack handles going back instead.
     */
    override fun showToolBar(): Boolean {
        return false
    }


}
