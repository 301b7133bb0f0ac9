/*
 * Shows a paged two-column grid of team group listings and opens a detail screen when one is
 * tapped. initView sets up the adapter first and then the refresh layout, whose refresh and
 * load-more handlers call getTeamGroupList with true or false. The observer attached in
 * onRequestSuccess replaces the list for a refresh result and appends to it otherwise. Errors stop
 * both loading indicators and show a toast.
 */
package com.garronex.cardtide.ui.fragment.team

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.*
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.RichTextUtils
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewGridDecoration
import com.garronex.cardtide.data.response.TeamGroupIndexModel
import com.garronex.cardtide.databinding.FragmentTeamClusteringBinding
import com.garronex.cardtide.databinding.ItemTeamClusteringBinding
import com.garronex.cardtide.ui.activity.team.TeamDetailActivity
import com.garronex.cardtide.ui.activity.team.TeamViewModel
import my.ktx.helper.ext.*
import my.ktx.helper.ext.grid
import my.ktx.helper.net.LoadStatusEntity

class TeamClusteringFragment : BaseViewFragment<TeamViewModel, FragmentTeamClusteringBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initList()
        initRefresh()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            // Passing true asks for the first page; the observer then replaces the grid's models
            // rather than appending.
            onRefresh {
                mViewModel.getTeamGroupList(true)
            }
            onLoadMore {
                mViewModel.getTeamGroupList(false)
            }
        }
    }

    private fun initList() {
        mBind.rvTeamCluster.grid(2).setup {

            addType<TeamGroupIndexModel>(R.layout.item_team_clustering)

            onBind {
                val model = getModel<TeamGroupIndexModel>()
                with(getBinding<ItemTeamClusteringBinding>()) {
                    // The leading icon follows model.type through getDrawableByType, so type 2
                    // gets the card cluster icon and any other value gets the person icon.
                    tvProductName.text = RichTextUtils.createSbStringWhitPic(
                        "占位  ${model.groupTitle}",
                        getDrawableExt(getDrawableByType(model.type)), 0, 2
                    )

                    // Values other than 1 and 2 clear the text on this bound view.
                    when (model.specification) {
                        1 -> tvSpecifications.text = "规格：盒"
                        2 -> tvSpecifications.text = "规格：张"
                        else -> tvSpecifications.text = ""
                    }

                    tvTotal.text = "共${model.stock}"
                    tvName.text = "卡潮官方"

                    // The avatar is the same bundled drawable for every item, used as both the
                    // source and the placeholder.
                    Glide.with(this@TeamClusteringFragment)
                        .load(R.drawable.ct_ic_head_img_temp)
                        .placeholder(R.drawable.ct_ic_head_img_temp)
                        .into(ivMineHead)

                    // The product image URL comes from masterPic via getNetUrl, and card_img_temp
                    // shows until it loads or if loading fails.
                    Glide.with(this@TeamClusteringFragment)
                        .load(model.masterPic.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProduct)
                }
            }

            onClick(R.id.rootItem) {
                val model = getModel<TeamGroupIndexModel>()
                val bundle = Bundle()
                // TeamDetailActivity receives the listing's actId under the key "id".
                bundle.putString("id", model.actId)
                toStartActivity(TeamDetailActivity::class.java, bundle)
            }
        }

        mBind.rvTeamCluster.addItemDecoration(
            RecycleViewGridDecoration(2, 7.getDp(), 8.getDp())
        )
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getTeamGroupListData.observe(this) {
            // Only a refresh result decides between the empty layout and the content, so an empty
            // load-more page leaves the current state as it is.
            if (it.isRefresh) {
                if (it.pageData.isEmpty()) mBind.mPageRefresh.showEmpty() else mBind.mPageRefresh.showContent()
                mBind.rvTeamCluster.setModels(it.pageData)
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvTeamCluster.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // When hasMore is false, further load-more is switched off until the next refresh.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are finished because the error does not say whether a refresh or a
        // load-more failed.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the first page, so edits made in the detail screen
        // show up in the list.
        mViewModel.getTeamGroupList(true)
    }

    // Type 2 shows the card cluster icon, anything else the person cluster icon
    fun getDrawableByType(type: Int): Int {
        return when (type) {
            2 -> R.drawable.ic_team_random_card_cluster
            else -> R.drawable.ic_team_random_person_cluster
        }
    }
}
