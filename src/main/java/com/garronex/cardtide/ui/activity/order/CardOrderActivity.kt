/*
 * Hosts seven order-list fragments in a ViewPager2 driven by a tab layout, opening on the page
 * named by the "currPage" intent extra. onCreate stores that extra before base setup. initView
 * wires the back button, underlines the delivery text and calls initVp, which builds the pages,
 * links the tabs and selects the start page. onResume restyles the system bars on every return to
 * this screen.
 */
package com.garronex.cardtide.ui.activity.order

import android.graphics.Paint
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.databinding.ActivityCardOrderBinding
import com.garronex.cardtide.ui.adapter.CtVPFragmentAdapter
import com.garronex.cardtide.ui.fragment.order.BoxOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardDeliverGoodsOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardMarketOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardPurchaseOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardTideOrderFragment
import com.garronex.cardtide.ui.fragment.order.CardWarehouseOrderFragment
import com.garronex.cardtide.ui.fragment.order.EntrustedOrderFragment

class CardOrderActivity:BaseViewActivity<CardOrderViewModel,ActivityCardOrderBinding>() {
    /**
     * Start page index, 0 when the extra is absent.
     */
    private var currPage =0
    private val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so currPage already holds the requested page when initVp
        // selects it.
        currPage = intent.getIntExtra("currPage",0)
        super.onCreate(savedInstanceState)

    }
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        mBind.tvGoDelivery.paint.flags = Paint.UNDERLINE_TEXT_FLAG //底部划线
        initVp()
    }

    private fun initVp() {
        // The order of this list fixes the page indices: 0 is the market orders, 3 the entrusted
        // orders and 6 the box orders.
        fragments.add(CardMarketOrderFragment())
        fragments.add(CardWarehouseOrderFragment())
        fragments.add(CardDeliverGoodsOrderFragment())
        fragments.add(EntrustedOrderFragment.newInstance())
        fragments.add(CardPurchaseOrderFragment())
        fragments.add(CardTideOrderFragment())
        fragments.add(BoxOrderFragment())
        mBind.vp2.adapter = CtVPFragmentAdapter(this).apply {
            setFragmentList(fragments)
        }
        // Swiping is off, so pages change only through the tab layout linked below.
        mBind.vp2.isUserInputEnabled = false
        mBind.cardTab.setupViewPager(ViewPager2Delegate(mBind.vp2,
            mBind.cardTab))
        // Only 0 to 6 switch pages. For example, currPage 3 opens EntrustedOrderFragment, and any
        // other value leaves the pager on page 0.
        when (currPage) {
            0 -> {
                mBind.vp2.setCurrentItem(0)
            }
            1 -> {
                mBind.vp2.setCurrentItem(1)
            }
            2 -> {
                mBind.vp2.setCurrentItem(2)
            }
            3 -> {
                mBind.vp2.setCurrentItem(3)
            }
            4 -> {
                mBind.vp2.setCurrentItem(4)
            }
            5 -> {
                mBind.vp2.setCurrentItem(5)
            }
            6 -> {
                mBind.vp2.setCurrentItem(6)
            }
        }
    }
    override fun showToolBar() = false
    /**
     * Reapplied on each resume, so the white navigation bar and dark status-bar font come back
     * after another screen changes them.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
