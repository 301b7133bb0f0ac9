/*
 * Shows the cards of one draw (drawId) in a three-column grid, with a horizontal strip of quality
 * tabs and a header for the chosen product. onCreate reads the intent extras before
 * super.onCreate. initRefresh asks for the qualities, and the quality observer in onRequestSuccess
 * adds an "all" tab with id "0", selects it and starts the first detail fetch. Every detail fetch
 * sends drawId, isHave, isSelTab and kayword, so tabs, search, the close icon, refresh and
 * load-more all share that filter state. Detail results replace or extend both the grid and
 * dataList, which must stay aligned with grid positions for the image viewer.
 */
package com.garronex.cardtide.ui.activity.codex

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.LimitedCodexImgPopup
import com.garronex.cardtide.app.widget.textviews.SimpleTextWatcher
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.data.response.CardCodexModel
import com.garronex.cardtide.data.response.CardDrawDetailModel
import com.garronex.cardtide.data.response.CardMachineQualityModel
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.databinding.ActivityCardCodexDelBinding
import com.garronex.cardtide.databinding.CtItemCardCodexDelBinding
import com.garronex.cardtide.databinding.CtItemCardCodexTabBinding
import com.garronex.cardtide.ui.activity.purchase.PurchaseCodexActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class CardCodexDelActivity :
    BaseViewActivity<CardCodexViewModel, ActivityCardCodexDelBinding>() {

    /**
     * Sent as a string to both the quality and the codex-detail requests.
     */
    var drawId = 0
    /**
     * isHave and isType are read as a pair: (0,0) uses mCardCodexModel, (0,1) uses
     * mCardDrawDetailModel, (1,2) uses mMineCardCabinetIndexModel, and any other pair leaves the
     * header blank.
     */
    var isHave = 0
    /**
     * When true, a grid click opens the purchase screen instead of an image view.
     */
    var isPurchase = false
    var isType = 0
    /**
     * Id of the selected quality tab; it becomes "0" whenever quality data arrives.
     */
    var isSelTab = ""
    /**
     * Trimmed search text, updated on every edit but sent only when a request is made.
     */
    var kayword = ""

    /**
     * Header sources taken from the extras; updateUi reads only the one that matches
     * isHave/isType.
     */
    private var mCardCodexModel: CardCodexModel? = null
    private var mCardDrawDetailModel: CardDrawDetailModel? = null
    private var mMineCardCabinetIndexModel: MineCardCabinetIndexModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        val extras = intent.extras
        drawId = extras?.getInt("drawId") ?: 0
        isHave = extras?.getInt("isHave") ?: 0
        isType = extras?.getInt("isType") ?: 0
        isPurchase = extras?.getBoolean("isPurchase") ?: false
        // A missing int extra reads as 0 and a missing boolean as false; a missing serializable
        // gives null, which the nullable cast accepts.
        mCardCodexModel = extras?.getSerializable("mCardCodexModel") as CardCodexModel?
        mCardDrawDetailModel =
            extras?.getSerializable("mCardDrawDetailModel") as CardDrawDetailModel?
        mMineCardCabinetIndexModel =
            extras?.getSerializable("mMineCardCabinetIndexModel") as MineCardCabinetIndexModel?
        super.onCreate(savedInstanceState)
    }

    override fun showToolBar() = false
    /**
     * updateUi fills the header from the extras alone; the grid stays empty until the quality
     * request started in initRefresh returns.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.clickNoRepeat { finish() }
        initRefresh()
        initTab()
        initList()
        initEdit()
        updateUi()
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // Both buttons reload page one (true) with the current tab; ivClose first clears the
            // keyword and the field.
            setOnclickNoRepeat(tvSearch, ivClose) {
                when (it?.id) {
                    tvSearch.id -> {
                        mViewModel.getCardCodexDetail(
                            true,
                            drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                        )
                    }

                    ivClose.id -> {
                        kayword = ""
                        // setText fires afterTextChanged, which sets kayword to the empty text
                        // again and hides ivClose.
                        etSearch.setText(kayword)
                        mViewModel.getCardCodexDetail(
                            true,
                            drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                        )
                    }
                }
            }
        }
    }


    private fun initEdit() {
        mBind.apply {
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    // The close icon follows the untrimmed text, so input of only spaces still
                    // shows it while kayword is empty.
                    kayword = s?.trim().toString()
                    if (s.toString().isNotEmpty()) {
                        ivClose.visible()
                    } else {
                        ivClose.gone()
                    }
                }
            })

            etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 执行搜索操作
                    mViewModel.getCardCodexDetail(
                        true,
                        drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                    )
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after the search request.
                return@OnEditorActionListener false
            })
        }

    }

    private fun initRefresh() {
        mBind.apply {
            mPageRefresh.setEmptyLayout(R.layout.ct_layout_empty)
            mPageRefresh.setPreloadIndex(4)
            mPageRefresh.setEnableRefresh(true)
            // The first argument of getCardCodexDetail tells a first-page reload (true) from a
            // next-page load (false); the result's isRefresh decides how the grid is updated.
            mPageRefresh.setEnableLoadMore(true)

            mPageRefresh.onRefresh {
                mViewModel.getCardCodexDetail(
                    true,
                    drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                )
            }

            mPageRefresh.onLoadMore {
                mViewModel.getCardCodexDetail(
                    false,
                    drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                )
            }
        }

        // The first detail request is sent only from the quality observer, so the list depends on
        // this call succeeding.
        mViewModel.getCardMachineQuality(drawId.toString().getOrEmpty())

    }


    private fun initTab() {
        mBind.apply {
            rvCodexTab.linear().setup {
                addType<CardMachineQualityModel> {
                    R.layout.ct_item_card_codex_tab
                }

                onBind {
                    val binding = getBinding<CtItemCardCodexTabBinding>()
                    val model = getModel<CardMachineQualityModel>()
                    binding.apply {

                        tvContent.text = model.title.getOrEmpty()

                        // The tab whose id equals isSelTab is filled dark with white text; the
                        // others are transparent with a grey stroke and grey text.
                        if (model.id == isSelTab) {
                            // 选中
                            tvContent.background = tvContent.shapeBackground(
                                radius = 6.dp.toFloat(),
                                solidColor = tvContent.getResColor(R.color.text222222)
                            )
                            tvContent.setTextColor(tvContent.getResColor(R.color.textffffff))
                        } else {

                            // 未选中
                            tvContent.background = tvContent.shapeBackground(
                                radius = 6.dp.toFloat(),
                                solidColor = tvContent.getResColor(R.color.text00ffffff),
                                strokeWidth = 1.dp,
                                strokeColor = tvContent.getResColor(R.color.text999999)
                            )

                            tvContent.setTextColor(tvContent.getResColor(R.color.text999999))

                        }

                    }

                }

                // A tab click stores its id, reloads page one under that quality with the current
                // keyword, and shows a loading indicator.
                onClick(R.id.tvContent) {
                    val model = getModel<CardMachineQualityModel>()
                    isSelTab = model.id
                    mViewModel.getCardCodexDetail(
                        true,
                        drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
                    )
                    showLoadingExt("数据加载中...")

                    toPosition(rvCodexTab, this@CardCodexDelActivity, modelPosition, modelCount)
                    // Rebinds every tab so the highlight moves from the old tab to the newly
                    // selected one.
                    notifyDataSetChanged()
                }

            }
        }

    }


    /**
     * Example: isHave=1, isType=2 takes the title and image from mMineCardCabinetIndexModel, shows
     * the search bar and sets tvOwned from haveSheets; isHave=1, isType=0 gives an empty name and
     * URL, a hidden tvOwned and no search bar.
     */
    fun updateUi() {
        mBind.apply {
            // 当前选中的商品
            val productName = if (isHave == 0 && isType == 0) {
                "${mCardCodexModel?.title.getOrEmpty()}"
            } else if (isHave == 0 && isType == 1) {
                "${mCardDrawDetailModel?.title.getOrEmpty()}"
            } else if (isHave == 1 && isType == 2) {
                "${mMineCardCabinetIndexModel?.title.getOrEmpty()}"
            } else {
                ""
            }

            val productImgUrl = if (isHave == 0 && isType == 0) {
                "${mCardCodexModel?.bagBack.getNetUrl()}"
            } else if (isHave == 0 && isType == 1) {
                "${mCardDrawDetailModel?.bagBack.getNetUrl()}"
            } else if (isHave == 1 && isType == 2) {
                "${mMineCardCabinetIndexModel?.bagBack.getNetUrl()}"
            } else {
                ""
            }

            // INVISIBLE keeps the label's space in the layout, while GONE on the search bar
            // removes it.
            tvOwned.visibility = if (isHave == 0 && isType == 0) {
                View.VISIBLE
            } else if ((isHave == 0 && isType == 1)) {
                View.INVISIBLE
            } else if (isHave == 1 && isType == 2) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            llSearch.visibility = if (isHave == 0 && isType == 0) {
                View.GONE
            } else if (isHave == 0 && isType == 1) {
                View.GONE
            } else if (isHave == 1 && isType == 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvProductName.text = productName


            Glide.with(this@CardCodexDelActivity)
                .load(productImgUrl)
                .placeholder(R.drawable.card_img_temp)
                .into(ivMongolianTerritory)


            // For (0,1) the text is never set, since the label is invisible in that case.
            if (isHave == 0 && isType == 0) {
                tvOwned.text =
                    "已解锁 ${mCardCodexModel?.haveTotal}/${mCardCodexModel?.speciesQuantity}"
            } else if (isHave == 1 && isType == 2) {
                tvOwned.text = "已拥有 ${mMineCardCabinetIndexModel?.haveSheets}"
            }


        }
    }


    private fun initList() {
        mBind.apply {
            // Grid items are CardCodexDetailModel rows laid out in three columns.
            rvCodex.grid(3).setup {

                addType<CardCodexDetailModel> {
                    R.layout.ct_item_card_codex_del
                }

                onBind {
                    val binding = getBinding<CtItemCardCodexDelBinding>()
                    val model = getModel<CardCodexDetailModel>()
                    binding.apply {

                        tvName.text = model.title.getOrEmpty()
                        tvSn.text = model.code.getOrEmpty()

                        // The count badge appears only in owned mode (isHave == 1) and shows the
                        // card's own haveTotal.
                        if (isHave == 1) {
                            tvBatch.visible()
                            tvBatch.text = "${model.haveTotal.toString().getOrEmpty()}"
                        } else {
                            tvBatch.gone()
                        }

                        Glide.with(this@CardCodexDelActivity)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivProduct)


                        // Half-transparent black; only the first of the four corner pairs in radii
                        // is 6dp, so one corner is rounded.
                        tvBatch.background = tvBatch.shapeBackground2(
                            solidColor = Color.parseColor("#80000000"),
                            radii = floatArrayOf(
                                6.dp.toFloat(), 6.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(),
                                0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat()
                            )
                        )


                        // Cards whose isHave is not 1 are drawn in greyscale. Because rows are
                        // recycled, setColorFilter also clears the filter for owned cards.
                        setColorFilter(ivProduct, model.isHave.getOrDefault() != 1)

                    }

                }

                onClick(R.id.rootItem) {
                    val model = getModel<CardCodexDetailModel>()
                    // In purchase mode the card code goes to PurchaseCodexActivity. Otherwise, in
                    // owned mode (1,2), a card with limitedNumber 1 opens the limited popup, and
                    // every other click opens the full-screen viewer.
                    if (isPurchase) {
                        toStartActivity(
                            PurchaseCodexActivity::class.java,
                            Bundle().apply {
                                putString(
                                    "code",
                                    "${model.code.getOrEmpty()}"
                                )
                            }
                        )
                    } else {
                        if (isHave == 1 && isType == 2) {
                            if (model.limitedNumber == 1) {
                                showLimitedImgPopup(
                                    model.title,
                                    model.code,
                                )
                            } else {
                                // The viewer opens dataList at modelPosition and uses each row's
                                // ivProduct as its source view, so dataList index n must match
                                // grid position n.
                                OpenImage.with(this@CardCodexDelActivity)
                                    .setClickRecyclerView(rvCodex) { data, position ->
                                        return@setClickRecyclerView R.id.ivProduct
                                    }
                                    .setSrcImageViewScaleType(
                                        ImageView.ScaleType.CENTER_CROP,
                                        true
                                    )
                                    .setImageUrlList(dataList, MediaType.IMAGE)
                                    .setClickPosition(modelPosition)
                                    .show()
                            }
                        } else {
                            OpenImage.with(this@CardCodexDelActivity)
                                .setClickRecyclerView(rvCodex) { data, position ->
                                    return@setClickRecyclerView R.id.ivProduct
                                }
                                .setSrcImageViewScaleType(
                                    ImageView.ScaleType.CENTER_CROP,
                                    true
                                )
                                .setImageUrlList(dataList, MediaType.IMAGE)
                                .setClickPosition(modelPosition)
                                .show()
                        }
                    }
                }

            }
        }
    }

    /**
     * Null title or code becomes an empty string. The popup gets the view model and closes on an
     * outside touch or the back key.
     */
    fun showLimitedImgPopup(title: String?, code: String?) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(LimitedCodexImgPopup(this, mViewModel, title.orEmpty(), code.orEmpty()))
            .show()
    }


    /**
     * One display URL per grid model, in grid order: rebuilt on refresh and extended on load-more,
     * in step with setModels and addModels.
     */
    val dataList = arrayListOf<String>()
    fun setColorFilter(ivProduct: ImageView, isShow: Boolean) {
        val colorMatrix = ColorMatrix()
        // A saturation of 0 removes all colour and leaves a greyscale image.
        colorMatrix.setSaturation(0f) // 将饱和度设置为 0，即黑白效果
        val colorFilter = ColorMatrixColorFilter(colorMatrix)
        if (isShow) {
            ivProduct.colorFilter = colorFilter
        } else {
            ivProduct.colorFilter = null
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardMachineQualityData.observe(this@CardCodexDelActivity) {
            // The "0" tab is put before the server qualities, and then isSelTab is set to its id,
            // so every quality result resets the filter to that tab and reloads page one.
            val tempData = arrayListOf<CardMachineQualityModel>()
            tempData.add(0, CardMachineQualityModel("0", "全部", 0))
            tempData.addAll(it)
            isSelTab = tempData.getOrNull(0)?.id.getOrEmpty()
            mBind.rvCodexTab.setModels(tempData)

            mViewModel.getCardCodexDetail(
                true,
                drawId.toString().getOrEmpty(), isHave, isSelTab, kayword
            )

        }

        mViewModel.getCardCodexDetailData.observe(this@CardCodexDelActivity) {
            // On refresh, the empty or content state is chosen, dataList is rebuilt and the grid
            // models are replaced. On load-more, URLs and models are appended.
            if (it.isRefresh) {
                if (it.isEmpty) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }

                dataList.clear()
                it.pageData.forEach { data ->
                    dataList.add(data.display.getNetUrl())
                }

                mBind.rvCodex.setModels(it.pageData)
                mBind.mPageRefresh.finishRefresh()

            } else {
                it.pageData.forEach { data ->
                    dataList.add(data.display.getNetUrl())
                }

                mBind.rvCodex.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // Load-more stays enabled only while the result reports more pages.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // For these two request codes the message is shown and both refresh and load-more are
        // finished, so neither indicator keeps spinning after a failure; other codes get only the
        // base handling.
        when (loadStatus.requestCode) {
            "api/machine/quality",
            "api/card_album/codex" -> {
                loadStatus.errorMessage.toast()
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.finishLoadMore()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Applied on each resume: white navigation bar and light status-bar text, with 0.2f passed
        // as the status-bar alpha argument.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }


}
