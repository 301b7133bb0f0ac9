/*
 * Shows three team pages (clustering, cloud warehouse, orders) in a ViewPager2 switched by a
 * DslTabLayout. initView wires the back button and then builds the pager. Swiping is disabled, so
 * the tab's index-change listener is what changes the page, and it also sets each page's
 * background. Bar styling is applied in onResume.
 */
package com.garronex.cardtide.ui.activity.team

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityMineTeamBinding
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.team.TeamCloudWarehouseFragment
import com.garronex.cardtide.ui.fragment.team.TeamClusteringFragment
import com.garronex.cardtide.ui.fragment.team.TeamOrderFragment
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getResDrawable

class MineTeamActivity : BaseViewActivity<TeamViewModel, ActivityMineTeamBinding>() {

    /**
     * The default toolbar is hidden; the layout's own ivBack button handles closing.
     */
    override fun showToolBar() = false


    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            ivBack.clickNoRepeat {
                finish()
            }

        }
        initVp()
    }

    private fun initVp()= mBind.run {
        val ctVPFragmentAdapter = CtVPFragmentAdapter(this@MineTeamActivity)
        val mineTeamFragmentList = mutableListOf<Fragment>().apply {
            add(TeamClusteringFragment())
            add(TeamCloudWarehouseFragment())
            add(TeamOrderFragment())
        }
        ctVPFragmentAdapter.setFragmentList(mineTeamFragmentList)
        vp2.run {
            adapter=ctVPFragmentAdapter
            // With swiping off, users can reach a page only by selecting a tab.
            isUserInputEnabled=false
            // Equal to the fragment count (3), so every page stays retained offscreen instead of
            // being recreated when tabs switch.
            offscreenPageLimit= mineTeamFragmentList.size
        }
        cardTab.setupViewPager(ViewPager2Delegate(vp2, cardTab))
        // Starts on the first tab, the clustering page.
        cardTab.setCurrentItem(0)

        // Switch the pager page (and its background) to follow the selected tab
        cardTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            when(toIndex) {
                0 -> {
                    vp2.background = getResDrawable(R.drawable.ct_shape_round_f3f4f4_6)
                    vp2.currentItem = 0
                }

                1 -> {
                    // Only page 1 has no background; pages 0 and 2 share the same rounded shape
                    // drawable.
                    vp2.background = null
                    vp2.currentItem = 1
                }

                2 -> {
                    vp2.background=getResDrawable(R.drawable.ct_shape_round_f3f4f4_6)
                    vp2.currentItem=2

                }

            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, the bar colours are reapplied each time the activity
        // returns to the foreground.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
