/*
 * Shows the user's cards in a three-column grid, loaded page by page from the view model using the
 * type code held in currType. The top tab bar chooses between the collection (type 0) and
 * purchases; under purchases, a row of sub-tabs picks type 1, 3 or 4. Each switch sets currType
 * first and then asks for a fresh first page, so the request, the item binding and the item clicks
 * all use the new type. Results come back through the observer registered in onRequestSuccess.
 * That observer replaces or appends the adapter models and keeps dataList in the same order, so
 * the image preview can index it by grid position. onResume reloads the first page for whatever
 * type is current.
 */
package com.garronex.cardtide.ui.activity.minebag

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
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
import com.garronex.cardtide.databinding.ActivityMineCardBagBinding
import com.garronex.cardtide.databinding.ItemMineCardBagBinding
import com.garronex.cardtide.ui.activity.codex.CardCodexDelActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSaleActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSalePickGoodsActivity
import com.garronex.cardtide.ui.activity.team.TeamPickupActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getSNStr
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.orEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/***
 * 我的卡包
 *
 * @property currType 当前页面类型 0-我的收藏 1-待开奖 3-已购买 4-团队卡牌
 * @property dataList 大图预览的图片地址集合
 */
class MineCardBagActivity : BaseViewActivity<MineCardBagViewModel, ActivityMineCardBagBinding>() {

    /**
     * Passed to every getMineCardCabinetIndex call, and read again by onBind and onClick each time
     * they run. The values assigned in this class are 0, 1, 3 and 4; 2 is never set.
     */
    var currType = 0 //当前页面类型 0-我的收藏 1-待开奖 3-已购买 4-团队卡牌
    /**
     * Index of the top tab. showPage acts only on 0 (collection) and 1 (purchases); any other
     * index leaves the current state unchanged.
     */
    private var mCurrentTabIndex = 0
    /**
     * Display image URLs, kept in adapter order. A refresh rebuilds the list and a load-more
     * appends to it, so grid position n matches dataList[n] when the big-image preview opens.
     */
    var dataList = ArrayList<String>()

    /**
     * Hides the base toolbar; the layout provides its own back button, ivBack.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * initList sets up the adapter before initRefresh sends the first request, so the first result
     * has an adapter to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBack.clickNoRepeat { finish() }
        initShow()
        initList()
        initRefresh()
    }


    /**
     * Tab切换
     */
    private fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView
    ) {
        // All three views are restyled on every call: a 45dp pill with a dark fill and white text
        // for the selected one, a light fill and dark text for the others. This clears the old
        // selection whichever sub-tab held it.
        selectedTextView.background = selectedTextView.shapeBackground(
            radius = 45.dp, solidColor = selectedTextView.
            getResColor(R.color.bg222222)
        )
        selectedTextView.setTextColor(selectedTextView.getResColor(R.color.white))
        unSelectedTextView1.background = unSelectedTextView1.shapeBackground(
            radius = 45.dp, solidColor = unSelectedTextView1.
            getResColor(R.color.textf3f4f4)
        )
        unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text222222))
        unSelectedTextView2.background = unSelectedTextView2.shapeBackground(
            radius = 45.dp, solidColor = unSelectedTextView2.
            getResColor(R.color.textf3f4f4)
        )
        unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text222222))
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        // One no-repeat listener serves all five views and dispatches on the clicked view's id.
        setOnclickNoRepeat(
            mBind.ivCardManagement,
            mBind.tvCardName,
            mBind.tvDrawCard,
            mBind.tvPurchase,
            mBind.tvTeam
        ) {

            when (it.id) {

                R.id.ivCardManagement -> {
                    //卡牌管理
                    showCardManagement()
                }

                R.id.tvCardName -> {
                    //待开奖卡包
                    toStartActivity(MineWaitOpenBagActivity::class.java)
                }

                // currType is assigned before the request so that the request and the later
                // rebinds use the new type. The loading dialog shown here is closed by
                // dismissLoadingExt in the success observer.
                R.id.tvDrawCard -> {
                    //待开奖
                    currType = 1
                    mViewModel.getMineCardCabinetIndex(true, currType)
                    showLoadingExt("数据加载中...")
                    updateOrderTabSelected(mBind.tvDrawCard, mBind.tvPurchase, mBind.tvTeam)
                }

                R.id.tvPurchase -> {
                    //已购买
                    currType = 3
                    mViewModel.getMineCardCabinetIndex(true, currType)
                    showLoadingExt("数据加载中...")
                    updateOrderTabSelected(mBind.tvPurchase, mBind.tvDrawCard, mBind.tvTeam)
                }

                R.id.tvTeam -> {
                    //团队卡牌
                    currType = 4
                    mViewModel.getMineCardCabinetIndex(true, currType)
                    showLoadingExt("数据加载中...")
                    updateOrderTabSelected(mBind.tvTeam, mBind.tvDrawCard, mBind.tvPurchase)
                }

            }
        }
    }


    /**
     * 切换卡牌管理
     */
    private fun showCardManagement() {
        // The mask and the "open" icon are shown while the popup is up; the popup callback below
        // hides the mask and restores the closed icon.
        mBind.tvmMasking.visible()
        mBind.ivCardManagement.setImageResource(R.drawable.ic_card_management_open)
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(mBind.ivCardManagement)
            .asCustom(CardManagementPopup(this) {
                mBind.tvmMasking.gone()
                mBind.ivCardManagement.setImageResource(R.drawable.ic_card_management)
                // The callback compares the chosen label text. Pickup goes to TeamPickupActivity
                // with type "1" only on the team sub-tab (currType 4); on any other type it goes
                // to PlatformSalePickGoodsActivity. Labels other than these two only restore the
                // mask and icon.
                if (it == "卡牌提货") {
                    if (currType == 4) {
                        var bundle = Bundle().apply {
                            putString("type", "1")
                        }
                        toStartActivity(TeamPickupActivity::class.java, bundle)
                    } else {
                        toStartActivity(PlatformSalePickGoodsActivity::class.java)
                    }

                } else if (it == "平台寄售") {
                    toStartActivity(PlatformSaleActivity::class.java)
                }

            })
            .show()
    }

    /**
     * Selects tab mCurrentTabIndex (initially 0) and then listens for changes. Each change stores
     * the index and calls showPage, which reloads the list.
     */
    private fun initShow() {

        //处理顶部栏Tab
        mBind.cardTab.setCurrentItem(mCurrentTabIndex)
        //监听Tab切换改变
        mBind.cardTab.observeIndexChange { _, index, _, _ ->
            mCurrentTabIndex = index
            showPage()
        }
    }

    /**
     * The collection tab hides the sub-tab row. The purchases tab shows the row and always resets
     * it to "purchased" (type 3), whatever sub-tab was chosen before.
     */
    private fun showPage() {
        if (mCurrentTabIndex == 0) {

            //我的收藏
            currType = 0
            mBind.llTab.gone()
            mViewModel.getMineCardCabinetIndex(true, currType)
            showLoadingExt("数据加载中...")
        } else if (mCurrentTabIndex == 1) {

            //我的购买
            currType = 3
            mBind.llTab.visible()
            updateOrderTabSelected(mBind.tvPurchase, mBind.tvDrawCard, mBind.tvTeam)
            mViewModel.getMineCardCabinetIndex(true, currType)
            showLoadingExt("数据加载中...")
        }
    }

    /**
     * Pull-to-refresh asks for a first page (isRefresh true) and load-more asks for the next one
     * (false). Both use currType as it stands when the gesture fires.
     */
    private fun initRefresh() {

        //刷新控件初始化配置
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)//空数据布局
            setEnableRefresh(true)
            setEnableLoadMore(true)
            onRefresh {
                // The success observer rebuilds the list for a refresh result.
                mViewModel.getMineCardCabinetIndex(true, currType)
            }
            onLoadMore {
                mViewModel.getMineCardCabinetIndex(false, currType)
            }

        }
        // The first load uses currType's value at this point, which is 0 unless it has already
        // been changed.
        mViewModel.getMineCardCabinetIndex(true, currType)
    }

    private fun initList() {

        //RecycleView 初始化配置布局管理器
        mBind.rvMineCardBag.grid(3).setup {
            addType<MineCardCabinetIndexModel>(R.layout.item_mine_card_bag)
            //刷新列表布局点击事件
            onBind {
                val model = getModel<MineCardCabinetIndexModel>()
                getBinding<ItemMineCardBagBinding>().apply {

                    //各个数据展示设置
                    tvProductName.text = model.title.orEmpty
                    tvName.text = model.seriesTitle.orEmpty
                    //加载商品图片
                    Glide.with(this@MineCardBagActivity)
                        .load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(ivProduct)

                    //是否显示限定图标
                    if (model.limitedNumber.getOrDefault(0) == 0) {
                        ivLimited.inVisible()
                    } else {
                        ivLimited.visible()
                    }

                    // Each branch sets the visibility of most of the views the other branch
                    // changes, so a recycled holder does not keep the other type's layout.
                    if (currType == 0) {
                        //我的收藏

                        tvProductCode.visible()
                        tvGoodsType.visible()
                        botLine.visible()
                        tvName.visible()
                        tvProductCode.text = "#${model.sn.getSNStr()}"
                        tvGoodsType.text = model.qualityTitle.orEmpty
                        // An amount that is null, empty or the literal text "null" shows as
                        // "0.00". For example, amount "12.50" gives "收藏价：¥12.50", and the "¥12.50"
                        // part is set to 12dp and highlighted.
                        tvProductHave.text =
                            "收藏价：¥${model.amount.takeIf { !it.isNullOrEmpty() && it != "null" } ?: "0.00"}"
                                .replaceSpan("¥${model.amount.takeIf { !it.isNullOrEmpty() && it != "null" } ?: "0.00"}") {
                                    //价格修改字体大小
                                    AbsoluteSizeSpan(12, true)
                                }.replaceSpan("¥${model.amount.takeIf { !it.isNullOrEmpty() && it != "null" } ?: "0.00"}") {
                                    //颜色高亮
                                    HighlightSpan("#01C1C2")
                                }

                        //卡牌状态 3=寄售中  1=确认中 14=锁定中
                        when (model.status) {
                            // Each known status uses the same 4dp translucent black background and
                            // differs only in text and text colour; any other status hides the
                            // label.
                            3 -> {
                                tvStatus.visible()
                                tvStatus.text = "寄售中"
                                tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                                tvStatus.background = tvStatus.shapeBackground(
                                    radius = 4.dp,
                                    solidColor = Color.parseColor("#99000000")
                                )
                            }

                            1 -> {
                                tvStatus.visible()
                                tvStatus.text = "确认中"
                                tvStatus.setTextColor(Color.parseColor("#FFE66C"))
                                tvStatus.background = tvStatus.shapeBackground(
                                    radius = 4.dp,
                                    solidColor = Color.parseColor("#99000000")
                                )
                            }

                            14 -> {
                                tvStatus.visible()
                                tvStatus.text = "锁定中"
                                tvStatus.setTextColor(Color.parseColor("#00F2F3"))
                                tvStatus.background = tvStatus.shapeBackground(
                                    radius = 4.dp,
                                    solidColor = Color.parseColor("#99000000")
                                )
                            }

                            else -> {
                                tvStatus.gone()
                            }
                        }

                        // Position % 3 == 2 marks the last column of the grid. For example,
                        // positions 2, 5 and 8 hide the right divider, and position 4 (4 % 3 = 1)
                        // keeps it.
                        if (modelPosition % 3 == 2) {
                            //行尾不显示右侧边线
                            rightLine.gone()
                        } else {
                            rightLine.visible()
                        }
                        // Positions 0, 1 and 2 make up the first row, which has no top padding.
                        if (modelPosition < 3) {
                            topPadding1.gone()
                        } else {
                            topPadding1.visible()
                        }

                    } else {
                        tvStatus.gone()
                        tvProductCode.gone()
                        tvGoodsType.gone()
                        rightLine.gone()
                        botLine.gone()
                        topPadding1.gone()
                        tvName.visible()
                        tvProductHave.textSize = 13f
                        // A null haveSheets shows as 0. For example, 2 gives "拥有：2张", with only
                        // "2张" highlighted.
                        tvProductHave.text = "拥有：${model.haveSheets.getOrDefault(0)}张".
                        replaceSpan("${model.haveSheets.getOrDefault(0)}张") {
                            HighlightSpan(getResColor(R.color.text01c1c2))
                        }
                    }
                }
            }

            //刷新列表中的点击事件
            onClick(R.id.llBoxCabinetDeliveryItem) {

                // The click is taken on the item root, and the model is read for the clicked
                // position.
                val model = getModel<MineCardCabinetIndexModel>()

                when (currType) {
                    0 -> {
                        //0-我的收藏
                        if (model.limitedNumber.getOrDefault(0) != 0) {
                            //显示限量图
                            showLimitedImgPopup(model.title.orEmpty, model.code.orEmpty)
                        } else {
                            // The preview relies on dataList matching the adapter order;
                            // modelPosition selects both the URL and the item's ivProduct as the
                            // source view for the transition.
                            OpenImage.with(this@MineCardBagActivity)
                                .setClickRecyclerView(mBind.rvMineCardBag) { _, _ ->
                                    R.id.ivProduct
                                }
                                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                .setImageUrlList(dataList, MediaType.IMAGE)
                                .setClickPosition(modelPosition)
                                .show()
                        }
                    }

                    // Types 1, 4 and 3 open the same detail screen with the same keys. Only
                    // isPurchase differs: it is true for purchased cards (type 3). drawId falls
                    // back to 0 when model.id is null.
                    1 -> {
                        //1-待开奖
                        var bundle = Bundle().apply {
                            putInt("drawId", model.id.getOrDefault(0))
                            putSerializable("mMineCardCabinetIndexModel", model)
                            putBoolean("isPurchase", false)
                            putInt("isHave", 1)//已经拥有
                            putInt("isType", 2)
                        }
                        toStartActivity(CardCodexDelActivity::class.java, bundle)

                    }

                    4 -> {
                        //4-团队卡牌
                        var bundle = Bundle().apply {
                            putInt("drawId", model.id.getOrDefault(0))
                            putSerializable("mMineCardCabinetIndexModel", model)
                            putBoolean("isPurchase", false)
                            putInt("isHave", 1)//已经拥有
                            putInt("isType", 2)
                        }
                        toStartActivity(CardCodexDelActivity::class.java, bundle)

                    }

                    3 -> {
                        //3-已购买
                        var bundle = Bundle().apply {
                            putInt("drawId", model.id.getOrDefault(0))
                            putSerializable("mMineCardCabinetIndexModel", model)
                            putBoolean("isPurchase", true)
                            putInt("isHave", 1)//已经拥有
                            putInt("isType", 2)
                        }
                        toStartActivity(CardCodexDelActivity::class.java, bundle)

                    }


                }

            }
        }


        // The decoration is given three columns, matching grid(3), and zero spacing on both axes.
        mBind.rvMineCardBag.addItemDecoration(
            RecycleViewGridDecoration(
                3,
                0.dp,
                0.dp
            )
        )
    }

    /**
     * 限量图片
     *@param title 限量图片标题
     *@param code 限量图片编号
     */
    fun showLimitedImgPopup(title: String, code: String) {
        // The popup gets the view model together with the title and code, so it can make its own
        // requests for the limited image.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)//点击外部关闭
            .dismissOnBackPressed(true)//按下返回键
            .asCustom(LimitedImgPopup(this, mViewModel, title, code))
            .show()

    }


    /**
     * Registers the list observer; every list result, whether from a refresh or a load-more,
     * arrives through it.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // 处理数据返回结果
        mViewModel.getMineCardCabinetIndexData.observe(this) { aprn ->
            dismissLoadingExt()
            //加载完成后都应该隐藏加载动画，再控制显示缺省页
            mBind.run {
                // On a refresh, an empty page shows the empty layout, and both the models and
                // dataList are replaced. On a load-more, both are appended, which keeps their
                // indices aligned.
                if (aprn.isRefresh) {
                    if (aprn.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvMineCardBag.setModels(aprn.pageData)
                    dataList.clear()
                    aprn.pageData.forEach {
                        dataList.add(it.display.getNetUrl())
                    }
                    mPageRefresh.finishRefresh()
                } else {
                    rvMineCardBag.addModels(aprn.pageData)
                    aprn.pageData.forEach {
                        dataList.add(it.display.getNetUrl())
                    }
                    mPageRefresh.finishLoadMore()
                }
                //没有数据了 设置没有更多数据
                mPageRefresh.setNoMoreData(!aprn.hasMore())
            }

        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only errors from the cabinet list request are handled here. Both the refresh and
        // load-more indicators are stopped because either one may be running.
        if (loadStatus.requestCode == "api/cabinet/index") {
            toast(loadStatus.errorMessage)
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.finishLoadMore()
        }
    }

    /**
     * Reloads the first page for the current type each time the screen resumes, so changes made on
     * the detail, pickup or sale screens show up on return. It also sets a white navigation bar
     * and dark status bar text.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getMineCardCabinetIndex(true, currType)
        ImmersionBar.with(this)
            //设置导航栏 背景
            .navigationBarColor(R.color.bgffffff)
            //设置深色字体
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
