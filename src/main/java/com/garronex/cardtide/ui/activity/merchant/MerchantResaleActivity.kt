/*
 * Shows a merchant shop's header and a three-column grid of the shop's on-sale cards, split by a
 * two-tab bar in which index 1 means the free market. The shop id comes from the intent. initView
 * picks the starting tab, wires up the grid and the refresh layout, then asks the ViewModel for
 * shop info. The shop-info observer decides whether the list appears at all and, if it does,
 * starts the first list load; list results then replace or extend the grid according to each
 * response's refresh flag. Tab switches, refresh callbacks and item clicks all share currPage and
 * isFreeMarket, so a tab change redirects later loads and also changes where a tapped card opens.
 */
package com.garronex.cardtide.ui.activity.merchant

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.MerchantShopNoSaleModel
import com.garronex.cardtide.databinding.ActivityMerchantResaleBinding
import com.garronex.cardtide.databinding.ItemMerchantReSaleBinding
import com.garronex.cardtide.ui.activity.market.MarketListActivity
import com.garronex.cardtide.ui.activity.market.MarketListFreeActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 商户店铺在售商品列表
 */
class MerchantResaleActivity :
    BaseViewActivity<MerchantViewModel, ActivityMerchantResaleBinding>() {

    /**
     * Holds the selected tab index rather than a page number, and it is sent as the third argument
     * of every list request, so refresh and load-more always stay on the current tab.
     */
    private var currPage = 0
    var isFreeMarket = false
    /**
     * Becomes true only once shop info has arrived, so onResume re-fetches only after a first
     * successful load.
     */
    private var isGetShopInfo = false
    /**
     * Stays empty when the launching intent has no shopId extra, and requests are still sent with
     * that empty value.
     */
    private var shopId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shopId = intent.getStringExtra("shopId") ?: ""
    }

    /**
     * 初始化界面视图：
     * - 根据传入参数判断是否为免费市场页面：是则设置当前页为免费市场（currPage=1），否则为正常市场（currPage=0）。
     * - 调用 initTab() 初始化 Tab。
     * - 调用 initList() 初始化列表（如 RecyclerView 配置）。
     * - 调用 initRefresh() 初始化下拉刷新/上拉加载功能。
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 获取启动本 Activity 时携带的参数
        val isFree = intent.extras?.getBoolean("isFreeMarket").getOrDefault()
        isFreeMarket = isFree

        // 根据参数决定默认展示哪个 Tab 页（currPage 是当前选中的 Tab 索引）
        if (isFreeMarket) {
            currPage = 1      // 若是免费市场，直接切换到第二个 Tab（索引 1）
        }
        // 若为正常市场，默认保持第一个 Tab（索引 0，即 currPage 初始值）

        // 初始化顶部 Tab 标签栏
        initTab()

        // 配置列表（RecyclerView 布局、条目绑定与点击）
        initList()

        // 初始化下拉刷新、上拉加载功能（通常与列表配合使用）
        initRefresh()
    }

    /**
     * 初始化顶部 Tab 标签栏，处理 Tab 切换逻辑。
     */
    private fun initTab() {
        mBind.apply {
            // 关闭 Tab 指示器的动画
            merchantTab.tabIndicator.setIndicatorAnim(false)
            // 设置默认选中的 Tab 索引（初始化时与 currPage 保持一致）
            merchantTab.setCurrentItem(currPage)
            // 监听 Tab 切换事件（当用户点击切换 Tab 时触发）
            merchantTab.observeIndexChange { fromIndex, newIndex, reselect, fromUser ->
                // 更新当前选中的 Tab 索引（后续加载数据时需要用到该索引）
                currPage = newIndex
                // Kept in step with the tab so that card taps open the free-market list only while
                // tab 1 is selected; for example, switching from tab 1 to tab 0 sends later taps
                // to MarketListActivity.
                isFreeMarket = newIndex == 1
                // 显示加载动画，提示用户数据正在加载
                showLoadingExt("数据加载中...")
                // 调用 ViewModel，获取该 Tab 对应的店铺商品在售数据
                // 参数解释：
                // - true：是否为首次加载 / 刷新数据
                // - shopId：当前店铺的唯一标识（页面加载时传入的店铺 ID）
                // - currPage：当前选中的 Tab 索引
                mViewModel.getTradeShopOnSaleList(true, shopId, currPage)
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // The store-statement text and icon share one branch, so tapping either one opens the
            // same dialog.
            setOnclickNoRepeat(ivBack, tvStoreStatement, ivStoreStatement) {
                when (it.id) {
                    ivBack.id -> this@MerchantResaleActivity.finish()
                    tvStoreStatement.id,
                    ivStoreStatement.id,
                    -> {
                        // 店铺声明
                        showStoreStatementPopup()
                    }

                }
            }
        }
    }

    /**
     * 初始化下拉刷新、上拉加载功能，并加载初始数据。
     */
    private fun initRefresh() {
        val binding = mBind
        // 配置刷新控件
        binding.mPageRefresh.apply {
            // 设置空布局（当无数据时显示的占位 UI）
            setEmptyLayout(R.layout.ct_layout_empty)
            // 启用上拉加载（自动触发 onLoadMore 回调）
            setEnableLoadMore(true)
            // 设置下拉刷新监听
            onRefresh {
                // 调用 ViewModel，获取最新的店铺商品在售数据（刷新）
                // 参数：true=刷新，shopId=店铺ID，currPage=当前Tab索引
                mViewModel.getTradeShopOnSaleList(true, shopId, currPage)
            }
            // 设置上拉加载监听
            onLoadMore {
                // 调用 ViewModel，加载下一页店铺商品在售数据
                // 参数：false=非刷新（加载更多）
                mViewModel.getTradeShopOnSaleList(false, shopId, currPage)
            }
        }
        // Only shop info is requested here, and the first list load waits for the shop-info
        // observer, because a shop with showSale 0 must show the lock view instead of the list.
        showLoadingExt("数据加载中...")
        mViewModel.getMerchantShopInfo(shopId)
    }

    /**
     * 初始化 RecyclerView 列表：配置数据模型绑定、点击事件，实现商品列表展示与跳转。
     */
    private fun initList() {
        val binding = mBind
        // Each cell binds one MerchantShopNoSaleModel to item_merchant_re_sale.
        binding.rvMerchant.grid(3).setup {
            addType<MerchantShopNoSaleModel> { R.layout.item_merchant_re_sale }
            onBind {
                // 获取当前条目绑定的数据模型
                val data = getModel<MerchantShopNoSaleModel>()

                // 获取当前条目的 ViewBinding 实例（缓存复用，避免重复 find VIEW）
                val viewBinding: ItemMerchantReSaleBinding = getBinding<ItemMerchantReSaleBinding>()
                viewBinding.apply {
                    // 设置商品名称文本，空值转默认空字符串
                    tvProductName.text = data.title.getOrEmpty()
                    // 设置商品编号文本，空值转默认空字符串
                    tvProductHave.text = data.code.getOrEmpty()
                    // 设置限量编号文本，空值转默认空字符串
                    tvLimitedNumber.text = data.qualityTitle.getOrEmpty()
                    // 设置商品价格文本（添加货币符号），空值转默认空字符串
                    tvPrice.text = "¥" + data.price.getOrEmpty()

                    // 使用 Glide 加载商品图片，加载完成前显示默认占位图
                    Glide.with(this@MerchantResaleActivity)
                        .load(data.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProduct)
                }
            }
            // isFreeMarket is read when the tap happens, not when the item is bound, so a tab
            // switch also affects cards already on screen. Both branches pass the card code under
            // the key mCardCode, and only the target Activity differs.
            onClick(R.id.rootItem) {
                // 获取当前条目绑定的数据模型
                val data = getModel<MerchantShopNoSaleModel>()
                if (isFreeMarket) {
                    val bundle = Bundle().apply {
                        putString("mCardCode", data.code.getOrEmpty())
                    }
                    // 跳转到免费市场列表页
                    toStartActivity(
                        MarketListFreeActivity::class.java, bundle
                    )

                } else {

                    val bundle = Bundle().apply {
                        putString("mCardCode", data.code.getOrEmpty())
                    }
                    toStartActivity(
                        MarketListActivity::class.java, bundle
                    )
                }
            }
        }
    }

    /**
     * Builds a new CardConfirmDialog on every call, with one confirm button, and shows it through
     * the support FragmentManager.
     */
    fun showStoreStatementPopup() {
        val dialog = CardConfirmDialog()
            .title("提示")
            .message(
                "根据《中华人民共和国电子商务法》及《网络交易监督管理办法》规定，不需要办理市场主体登记的情形包括：个人销售自产农副产品、家庭手工业产品，个人利用自己的技能从事依法无须取得许可的便民劳务活动和零星小额交" +
                        "易活动，以及依照法律、行政法规不需要进行登记的情形。"
            )
            .positive("我知道了")
        dialog.show(supportFragmentManager)
    }

    /**
     * Every LiveData emission from the ViewModel passes through the two observers registered here.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.getMerchantShopInfoData.observe(this) { data ->
            val binding = mBind
            // The flag is set before the showSale branch, so a locked shop with showSale 0 is also
            // re-fetched on later resumes.
            isGetShopInfo = true
            binding.tvShopName.text = data?.title.getOrEmpty()
            Glide.with(this@MerchantResaleActivity)
                .load(data.avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp)
                .into(binding.ivMerchantResale)
            // Only 0 and 1 are handled. With 0, llLock hides the list and the loading indicator
            // from initRefresh is dismissed here, because no list request follows. With 1, the
            // list is shown and a refresh for the current tab is requested, and the list observer
            // dismisses the loading indicator instead.
            when (data.showSale) {
                0 -> {
                    binding.llLock.visible()
                    binding.mPageRefresh.gone()
                    dismissLoadingExt()
                }

                1 -> {
                    binding.llLock.gone()
                    binding.mPageRefresh.visible()
                    mViewModel.getTradeShopOnSaleList(true, shopId, currPage)
                }
            }
        }
        // Each response carries its own isRefresh flag, so this one observer serves tab switches,
        // pull-to-refresh, the shop-info trigger and load-more.
        mViewModel.getTradeShopOnSaleListData.observe(this) { apiPagerResponse ->
            // 加载完成后关闭
            dismissLoadingExt()
            // 处理加载状态与数据
            mBind.apply {
                // A refresh response chooses between the empty and content states and replaces the
                // whole grid; for example, if five cards are shown and a tab switch returns zero,
                // the empty layout appears and the grid is cleared.
                if (apiPagerResponse.isRefresh) {
                    // 刷新逻辑
                    if (apiPagerResponse.pageData.isEmpty()) {
                        // 无数据时显示空状态
                        mPageRefresh.showEmpty()
                    } else {
                        // 有数据时显示内容
                        mPageRefresh.showContent()
                    }
                    rvMerchant.setModels(apiPagerResponse.pageData) // 全量替换数据
                    mPageRefresh.finishRefresh()
                } else {
                    // 加载更多逻辑
                    rvMerchant.addModels(apiPagerResponse.pageData) // 增量添加数据
                    mPageRefresh.finishLoadMore()
                }
                // 根据是否有更多数据，设置 "无更多数据" 状态
                mPageRefresh.setNoMoreData(!apiPagerResponse.hasMore())
            }

        }
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        dismissLoadingExt()
        // Both finish calls run whichever request failed, so the pending refresh or load-more
        // gesture ends in either case.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        // A failed shop-info request, matched by its request path, gets a fixed message, and every
        // other failure shows the error's own errorMessage.
        when (loadStatus.requestCode) {
            "api/shop/info" -> {
                toast("店铺信息获取失败")
            }

            else -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-fetching shop info when the page returns also reloads the list through the observer
        // while sales are shown.
        if (isGetShopInfo) {
            mViewModel.getMerchantShopInfo(shopId)
        }

        // 0.2f is the alpha ImmersionBar applies to the status bar where dark status-bar text is
        // unsupported.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * The layout's ivBack handles the back action in place of a toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
