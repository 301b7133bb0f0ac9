/*
 * Shows a paged two-column grid of owned items for the code passed in the launching intent, and
 * opens a 3D detail screen when a row or its 3D button is tapped. Every load goes through the view
 * model. Pull-to-refresh, load-more and each onResume call getPurchaseCodexOwnerList with the
 * stored code. The observer set up in onRequestSuccess then replaces or appends the rows,
 * depending on whether the result is a refresh. The isBlockChain value, read in onCreate, decides
 * for every row whether the circulation block is shown.
 */
package com.garronex.cardtide.ui.activity.purchase

import android.graphics.Color
import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.setModels
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt.initCtBack
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.AppDataStore
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.PurchaseCodeOwnerModel
import com.garronex.cardtide.databinding.ActivityPurchaseCodexBinding
import com.garronex.cardtide.databinding.ItemPurchaseCodexBinding
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class PurchaseCodexActivity : BaseViewActivity<PurchaseViewModel, ActivityPurchaseCodexBinding>() {

    /**
     * Fixed toolbar text, passed to initCtBack once in initToolBar.
     */
    private var title = "登场纪念卡"
    private var code = ""
    /**
     * Falls back to "0" when nothing is stored. Only the exact string "0" hides the circulation
     * block, so any other stored value shows it.
     */
    var isBlockChain = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and that value is sent unchanged with every
        // list request.
        code = intent.getStringExtra("code").orEmpty()
        isBlockChain = AppDataStore.getData("open_blockchain","0") ?: "0"
    }

    override fun initView(savedInstanceState: Bundle?) {
        initToolBar()
        initRefresh()
        initList()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                // true asks the view model for a fresh first page, and false asks for the
                // following page with the same code.
                mViewModel.getPurchaseCodexOwnerList(true,code)
            }
            onLoadMore {
                mViewModel.getPurchaseCodexOwnerList(false,code)
            }
        }
    }

    private fun initToolBar() {
        mToolbar.initCtBack(title, true, R.drawable.ct_ic_back_black_arrow) {
            finish()
        }
    }

    private fun initList() {
        // The span count of 2 matches the column count given to RecycleViewGridDecoration below,
        // so both must change together.
        mBind.rvPurchaseCodex.grid(2).setup {
            addType<PurchaseCodeOwnerModel>(R.layout.item_purchase_codex)
            onBind {
                val binding = getBinding<ItemPurchaseCodexBinding>()
                val mModel = getModel<PurchaseCodeOwnerModel>()
                binding.run {
                    tvGoodsName.text = mModel.title.getOrEmpty()
                    // The batch label always reads "1", whatever the model holds.
                    tvBatch.text = "1"
                    if (isBlockChain == "0") {
                        clCirculate.gone()
                    }else {
                        clCirculate.visible()
                        tvCode.text = mModel.code.getOrEmpty()
                    }

                    // Only limitedNumber 0 and 1 are handled. Any other value leaves
                    // tvLimitedCode's visibility and text as they were before this bind.
                    when(mModel.limitedNumber){
                        0 ->{
                            tvLimitedCode.gone()
                        }
                        1 ->{
                            tvLimitedCode.visible()
                            tvLimitedCode.text = mModel.limitedCardCode.getOrEmpty()
                        }
                    }


                    // Status 14, 1 and 3 each get their own label and text colour, on the same
                    // stroked background. Every other status hides tvStatus.
                    when(mModel.status){
                        14 ->{
                            tvStatus.visible()
                            tvStatus.text = "锁定中"
                            tvStatus.setTextColor(Color.parseColor("#00F2F3"))
                            val roundColor = Color.parseColor("#99000000")
                            tvStatus.background = tvStatus.shapeBackground(
                                strokeWidth = 4.dp,
                                strokeColor = roundColor
                            )

                        }
                        1 -> {
                            tvStatus.visible()
                            tvStatus.text = "确认中"
                            tvStatus.setTextColor(Color.parseColor("#FFE66C"))
                            val roundColor = Color.parseColor("#99000000")
                            tvStatus.background = tvStatus.shapeBackground(
                                strokeWidth = 4.dp,
                                strokeColor = roundColor
                            )
                        }
                        3 -> {
                            tvStatus.visible()
                            tvStatus.text = "寄售中"
                            tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                            val roundColor = Color.parseColor("#99000000")
                            tvStatus.background = tvStatus.shapeBackground(
                                strokeWidth = 4.dp,
                                strokeColor = roundColor
                            )
                        }
                        else -> {
                            tvStatus.gone()
                        }
                    }

                    // Of the eight radius values, only the first two are 6dp and the rest are 0,
                    // so only part of the label's outline is rounded.
                    tvBatch.background = tvBatch.shapeBackground2(
                        solidColor = Color.parseColor("#80000000"),
                        radii = floatArrayOf(6.dp.toFloat(), 6.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat(), 0.dp.toFloat())
                    )

                    // Glide is tied to this activity's lifecycle, and the placeholder shows until
                    // the image at the resolved URL loads.
                    Glide.with(this@PurchaseCodexActivity)
                        .load(mModel.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivGoods)

                }

            }
            // The 3D icon and the whole row open the same screen. Null codes are passed on as
            // empty strings.
            onClick(R.id.iv3D, R.id.rootItem) {
                val item = getModel<PurchaseCodeOwnerModel>()
                val bundle = Bundle().apply {
                    putString("code", item.code.getOrEmpty())
                    putString("limitedCode", item.limitedCardCode.getOrEmpty())
                }
                toStartActivity(PurchaseCodex3DActivity::class.java, bundle)

            }
        }
        mBind.rvPurchaseCodex.addItemDecoration(
            RecycleViewGridDecoration(
                2, 5.dp, 6.dp
            )
        )
    }

    /**
     * A refresh result picks the empty or content state from its page size and replaces all
     * models. A load-more result appends to the models. In both cases the no-more-data flag is
     * then set from hasMore, so the footer matches the last page received.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getPurchaseCodexOwnerListData.observe(this) {
            mBind.run {
                if (it.isRefresh()) {
                    if (it.pageData.isEmpty()) mPageRefresh.showEmpty()
                    else mPageRefresh.showContent()
                    rvPurchaseCodex.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvPurchaseCodex.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    /**
     * Both indicators are closed because the failing request may have come from either a refresh
     * or a load-more.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, including the first one after creation, so the
        // list resets to page one after returning from the 3D screen.
        mViewModel.getPurchaseCodexOwnerList(true,code)

        // titleBar(mToolbar) keeps the toolbar clear of the status bar, and the dark status-bar
        // font stays readable against the light bar colours.
        ImmersionBar.with(this).run {
            navigationBarColor(R.color.bgffffff)
            statusBarDarkFont(true, 0.2f)
            titleBar(mToolbar)
            init()
        }
    }

}
