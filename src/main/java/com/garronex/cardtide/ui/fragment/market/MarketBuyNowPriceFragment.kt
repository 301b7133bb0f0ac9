/*
 * Shows the buy-now listings for one card code as a paged, pull-to-refresh list that switches
 * between a linear layout and a three-column grid, and lets the user buy from that list. onCreate
 * reads the card code and flags from the fragment arguments. initView then wires refresh, the
 * default linear list, click handlers on views in the host activity, and the layout-switch event.
 * Each onResume requests page one, the address list and the cart totals; the observers set up in
 * onRequestSuccess push the results into the list, the cart badge, the default address and the
 * order screen. Adding a card to the cart records the tapped icon in currImg so the cart-added
 * observer can fly its image to the cart entry.
 */
package com.garronex.cardtide.ui.fragment.market

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.PointF
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.google.gson.JsonParser
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.widget.bezier.BezierEvaluator
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.CardTradeDetailListModel
import com.garronex.cardtide.data.response.CardTradeListModel
import com.garronex.cardtide.databinding.FragmentMarketBuyNowPriceBinding
import com.garronex.cardtide.databinding.ItemMarketBuyNowGridBinding
import com.garronex.cardtide.databinding.ItemMarketBuyNowLinearBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.order.CardMarketDetailBuyOrderActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import com.garronex.cardtide.ui.activity.trade.CardDetailActivity
import com.garronex.cardtide.ui.activity.trade.CardTradeViewModel
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Sends every request through CardTradeViewModel and uses the binding only for the refresh layout
 * and list; the cart and buy controls live in the host activity.
 */
class MarketBuyNowPriceFragment : BaseViewFragment<CardTradeViewModel, FragmentMarketBuyNowPriceBinding>() {

    /**
     * Passed unchanged into every detail and cart screen bundle as "isFreeMarket".
     */
    private var isFreeMarket: Boolean = false
    /**
     * Only its cardCode is read, for the detail screen opened by tvDetail; it stays null when
     * newInstance gets no model.
     */
    private var mCardTradeListModel: CardTradeListModel? = null //点击item 传过来的数据
    private var refreshAddress: Boolean = false //是否需要刷新地址
    /**
     * Card code sent with every list request and used as the product id for fast buy.
     */
    private var mCardCode: String = ""
    /**
     * Id of the first entry of the last loaded address list; while empty, the buy buttons open the
     * add-address dialog instead of buying.
     */
    private var defaultAddressId: String = ""
    /**
     * Last add-to-cart icon tapped in the linear list; the add-single observer reads it as the
     * start of the fly-to-cart animation.
     */
    var currImg: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys must match the ones written by newInstance; a missing flag defaults to false
        // and a missing code to an empty string.
        isFreeMarket = arguments?.getBoolean("isFreeMarket") ?: false
        mCardCode = arguments?.getString("mCardCode").orEmpty()
        mCardTradeListModel = arguments?.getParcelable("mCardTradeListModel")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh and load-more callbacks only request a page; the rows arrive through the list
        // observer in onRequestSuccess.
        initRefresh()
        // The list starts in the linear layout until marketListUi sends a value.
        showInitList(true)
        onClick()
        livaDataUpdate()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            emptyLayout = R.layout.ct_layout_empty
            setEnableLoadMore(true)
            setEnableRefresh(true)
            // true asks for the first page again and false for the next page; the observer checks
            // isRefresh to decide whether to replace or append.
            onRefresh {
                mViewModel.getCardTradeDetailList(true, mCardCode)
            }
            onLoadMore {
                mViewModel.getCardTradeDetailList(false, mCardCode)
            }
        }
    }
    private fun livaDataUpdate() {
        LiveDataEvent.marketListUi.observe(viewLifecycleOwner){
            // Page one is requested and the adapter rebuilt on every event; true picks the linear
            // layout, while false or null picks the grid.
            mViewModel.getCardTradeDetailList(true, mCardCode)
            if (it == true) {
                //线性
                showInitList(true)
            } else {
                //宫格
                showInitList(false)
            }
        }
    }


    private fun onClick() {
        // The views are looked up in the host activity's layout, not in this fragment's binding,
        // so the activity must contain all six ids.
        val activity = requireActivity()
        setOnclickNoRepeat(
            activity.findViewById<View>(R.id.tvAddShop),
            activity.findViewById<View>(R.id.tvBuyShop),
            activity.findViewById<View>(R.id.buyShop),
            activity.findViewById<View>(R.id.llShoping),
            activity.findViewById<View>(R.id.llShop),
            activity.findViewById<View>(R.id.tvDetail)
        ) {
            when (it.id) {
                // Both buy buttons buy the whole card code at once with the default address; when
                // no address is loaded they ask the user to add one.
                R.id.buyShop, R.id.tvBuyShop -> {
                    //需要判断地址是否是默认 如果是获取默认地址，如果不是获取地址
                    if (defaultAddressId.isEmpty()) {
                        //没有默认地址
                        showAddressPopup()
                    } else {
                        //直接根据商品id 和地址id购买
                        mViewModel.getCardTradeFastBuy(mCardCode.getOrEmpty(), defaultAddressId)
                    }

                }

                // All three cart entries open the cart screen, carrying only the market flag.
                R.id.llShop,
                R.id.llShoping,
                R.id.tvAddShop,
                    -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isFreeMarket", isFreeMarket)
                    toStartActivity(ShoppingCartActivity::class.java, bundle)
                }

                R.id.tvDetail -> {
                    val bundle = Bundle()
                    bundle.putBoolean("isFreeMarket", isFreeMarket)
                    // Uses the model from the arguments, so the code may be empty when none was
                    // passed.
                    bundle.putString("cardCode", mCardTradeListModel?.cardCode.getOrEmpty())
                    toStartActivity(CardDetailActivity::class.java, bundle)
                }
            }
        }
    }


    //列表布局：true为线性，false为宫格
    private fun showInitList(isLinearAndGrid: Boolean) {
        // Each call builds a new adapter with setup; only the linear layout has an add-to-cart
        // button.
        if (isLinearAndGrid) {
            //为true加载线型
            mBind.rvMarketBuyNow.linear().setup {
                addType<CardTradeDetailListModel> { R.layout.item_market_buy_now_linear }
                onBind {
                    val model = this.model as CardTradeDetailListModel
                    val binding = getBinding<ItemMarketBuyNowLinearBinding>()
                    binding.apply {
                        tvMarketBuyNowName.text = model.title.getOrEmpty()
                        // For price "35" the text is "¥35", with only the "¥" drawn at 12 dp and
                        // the number keeping the view's own size.
                        tvMarketBuyNowPrice.text = ("¥" + model.price).replaceSpan("¥") {
                            AbsoluteSizeSpan(12, true)
                        }
                        Glide.with(this@MarketBuyNowPriceFragment).load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp).into(ivMarketBuyNow)
                        //用于判断是否是限定卡，(null和0都是不限定)
                        if (model.limitedCardCode != null && model.limitedCardCode != "0") {
                            // A limited card shows its limited code and an "x" count, so store 3
                            // gives "x3"; otherwise the count appears as "库存：3" in the inventory
                            // view instead.
                            tvMarketBuyNowLimited.visible()
                            ivMarketBuyNowNum.visible()
                            ivMarketBuyNowInventory.gone()
                            ivMarketBuyNowNum.text = "x${model.store}"
                            tvMarketBuyNowLimited.text = model.limitedCardCode.getOrEmpty()
                        } else {
                            tvMarketBuyNowLimited.gone()
                            ivMarketBuyNowNum.gone()
                            ivMarketBuyNowInventory.visible()
                            ivMarketBuyNowInventory.text = "库存：${model.store}"
                        }
                    }
                }
                onClick(R.id.ivMarketBuyNowBuyMore) {
                    val model = this.model as CardTradeDetailListModel
                    val binding = getBinding<ItemMarketBuyNowLinearBinding>()
                    // Limited cards also pass their limited code; both branches add quantity 1 at
                    // the listed price for this product item.
                    if (model.limitedCardCode != null && model.limitedCardCode != "0") {
                        //限定卡
                        mViewModel.getTradeShoppingAddSingle(
                            model.cardCode.getOrEmpty(),
                            model.price.getOrEmpty(),
                            1,
                            model.limitedCardCode.getOrEmpty(),
                            model.productItemId.getOrEmpty()
                        )
                    } else {
                        //非限定卡
                        mViewModel.getTradeShoppingAddSingle(
                            model.cardCode.getOrEmpty(),
                            model.price.getOrEmpty(),
                            1,
                            itemId = model.productItemId.getOrEmpty()
                        )
                    }
                    // Set after the request is issued; the add-single observer reads it to start
                    // the animation, so a later tap replaces the start point.
                    currImg = binding.ivMarketBuyNowBuyMore
                }

                // Opens the detail screen with the card code, limited code, shop, product item and
                // price of this exact listing.
                onClick(R.id.rootItem) {
                    val model = this.model as CardTradeDetailListModel
                    val bundle = Bundle()
                    bundle.putBoolean("isFreeMarket", isFreeMarket)
                    bundle.putString("cardCode", model.cardCode.getOrEmpty())
                    bundle.putString("limitedCardCode", model.limitedCardCode.getOrEmpty())
                    bundle.putString("shopId", model.shopId.getOrEmpty())
                    bundle.putString("productItemId", model.productItemId.getOrEmpty())
                    bundle.putString("price", model.price.getOrEmpty())
                    toStartActivity(CardDetailActivity::class.java, bundle)
                }

            }
        } else {
            //加载宫格
            mBind.rvMarketBuyNow.grid(3).setup {
                // Grid cells show the code and stock count but have no add-to-cart handler;
                // tapping a cell opens the same detail screen as the linear layout.
                addType<CardTradeDetailListModel> { R.layout.item_market_buy_now_grid }
                onBind {
                    val model = this.model as CardTradeDetailListModel
                    val binding = getBinding<ItemMarketBuyNowGridBinding>()
                    binding.apply {
                        tvMarketBuyNowName.text = model.title.getOrEmpty()
                        tvMarketBuyNowCode.text = model.cardCode.getOrEmpty()
                        tvMarketBuyNowNum.text = model.store.toString()
                        tvMarketBuyNowPrice.text = ("¥" + model.price).replaceSpan("¥") {
                            AbsoluteSizeSpan(12, true)
                        }

                        Glide.with(this@MarketBuyNowPriceFragment).load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp).into(ivMarketBuyNow)
                        //用于判断是否是限定卡，(null和0都是不限定)
                        if (model.limitedCardCode != null && model.limitedCardCode != "0") {
                            // Same limited rule as the linear layout: null or "0" hides the
                            // limited code.
                            tvMarketBuyNowLimitedCode.visible()
                            tvMarketBuyNowLimitedCode.text = model.limitedCardCode.getOrEmpty()
                        } else {
                            tvMarketBuyNowLimitedCode.gone()
                        }
                    }
                }

                onClick(R.id.rootItem) {
                    val model = this.model as CardTradeDetailListModel

                    val bundle = Bundle()
                    bundle.putBoolean("isFreeMarket", isFreeMarket)
                    bundle.putString("cardCode", model.cardCode.getOrEmpty())
                    bundle.putString("limitedCardCode", model.limitedCardCode.getOrEmpty())
                    bundle.putString("shopId", model.shopId.getOrEmpty())
                    bundle.putString("productItemId", model.productItemId.getOrEmpty())
                    bundle.putString("price", model.price.getOrEmpty())
                    toStartActivity(CardDetailActivity::class.java, bundle)
                }
            }
        }
    }


    /**
     * Flies a 50 by 50 pixel copy of the tapped image from its position to the cart entry
     * llShoping over 500 ms, then removes the copy.
     */
    private fun onAddToCartClick(productImageView: ImageView) {
        // 获取商品图片在屏幕上的位置
        val startLocation = IntArray(2)
        productImageView.getLocationInWindow(startLocation)
        // 获取购物车入口在屏幕上的位置
        val endLocation = IntArray(2)
        requireActivity().findViewById<ConstraintLayout>(R.id.llShoping)
            .getLocationInWindow(endLocation)
        // 计算起点和终点
        val contentLocation = IntArray(2)
        requireActivity().findViewById<View>(android.R.id.content).getLocationInWindow(contentLocation)
        // Window positions are shifted by the content root's position because addContentView
        // places the copy inside that root; an image at (100, 600) with content at (0, 80) starts
        // at (100, 520).
        val startPoint = PointF((startLocation[0] - contentLocation[0]).toFloat(), (startLocation[1] - contentLocation[1]).toFloat())
        // The control point takes the halfway x but the start y, so a start of (100, 520) and an
        // end of (300, 1200) give (200, 520).
        val endPoint = PointF((endLocation[0] - contentLocation[0]).toFloat(), (endLocation[1] - contentLocation[1]).toFloat())
        // 计算控制点，这里简单地取起点和终点的中点作为控制点
        val controlPoint = PointF((startPoint.x + endPoint.x) / 2, startPoint.y)

        // 创建动画用的ImageView
        val animationImageView = ImageView(requireActivity())
        // The copy shares the tapped view's drawable, so it shows whatever image is loaded at that
        // moment, placeholder included.
        animationImageView.setImageDrawable(productImageView.drawable)
        animationImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // 设置动画ImageView的初始位置和大小
        val params = ViewGroup.LayoutParams(50, 50) // 根据实际需要调整大小
        // 50 by 50 is in raw pixels, not dp.
        animationImageView.layoutParams = params
        // 将动画ImageView添加到布局中
        requireActivity().addContentView(animationImageView, params)
        // 初始化动画ImageView的位置
        animationImageView.x = startPoint.x
        // Placing the copy at the start before the animator runs keeps the first frame from
        // drawing it at the content root's origin.
        animationImageView.y = startPoint.y

        // 创建贝塞尔动画
        val animator = ValueAnimator.ofObject(BezierEvaluator(controlPoint), startPoint, endPoint)
        // On each frame BezierEvaluator returns a PointF built from startPoint, endPoint and
        // controlPoint, and the update listener copies it into x and y.
        animator.duration = 500 // 动画持续时间
        animator.addUpdateListener { animation ->
            val point = animation.animatedValue as PointF
            animationImageView.x = point.x
            animationImageView.y = point.y
        }
        // 动画结束后移除动画ImageView
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The copy is removed only when the animation ends, and stays attached to the content
            // root until then.
            override fun onAnimationEnd(animation: Animator) {
                (animationImageView.parent as ViewGroup).removeView(animationImageView)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        // 启动动画
        animator.start()
    }


    //显示获取地址
    private fun showAddressPopup() {
        // On confirm it opens the address screen with type "选择" and request code
        // ADDRESS_RESULT_CODE; the new address is picked up because onResume reloads the address
        // list.
        CardConfirmDialog().title("收货地址").message("当前没有收货地址是否去添加?")
            .positiveBackground(requireActivity().getResColor(R.color.text01c1c2),
                12.dp)
            .negativeBackground(requireActivity().getResColor(R.color.bgF3F4F8),
                12.dp).negative("取消").positive("确定").positiveClick {
                // 去添加收货地址
                val bundle = Bundle()
                bundle.putString("type", "选择")
                toStartActivity(requireActivity(),
                    CardAddressActivity::class.java,
                    ADDRESS_RESULT_CODE,
                    bundle)
                refreshAddress = true
            }.show(requireActivity().supportFragmentManager)

    }

    /**
     * The observers use the fragment itself as their owner, and each one turns a view-model
     * response into UI.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getCardTradeDetailListData.observe(this){
            // A refresh replaces the models and shows the empty layout when page one has no rows;
            // a load-more appends them.
            if (it.isRefresh) {
                //If the refreshed data is empty, the empty layout is displayed
                if (it.pageData.isEmpty()) mBind.mPageRefresh.showEmpty() else mBind.mPageRefresh.showContent()
                mBind.rvMarketBuyNow.models = it.pageData
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvMarketBuyNow.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            //If no more data is returned, it is loaded as NoMoreData
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
        mViewModel.getTradeShoppingStatData.observe(this){
            val activity = requireActivity()
            // A missing or zero total hides the badge; a total of 5 and an amount of "12.50" show
            // "5", "共5件" and "¥12.50".
            if (it.total.getOrDefault(0) == 0) {
                activity.findViewById<TextView>(R.id.tvShopNum).gone()
            } else {
                activity.findViewById<TextView>(R.id.tvShopNum).visible()
                activity.findViewById<TextView>(R.id.tvShopNum).text =
                    "${it.total.getOrDefault(0)}"
            }
            activity.findViewById<TextView>(R.id.tvShopSelNum).text = "共${it.total.getOrDefault(0)}件"
            activity.findViewById<TextView>(R.id.tvShopSelPrice).text = ("¥${it.amount.getOrEmpty()}").replaceSpan("¥") {
                AbsoluteSizeSpan(12, true)
            }
        }
        mViewModel.getTradeShoppingAddSingleData.observe(this){
            val binding = mBind
            // Animates only when a linear add-to-cart tap has set currImg, then reloads the cart
            // totals so the badge shows the new count.
            if (currImg != null) {
                onAddToCartClick(currImg!!)
            }
            mViewModel.getTradeShoppingStat()
        }
        // The first address in the list counts as the default; an empty list leaves
        // defaultAddressId empty, so the buy buttons fall back to the dialog.
        mViewModel.getAddressListData.observe(this){
            defaultAddressId =
                it.pageData.getOrNull(0)?.id.getOrEmpty()
        }
        // The response is serialised to JSON and its "id" field read as a string, which the order
        // detail screen receives under "id".
        mViewModel.getCardTradeFastBuyData.observe(this){
            val jsonObject =
                JsonParser.parseString(it.toJsonStr()).asJsonObject
            val id = jsonObject.get("id").asString
            val bundle = Bundle()
            bundle.putString("id", id)
            toStartActivity(CardMarketDetailBuyOrderActivity::class.java, bundle)
        }
    }

    /**
     * Stops both the refresh and load-more indicators, since the failing request may have been
     * either, then shows the error message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    companion object {
        /**
         * Request code passed when the dialog opens the address screen.
         */
        const val ADDRESS_RESULT_CODE = 100 // 选择地址的请求码
        /**
         * Writes the same keys that onCreate reads; a null mCardTradeListModel leaves the detail
         * button without a card code.
         */
        fun newInstance(
            isFreeMarket: Boolean, mCardCode: String, mCardTradeListModel: CardTradeListModel? = null,
        ): MarketBuyNowPriceFragment {
            val args = Bundle()
            val fragment = MarketBuyNowPriceFragment()
            args.putBoolean("isFreeMarket", isFreeMarket)
            args.putString("mCardCode", mCardCode)
            args.putParcelable("mCardTradeListModel", mCardTradeListModel)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Runs each time the fragment comes back to the foreground, so returning from the cart,
     * address or order screens reloads page one, the default address and the cart totals.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getCardTradeDetailList(true, mCardCode)
        //刷新获取地址
        mViewModel.getAddressList()
        mViewModel.getTradeShoppingStat()
    }

}
