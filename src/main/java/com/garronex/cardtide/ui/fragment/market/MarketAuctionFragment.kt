/*
 * Shows a market auction page for one card code: the factory puts the code into the fragment's
 * arguments, onCreate reads it back, and the view setup puts the refresh layout straight into its
 * empty state.
 */
package com.garronex.cardtide.ui.fragment.market

import android.os.Bundle
import com.drake.brv.PageRefreshLayout
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.databinding.FragmentMarketAuctionBinding
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel

class MarketAuctionFragment : BaseViewFragment<CardTradeViewModel, FragmentMarketAuctionBinding>() {

    companion object {
        /**
         * The code travels in the arguments Bundle under the key "mCardCode", which onCreate reads
         * back, so both strings must match.
         */
        fun newInstance(mCardCode: String): MarketAuctionFragment {
            val fragment = MarketAuctionFragment()
            val bundle = Bundle()
            bundle.putString("mCardCode", mCardCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var mCardCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Becomes an empty string when there are no arguments or the key is absent.
        mCardCode = arguments?.getString("mCardCode") ?: ""
    }


    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            // The empty layout is shown at once, and nothing here starts a load.
            showEmpty()
        }
    }

}
