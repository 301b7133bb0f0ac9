/*
 * Shows a paged three-column grid of team cloud-warehouse items fetched through TeamViewModel,
 * with pull-to-refresh, load-more and a full-screen image viewer on tap. onResume and
 * pull-to-refresh request the first page, and load-more requests the next one. The observer in
 * onRequestSuccess replaces or appends the adapter models and keeps dataList of image URLs in the
 * same order, so a tapped position indexes the right image. Two floating buttons open the pickup
 * and on-sale screens, and their drawables switch depending on whether the list rests at its very
 * top, which isOriginalPosition tracks.
 */
package com.garronex.cardtide.ui.fragment.team

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.TeamCloudListModel
import com.garronex.cardtide.databinding.FragmentTeamCloudWarehouseBinding
import com.garronex.cardtide.databinding.ItemMineCardTeamBinding
import com.garronex.cardtide.ui.activity.sale.PlatformSaleActivity
import com.garronex.cardtide.ui.activity.team.TeamPickupActivity
import com.garronex.cardtide.ui.activity.team.TeamViewModel
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 盒柜-我的参团-云仓
 */
class TeamCloudWarehouseFragment :
    BaseViewFragment<TeamViewModel, FragmentTeamCloudWarehouseBinding>() {

    /**
     * Starts true because the list first appears at its top; the flag makes each image swap happen
     * once per change rather than on every scroll callback.
     */
    private var isOriginalPosition = true
    /**
     * Image URLs kept index-for-index with the adapter models; the viewer opens at modelPosition
     * in this list, so it must be cleared and appended in step with setModels and addModels.
     */
    private var dataList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initList()
        initAddOnScroll()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(ivTeamPickup, ivTeamShelves) {
                when (it.id) {
                    //我的团单-提货
                    R.id.ivTeamPickup -> {
                        val bundle = Bundle()
                        bundle.putString("type", "2")
                        toStartActivity(TeamPickupActivity::class.java, bundle)
                    }

                    //我的团单-在售
                    R.id.ivTeamShelves -> {
                        val bundle = Bundle()
                        bundle.putBoolean("isFreeMarket", true)
                        toStartActivity(PlatformSaleActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun initAddOnScroll() {
        mBind.apply {
            rvMineCardBag.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Any nonzero delta counts as leaving the top, so even a one-pixel drag
                    // switches to the plain icons.
                    if (isOriginalPosition && (dx != 0 || dy != 0)) {
                        isOriginalPosition = false
                        ivTeamPickup.setImageResource(R.drawable.ic_team_pickup)
                        ivTeamShelves.setImageResource(R.drawable.ic_team_shelves)
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checked only when scrolling settles, so passing through the top during a
                    // fling does not restore the title icons.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isAtOriginalPosition()) {
                        isOriginalPosition = true
                        ivTeamPickup.setImageResource(R.drawable.ic_team_pickup_title)
                        ivTeamShelves.setImageResource(R.drawable.ic_team_shelves_title)

                    }
                }
            })
        }
    }

    private fun isAtOriginalPosition(): Boolean {
        // The cast requires the manager installed by grid(3) to be a LinearLayoutManager or a
        // subclass, or it throws ClassCastException.
        val layoutManager = mBind.rvMineCardBag.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // If row 0 is scrolled up by 10px, the first visible position is still 0 but top is -10,
        // so the result is false; if no view exists for position 0, the null top is not equal to
        // 0, which also gives false.
        val isTopItemVisible =
            firstVisibleItemPosition == 0 && layoutManager.findViewByPosition(0)?.top == 0
        return isTopItemVisible
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            // The Boolean picks first page (true) or next page (false); the observer below
            // branches on the emitted isRefresh to replace or append.
            onRefresh { mViewModel.getTeamCloudList(true) }
            onLoadMore { mViewModel.getTeamCloudList(false) }
        }
    }

    private fun initList() {
        mBind.rvMineCardBag
            .grid(3)
            .setup {
                //团单
                addType<TeamCloudListModel> { R.layout.item_mine_card_team }
                onBind {
                    val model = getModel<TeamCloudListModel>()
                    val bind = getBinding<ItemMineCardTeamBinding>()
                    bind.tvProductName.text = model.title.getOrEmpty()
                    Glide.with(this@TeamCloudWarehouseFragment)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(bind.ivProduct)

                }
                // Opens the viewer over every loaded URL, starting at the tapped item; the lambda
                // maps each row to ivProduct so the viewer uses that thumbnail as its source view.
                onClick(intArrayOf(R.id.llBoxCabinetDeliveryItem)) {
                    OpenImage.with(this@TeamCloudWarehouseFragment)
                        .setClickRecyclerView(mBind.rvMineCardBag) { _, _ -> R.id.ivProduct }
                        .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                        .setImageUrlList(dataList, MediaType.IMAGE)
                        .setClickPosition(modelPosition)
                        .show()
                }

            }
        mBind.rvMineCardBag.addItemDecoration(RecycleViewGridDecoration(3, getDp(8), getDp(6)))
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTeamCloudListData.observe(this) {
            mBind.apply {
                if (it.isRefresh) {
                    // An empty first page hides both action buttons and shows the empty layout;
                    // any item brings them back.
                    if (it.pageData.isEmpty()) {
                        ivTeamPickup.gone()
                        ivTeamShelves.gone()
                        mPageRefresh.showEmpty()
                    } else {
                        ivTeamPickup.visible()
                        ivTeamShelves.visible()
                        mPageRefresh.showContent()
                    }
                    rvMineCardBag.setModels(it.pageData)
                    // Rebuilt from scratch so URLs from earlier pages cannot shift positions
                    // against the new models.
                    dataList.clear()
                    for (user in it.pageData) {
                        dataList.add(user.display.getNetUrl())
                    }
                    mPageRefresh.finishRefresh()
                } else {
                    // A later page appends models and URLs together, keeping both lists the same
                    // length.
                    rvMineCardBag.addModels(it.pageData)
                    for (user in it.pageData) {
                        dataList.add(user.display.getNetUrl())
                    }
                    mPageRefresh.finishLoadMore()
                }

                // Passes the inverse of hasMore() so load-more stops once no further page is
                // reported.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both are finished because the failed request may have been a refresh or a load-more, and
        // this callback does not say which.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the first page on every resume, which is also the initial load, so returning
        // from the pickup or sale screens shows current data.
        mViewModel.getTeamCloudList(true)
    }
}
