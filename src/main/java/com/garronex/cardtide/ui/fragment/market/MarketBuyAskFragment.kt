/*
 * Shows a paged list of buy-ask entrust orders for one card code and switches the host activity's
 * entrust buttons on or off. newInstance stores the card code and card model as arguments, which
 * onCreate reads back before initView runs. initView sets button visibility, the refresh and
 * load-more handlers, and the row binding. onResume asks the view model for the first page, and
 * the observer set in onRequestSuccess either replaces or appends rows. Every row takes its title
 * and image from the single card model, not from its own item.
 */
package com.garronex.cardtide.ui.fragment.market

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.data.response.EntrustSaleListModel
import com.garronex.cardtide.databinding.FragmentMarketBuyAskBinding
import com.garronex.cardtide.databinding.ItemSaleEntrustedListBinding
import com.garronex.cardtide.ui.activity.entrust.EntrustActivity
import com.garronex.cardtide.ui.activity.entrust.EntrustMineActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.orZero
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class MarketBuyAskFragment: BaseViewFragment<CardTradeViewModel, FragmentMarketBuyAskBinding>() {
    /**
     * Empty when no argument was given; sent unchanged with every list request.
     */
    private var mCardCode: String = ""
    /**
     * Stays null when newInstance got no model, which leaves titles blank and the image on its
     * placeholder.
     */
    var mCardTradeListModel: CardTradeListModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCardCode = arguments?.getString("mCardCode").orEmpty()
        mCardTradeListModel = arguments?.getParcelable("mCardTradeListModel")
    }

    companion object {
        /**
         * The bundle keys here must match the ones onCreate reads.
         */
        fun newInstance(
            mCardCode:String,
            mCardTradeListModel: CardTradeListModel? = null,
        ): MarketBuyAskFragment {
            val fragment = MarketBuyAskFragment()
            val bundle = Bundle()
            bundle.putString("mCardCode", mCardCode)
            bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initCardDetail()
        initRefresh()
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()

        // Both views are found in the host activity rather than in this fragment's layout, so that
        // activity must contain these ids.
        setOnclickNoRepeat(requireActivity().findViewById(R.id.tvEntrustedMine),requireActivity().findViewById(R.id.tvEntrust)){
            when (it.id) {
                //我的委托列表
                R.id.tvEntrustedMine -> {
                    val bundle = Bundle()
                    // The model may be null here and is passed on as is.
                    bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
                    toStartActivity(EntrustMineActivity::class.java, bundle)
                }

                //求购委托
                R.id.tvEntrust -> {
                    val bundle = Bundle()
                    bundle.putParcelable("mCardTradeListModel", mCardTradeListModel)
                    toStartActivity(EntrustActivity::class.java, bundle)
                }

            }
        }
    }
    //页面刷新组件
    private fun initRefresh() {
        getMBind().mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                // Refresh passes true and load-more passes false; the observer uses isRefresh to
                // choose between replacing and appending rows.
                getMViewModel().getTradeEntrustedList(true,mCardCode.getOrEmpty())
            }
            onLoadMore {
                getMViewModel().getTradeEntrustedList(false,mCardCode.getOrEmpty())
            }
        }
    }

    /**
     * @description:添加数据填充
     */
    private fun initList() {
        getMBind().rvEntrusted.run {
            //初始化list
            linear().setup {
                //渲染默认的item布局信息
                addType<EntrustSaleListModel>(R.layout.item_sale_entrusted_list)
                onBind {
                    val item = getModel<EntrustSaleListModel>()
                    val binding = getBinding<ItemSaleEntrustedListBinding>()
                    binding.run {
                        tvEntrustProductName.text = mCardTradeListModel?.title.getOrEmpty()

                        //挂单时间
                        tvEntrustTime.text = item.createTime.getOrDefault(0L).toDateStr()

                        //求购进度
                        tvEntrustProgress.text =
                            "求购进度：${item.buyNum.getOrDefault(0)}/${item.num.getOrDefault(0)}"

                        //商品单价
                        tvEntrustPrice.text = "¥${item.amount.getOrEmpty().orZero()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(10, true)
                        }

                        //商品总价
                        tvEntrustTotalAmount.text = "¥${item.totalAmount.getOrEmpty().orZero()}".replaceSpan("¥") {
                            AbsoluteSizeSpan(10, true)
                        }
                        // Glide is tied to the fragment's lifecycle, and every row loads the same
                        // card image.
                        Glide.with(this@MarketBuyAskFragment)
                            .load(mCardTradeListModel?.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(ivEntrustProductImg)
                    }
                }
            }
        }

    }
    //根据是否可求购切换委托按钮的显示
    private fun initCardDetail() {
        val activity = requireActivity()
        // Only isWant equal to 1 shows the two entrust buttons; any other result shows
        // tvEntrustNot instead.
        if (mCardTradeListModel?.isWant.getOrDefault() == 1) {
            activity.findViewById<View>(R.id.tvEntrustNot).gone()
            activity.findViewById<View>(R.id.tvEntrustedMine).visible()
            activity.findViewById<View>(R.id.tvEntrust).visible()
        } else {
            activity.findViewById<View>(R.id.tvEntrustNot).visible()
            activity.findViewById<View>(R.id.tvEntrustedMine).gone()
            activity.findViewById<View>(R.id.tvEntrust).gone()
        }
    }

    /**
     * @description:委托列表请求结果处理
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Registered with the fragment as owner, so updates stop when the fragment's lifecycle
        // ends.
        getMViewModel().getTradeEntrustedListData.observe(this) { aprn ->
            dismissLoadingExt()
            getMBind().run {
                if (aprn.isRefresh) {
                    mPageRefresh.run {
                        // The empty layout appears only when a refresh returns no rows; an empty
                        // load-more page changes nothing.
                        if (aprn.pageData.isEmpty()) showEmpty()
                        else showContent()
                        // Refresh replaces all rows, while load-more below appends to them.
                        rvEntrusted.models = aprn.pageData
                        finishRefresh()
                    }
                } else {
                    mPageRefresh.run {
                        rvEntrusted.addModels(aprn.pageData)
                        finishLoadMore()
                    }
                }
                // When hasMore() is false, further load-more is blocked until the next refresh.
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for the first page on each resume, so the list reloads after returning from the
        // entrust screens opened above.
        getMViewModel().getTradeEntrustedList(true, mCardCode.getOrEmpty())
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both states are closed because the error does not say whether a refresh or a load-more
        // failed.
        getMBind().mPageRefresh.finishRefresh()
        getMBind().mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
}
