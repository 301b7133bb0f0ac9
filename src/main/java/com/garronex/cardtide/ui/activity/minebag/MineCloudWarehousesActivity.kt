/*
 * Shows the user's card-cabinet items in a paged three-column grid with two tabs, each tab
 * requesting the view model's cabinet index with its own type (0 or 5) and the fixed
 * cloud-warehouse type 2. Requests come from the initial load, tab switches, pull-to-refresh,
 * load-more and each resume after a response has been handled. All results arrive through one
 * observer set up in onRequestSuccess, which replaces or appends the grid models and keeps a
 * parallel list of image URLs. Item binding and clicks branch on currType, and a floating
 * management popup leads to the pickup or consignment screens.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardManagementPopup
import com.garronex.cardtide.app.widget.popup.LimitedImgPopup
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.databinding.ActivityMineCloudWarehousesBinding
import com.garronex.cardtide.databinding.ItemMineCloudWarehousesBinding
import com.garronex.cardtide.ui.activity.codex.CardCodexDelActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSalePickGoodsActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getSNStr
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.getResColor
import my.ktx.helper.net.LoadStatusEntity

class MineCloudWarehousesActivity : BaseViewActivity<MineCardBagViewModel, ActivityMineCloudWarehousesBinding>() {

    /**
     * Type sent with every cabinet request and read by item binding and click handling; only
     * showPage changes it, to 0 for the first tab and 5 for the second.
     */
    private var currType = 0

    /**
     * Set true once a cabinet response has been handled, so onResume reloads only after the
     * initial load and does not repeat it when the screen first opens.
     */
    private var isGetCabinetIndex = false

    /**
     * Index of the selected tab; showPage maps only 0 and 1 to request types, and any other index
     * sends nothing.
     */
    private var mCurrentTabIndex = 0

    /**
     * Cloud-warehouse type passed as the third argument of every cabinet request; nothing in this
     * class changes it.
     */
    private var mCloudWarehousesType = 2

    /**
     * Image URLs kept in the same order as the grid models, so an item's model position is also
     * the index the image viewer opens at; rebuilt on refresh and appended to on load-more.
     */
    private var dataList = arrayListOf<String>()

    override fun showToolBar(): Boolean = false
    override fun initView(savedInstanceState: Bundle?) {
        getMBind().ivBack.clickNoRepeat { finish() }
        initShow()
        initList()
        // initRefresh sends the first request, after initList has configured the grid that will
        // receive the results.
        initRefresh()
    }

    private fun initShow() {
        getMBind().cardTab.run {
            // The stored tab is selected before the listener is attached; later changes store the
            // new index and reload from the first page.
            setCurrentItem(mCurrentTabIndex)
            observeIndexChange { _, newIndex, _, _ ->
                mCurrentTabIndex = newIndex
                showPage()
            }
        }
    }

    /**
     * A tab switch always asks for a fresh first page (refresh true) behind a loading dialog that
     * the response observer or onRequestError dismisses; for example, choosing tab 1 sets currType
     * to 5 and requests type 5.
     */
    private fun showPage() {
        getMBind().run {
            when (mCurrentTabIndex) {
                0 -> {
                    currType = 0
                    showLoadingExt("数据加载中...")
                    getMViewModel().getMineCardCabinetIndex(true, 0, mCloudWarehousesType)
                }

                1 -> {
                    currType = 5
                    showLoadingExt("数据加载中...")
                    getMViewModel().getMineCardCabinetIndex(true, 5, mCloudWarehousesType)
                }
            }
        }
    }

    private fun initRefresh() {
        getMBind().mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                // The URL list is rebuilt when the refresh response arrives, so it keeps matching
                // the models shown until then.
                getMViewModel().getMineCardCabinetIndex(true, currType, mCloudWarehousesType)
            }
            // Passing false asks for the next page, which the observer appends rather than
            // replaces.
            onLoadMore {
                getMViewModel().getMineCardCabinetIndex(false, currType, mCloudWarehousesType)
            }
        }
        // The first load uses the initial currType of 0, matching the first tab.
        showLoadingExt("数据加载中...")
        getMViewModel().getMineCardCabinetIndex(true, currType, mCloudWarehousesType)
    }

    private fun showCardManagement() {
        getMBind().run {
            // The mask and the open icon stay up while the popup is showing; the popup callback
            // hides the mask and restores the closed icon before navigating.
            tvmMasking.visible()
            ivCardManagement.setImageResource(R.drawable.ic_card_management_open)
            XPopup.Builder(this@MineCloudWarehousesActivity)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .atView(ivCardManagement)
                .asCustom(CardManagementPopup(this@MineCloudWarehousesActivity) {
                    tvmMasking.gone()
                    ivCardManagement.setImageResource(R.drawable.ic_card_management)
                    // The label returned by the popup picks the destination; any other label only
                    // restores the mask and icon.
                    if (it == "卡牌提货")
                        toStartActivity(PlatformSalePickGoodsActivity::class.java)
                    else if (it == "平台寄售") {
                        val bundle = Bundle()
                        // The consignment screen is opened with isFreeMarket set to true.
                        bundle.putBoolean("isFreeMarket", true)
                        toStartActivity(PlatformSaleActivity::class.java, bundle)
                    }
                })
                .show()
        }
    }

    private fun initList() {
        getMBind().run {
            ivCardManagement.clickNoRepeat { showCardManagement() }
            rvMineCardBag.grid(3).setup {
                addType<MineCardCabinetIndexModel>(R.layout.item_mine_cloud_warehouses)
                onBind {
                    val model = getModel<MineCardCabinetIndexModel>()
                    val binding = getBinding<ItemMineCloudWarehousesBinding>()
                    binding.tvProductName.text = model.title.getOrEmpty()
                    binding.tvName.text = model.seriesTitle.getOrEmpty()
                    Glide.with(this@MineCloudWarehousesActivity)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(binding.ivProduct)
                    // A null or 0 limitedNumber hides the limited badge with inVisible, so the
                    // view still holds its space in the layout.
                    if (model.limitedNumber.getOrDefault(0) == 0) {
                        binding.ivLimited.inVisible()
                    } else {
                        binding.ivLimited.visible()
                    }
                    // For other types the code, quality, divider lines and top padding are hidden;
                    // because cells are recycled, the type-0 branch below shows rightLine and
                    // topPadding1 again according to position.
                    if (currType == 0) {
                        binding.tvProductCode.visible()
                        binding.tvGoodsType.visible()
                        binding.botLine.visible()
                        binding.tvProductCode.text = "#" + model.sn.getSNStr()
                        binding.tvGoodsType.text = model.qualityTitle.getOrEmpty()
                    } else {
                        binding.tvProductCode.gone()
                        binding.tvGoodsType.gone()
                        binding.rightLine.gone()
                        binding.botLine.gone()
                        binding.topPadding1.gone()
                    }
                    if (currType == 0) {
                        // Missing, empty or "null" amounts are shown as 0.00
                        val amount = model.amount.let { if (it.isNullOrEmpty() || it == "null") "0.00" else it }
                        binding.tvProductHave.text = "收藏价：¥$amount"
                            .replaceSpan("¥$amount") {
                                AbsoluteSizeSpan(12, true)
                            }
                            .replaceSpan("¥$amount") {
                                HighlightSpan("#01C1C2")
                            }
                    } else {
                        // Other types show the owned count at 13sp with "N张" highlighted; a null
                        // haveSheets is shown as 0.
                        binding.tvProductHave.textSize = 13f
                        binding.tvProductHave.text = "拥有：${model.haveSheets.getOrDefault(0)}张"
                            .replaceSpan("${model.haveSheets.getOrDefault(0)}张") {
                                HighlightSpan(getResColor(R.color.text01c1c2))
                            }
                    }
                    if (currType == 0) {
                        // Statuses 1, 3 and 14 each get their own text and text colour on the same
                        // translucent black background with 4dp corners; every other status hides
                        // the badge.
                        when (model.status) {
                            1 -> {
                                binding.tvStatus.visible()
                                binding.tvStatus.text = "确认中"
                                binding.tvStatus.setTextColor(Color.parseColor("#FFE66C"))
                                binding.tvStatus.background = binding.tvStatus.shapeBackground(
                                    0,
                                    4.getDp(),
                                    Color.parseColor("#99000000"),
                                    0,
                                    0
                                )
                            }

                            3 -> {
                                binding.tvStatus.visible()
                                binding.tvStatus.text = "寄售中"
                                binding.tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                                binding.tvStatus.background = binding.tvStatus.shapeBackground(
                                    0,
                                    4.getDp(),
                                    Color.parseColor("#99000000"),
                                    0,
                                    0
                                )
                            }

                            14 -> {
                                binding.tvStatus.visible()
                                binding.tvStatus.text = "锁定中"
                                binding.tvStatus.setTextColor(Color.parseColor("#00F2F3"))
                                binding.tvStatus.background = binding.tvStatus.shapeBackground(
                                    0,
                                    4.getDp(),
                                    Color.parseColor("#99000000"),
                                    0,
                                    0
                                )
                            }

                            else -> {
                                binding.tvStatus.gone()
                            }
                        }
                        // Divider rules for three columns: positions 2, 5, 8… lie in the last
                        // column and lose the right line, and positions 0 to 2 form the first row
                        // and lose the top padding. Position 5, for example, hides rightLine (5 %
                        // 3 == 2) and shows topPadding1 (5 >= 3).
                        if (modelPosition % 3 == 2) {
                            binding.rightLine.gone()
                        } else {
                            binding.rightLine.visible()
                        }
                        if (modelPosition < 3) {
                            binding.topPadding1.gone()
                        } else {
                            binding.topPadding1.visible()
                        }
                    } else {
                        binding.tvStatus.gone()
                    }
                }
                // For type 0, a limited item opens the limited-image popup, and any other item
                // opens the viewer over dataList at the clicked position. For other types, the
                // model and fixed flags are passed to the codex detail screen.
                onClick(R.id.llBoxCabinetDeliveryItem) {
                    val model = getModel<MineCardCabinetIndexModel>()
                    if (currType == 0) {
                        if (model.limitedNumber.getOrDefault(0) != 0) {
                            showLimitedImgPopup(model.title.getOrEmpty(), model.code.getOrEmpty())
                        } else {
                            val openImage =
                                OpenImage
                                    .with(this@MineCloudWarehousesActivity)
                                    .setClickRecyclerView(rvMineCardBag) { _, _ ->
                                        R.id.ivProduct
                                    }
                                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                    .setImageUrlList(dataList, MediaType.IMAGE)
                                    .setClickPosition(modelPosition)
                            openImage.show()
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("drawId", model.id.getOrDefault(0))
                        bundle.putSerializable("mMineCardCabinetIndexModel", model)
                        bundle.putBoolean("isPurchase", false)
                        bundle.putInt("isHave", 1)
                        bundle.putInt("isType", 2)
                        toStartActivity(CardCodexDelActivity::class.java, bundle)
                    }
                }
            }
            // Grid decoration for three columns with zero spacing; the cell dividers come from the
            // rightLine and topPadding1 views instead.
            rvMineCardBag.addItemDecoration(
                RecycleViewGridDecoration(3, 0.getDp(), 0.getDp())
            )
        }
    }

    /**
     * The popup receives this screen's view model together with the item's title and code, which
     * is passed in through the parameter named type.
     */
    private fun showLimitedImgPopup(title: String, type: String) {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                LimitedImgPopup(
                    this,
                    getMViewModel(),
                    title,
                    type
                )
            )
            .show()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission dismisses the loading dialog and marks the index as loaded. A refresh
        // toggles the empty or content state, replaces the models and rebuilds dataList, while a
        // later page appends to both. setNoMoreData then stops load-more when the response has no
        // further pages.
        getMViewModel().getMineCardCabinetIndexData.observe(this) {
            dismissLoadingExt()
            getMBind().run {
                isGetCabinetIndex = true
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvMineCardBag.setModels(it.pageData)
                    dataList.clear()
                    it.pageData.forEach { models ->
                        dataList.add(models.display.getNetUrl())
                    }
                    mPageRefresh.finishRefresh()
                } else {
                    rvMineCardBag.addModels(it.pageData)
                    it.pageData.forEach { models ->
                        dataList.add(models.display.getNetUrl())
                    }
                    mPageRefresh.finishLoadMore()
                }
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    /**
     * Only the cabinet index request code shows the error toast and ends both the refresh and
     * load-more animations; other codes only dismiss the loading dialog.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        when (loadStatus.requestCode) {
            "api/cabinet/index" -> {
                loadStatus.errorMessage.toast()
                getMBind().mPageRefresh.finishRefresh()
                getMBind().mPageRefresh.finishLoadMore()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the white navigation bar and dark status-bar font each time the screen comes back
        // into view.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // Reloads the first page of the current tab when returning from another screen, so changes
        // made there show up; this is skipped before the first response arrives.
        if (isGetCabinetIndex)
            getMViewModel().getMineCardCabinetIndex(true, currType, mCloudWarehousesType)
    }
}
