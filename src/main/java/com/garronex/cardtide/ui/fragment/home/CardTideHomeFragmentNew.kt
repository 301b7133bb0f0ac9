/*
 * Builds the home screen: a banner, a scrolling notice line, a horizontal purchase list, a
 * two-column staggered list of group-buy cards, a search box and entry tiles that open other
 * screens. Requests go through CardTideHomeViewModel; their results come back through LiveData
 * observers registered in onRequestSuccess, and empty or failed results come through
 * onRequestEmpty and onRequestError. The entrance flag from the config response decides whether
 * the purchase section is shown and loaded. The isGroup filter is shared by the tab clicks,
 * pull-to-refresh and onResume, so every reload of the group-buy list uses the last chosen tab.
 */
package com.garronex.cardtide.ui.fragment.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.RichTextUtils
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.widget.recyclerview.RecycleViewStaggeredDecoration
import com.garronex.cardtide.app.widget.textviews.TextSwitcherBanner
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.data.response.TeamActivitiesIndexModel
import com.garronex.cardtide.databinding.CtFragmentCardTideHomeNewBinding
import com.garronex.cardtide.databinding.ItemHomePurchaseListBinding
import com.garronex.cardtide.databinding.ItemHomeTeamCardBinding
import com.garronex.cardtide.ui.activity.auction.AuctionCenterActivity
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketHomeActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeActivity
import com.garronex.cardtide.ui.activity.pointsmall.PointsMallHomeActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseDetailActivity
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import com.garronex.cardtide.ui.activity.team.MineTeamActivity
import com.garronex.cardtide.ui.activity.team.TeamDetailActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.fragment.home.adapter.CardTideHomeBannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getDrawableExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclick
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.shapeBackground
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class CardTideHomeFragmentNew : BaseViewFragment<CardTideHomeViewModel, CtFragmentCardTideHomeNewBinding>() {

    /**
     * Group-buy filter sent to getTeamActivitiesList: 0 for the "all" tab, 1 for tvTeamNotGroups
     * and 2 for tvTeamAlreadyGroups.
     */
    var isGroup=0
    /**
     * Type tab sent with every search; nothing shown here changes it, so searches always pass "0".
     */
    private var isSelTypeTab = "0"
    /**
     * Trimmed search text, kept current by the TextWatcher in initSearch and read when the IME
     * search key is pressed.
     */
    private var isSearch = ""
    var isPROServer = false
    private val textSwitchArr = ArrayList<String>()
    /**
     * Config value that gates the purchase section; it stays empty until cardBaseConfigData
     * arrives, so purchase loads are skipped until then.
     */
    private var entrance=""
    companion object {
        const val SALE_CALENDER = "SaleCalendar"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Marks the "all" tab as selected to match isGroup's starting value of 0 before any data
        // loads; initRefresh runs last because it starts the first requests.
        updateOrderTabSelected(mBind.tvTeamAll,mBind.tvTeamAlreadyGroups,mBind.tvTeamNotGroups)
        initBanner()
        initTeamList()
        initPurchaseGoods()
        initSearch()
        initRefresh()
    }

    /**
     * 滚动字幕
     */
    private fun initTextSwitch() {
        // A new switcher is built over the current titles each time a non-empty notice list
        // arrives.
        TextSwitcherBanner(requireActivity(), mBind.tvSwitch).update(textSwitchArr)
        mBind.llNotice.setOnClickListener {
            toStartActivity(CardNoticeActivity::class.java)
        }
        mBind.tvSwitch.setOnClickListener {
            toStartActivity(CardNoticeActivity::class.java)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclick(
                mBind.llSaleCalender,
                mBind.ivPurchaseArrow,
                mBind.llPurchaseTitle,
                mBind.tvTeamOrder,
                mBind.tvTeamAll,
                mBind.tvTeamAlreadyGroups,
                mBind.tvTeamNotGroups) {
                // The purchase arrow and title open the sale calendar with isShow false. The
                // SALE_CALENDER tile opens it with isShow true through setIntents.
                if (it.id == mBind.ivPurchaseArrow.id || it.id == mBind.llPurchaseTitle.id) {
                    val bundle = Bundle()
                    bundle.putBoolean("isShow",false)
                    toStartActivity(CardSaleCalenderActivity::class.java, bundle)
                } else if (it.id == mBind.tvTeamOrder.id) {
                    //跳转拼团订单
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                        return@setOnclick
                    }
                    toStartActivity(MineTeamActivity::class.java)
                }else if (it.id==mBind.tvTeamAll.id){
                    //全部
                    isGroup=0
                    updateOrderTabSelected(mBind.tvTeamAll,mBind.tvTeamAlreadyGroups,mBind.tvTeamNotGroups)
                    mViewModel.getTeamActivitiesList(true,isGroup)
                }else if (it.id==mBind.tvTeamNotGroups.id){
                    isGroup=1
                    updateOrderTabSelected(mBind.tvTeamNotGroups,mBind.tvTeamAlreadyGroups,mBind.tvTeamAll)
                    mViewModel.getTeamActivitiesList(true,isGroup)
                }else if (it.id==mBind.tvTeamAlreadyGroups.id){
                    isGroup=2
                    updateOrderTabSelected(mBind.tvTeamAlreadyGroups,mBind.tvTeamAll,mBind.tvTeamNotGroups)
                    mViewModel.getTeamActivitiesList(true,isGroup)
                }
            }
            setOnclickNoRepeat(
                mBind.llSaleCalender,
                mBind.llPointsMall,
                mBind.llFreeMarket,
                mBind.llBiddingCenter,
                mBind.llCardExchangeRewards) {
                when (it.id) {
                    R.id.llSaleCalender -> {
                        setIntents(SALE_CALENDER)
                    }
                    R.id.llPointsMall -> {
                        //积分商城
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(PointsMallHomeActivity::class.java)
                        }
                    }
                    R.id.llFreeMarket -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(FreeMarketHomeActivity::class.java)
                        }
                    }
                    R.id.llBiddingCenter -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(AuctionCenterActivity::class.java)
                        }
                    }
                }
            }
        }
    }


    /**
     * 订单 tab 选中
     */
    fun updateOrderTabSelected(
        selectedTextView: TextView,
        unSelectedTextView1: TextView,
        unSelectedTextView2: TextView) {
        // Only the selected tab gets a shaped background and the dark text colour; both other tabs
        // lose their background and turn grey. This lets any click fully reset the three-tab
        // state.
        selectedTextView.background = selectedTextView.shapeBackground(
            0,
            12.dp,
            0,
            1.dp,
            selectedTextView.getResColor(R.color.text000000)
        )
        selectedTextView.setTextColor(selectedTextView.getResColor(R.color.text181818))
        unSelectedTextView1.background = null
        unSelectedTextView1.setTextColor(unSelectedTextView1.getResColor(R.color.text999999))
        unSelectedTextView2.background = null
        unSelectedTextView2.setTextColor(unSelectedTextView2.getResColor(R.color.text999999))
    }

    private fun initSearch() {
        mBind.run {
            //输入框回车搜索
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //判断是否是“搜索”键
                    mViewModel.getCardTideHomeHotList(true, isSearch, isSelTypeTab)
                }

                // Returns true for every editor action, not only search, so the keyboard's default
                // handling never runs for this field.
                true
            }
            //输入框变化监听
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Trims the text, so a query of "  abc " is sent as "abc" and a field holding
                    // only spaces sends an empty query.
                    isSearch = s?.trim()?.toString().getOrEmpty()
                }
            })
        }
    }

    /*********刷新*********/
    private var isFirstLoading = true
    private fun initRefresh() {
        mBind.mPageRefresh.run {
            //显示空布局
            setEmptyLayout(R.layout.ct_layout_empty)
            // Load-more is turned off, so the list only reloads through pull-to-refresh, tab
            // changes or onResume.
            setPreloadIndex(4)
            setEnableRefresh(true)
            setEnableLoadMore(false)
            //下拉刷新
            onRefresh {
                mViewModel.getCardTideHomeBanner()//首页banner
                // The purchase list is refreshed only when the config turned the section on; with
                // entrance "0" or still unset, the old purchase items stay as they are.
                if (entrance=="1"){
                    mViewModel.getPurchaseActIndex(1)//首页收购
                }
                mViewModel.getTeamActivitiesList(true,isGroup)//拼团市场列表
            }
        }

        // The first load does not request purchase data, because entrance is not known yet. The
        // cardBaseConfigData observer starts that request once the config comes back.
        mViewModel.getCardTideHomeBanner()//首页banner
        mViewModel.getCardBaseConfig()//开关配置
        mViewModel.getNoticeList(true)//公告
        mViewModel.getTeamActivitiesList(true,isGroup)//拼团市场列表
    }
    /*********团库************/
    /**
     * 拼团市场列表
     */
    private fun initTeamList() {
        mBind.run {
            rvTeamCard.staggered(2).setup {
                addType<TeamActivitiesIndexModel>(R.layout.item_home_team_card)
                onBind {
                    val model = getModel<TeamActivitiesIndexModel>()
                    val bind = getBinding<ItemHomeTeamCardBinding>()
                    // The type icon is drawn inline at the start of the title by RichTextUtils, in
                    // front of the fixed lead text and model.actTitle.
                    val drawable = getDrawableExt(getDrawableByType(model.type))
                    val sb= RichTextUtils.createSbStringWhitPic("占位  ${model.actTitle}",
                        drawable,
                        0,
                        2)
                    bind.tvProductName.setText(sb)
                    // Only the "¥" sign is resized to 12 (dip, because of the true flag). The
                    // price digits keep the layout's text size.
                    bind.tvAmount.text = "¥${model.price}".replaceSpan("¥"){
                        AbsoluteSizeSpan(12, true)
                    }

                    // A null process counts as 0 sold. For example, stock 50 with process 20 shows
                    // "余30/共50".
                    val remaining =model.stock - model.process.getOrDefault(0 )
                    bind.tvTotal.text ="余$remaining/共${model.stock}"
                    // The percentage sold is rounded down. Any non-zero share under 1% is raised
                    // to 1 so a started group never looks empty. For example, 2 of 300 is 0.67%
                    // and shows 1; 150 of 300 shows 50; a stock of 0 or less leaves the bar at 0.
                    var progress = 0
                    if (model.stock>0){
                        val aa= model.process?.toDouble()?:0.0
                        val bb= aa*100/model.stock
                        progress = if (bb==0.0){
                            0
                        }else{
                            if (bb<1.0){
                                1
                            }else{
                                bb.toInt()
                            }
                        }
                    }
                    bind.progressTeam.setProgress(progress)

                    Glide.with(this@CardTideHomeFragmentNew)
                        .load(model.masterPic.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(bind.ivProduct)
                }

                onClick(R.id.rootItem) {
                    val model = getModel<TeamActivitiesIndexModel>()
                    // Logged-out users go to login and never reach the detail screen. When logged
                    // in, the model id is passed as "id", or an empty string when it is null.
                    if (MyUtils.isNoLogin()){
                        toStartActivity(LoginActivity::class.java)
                        return@onClick
                    }
                    val bundle = Bundle()
                    bundle.putString("id",model.id.getOrEmpty())
                    toStartActivity(TeamDetailActivity::class.java, bundle)
                }
            }

            // Spacing between the two staggered columns is drawn by this decoration, set up for 2
            // columns with the 6.dp and 4.dp values.
            rvTeamCard.addItemDecoration(
                RecycleViewStaggeredDecoration(
                    2,
                    6.dp,
                    4.dp
                )
            )
        }
    }

    private fun initPurchaseGoods() {
        mBind.run {
            rvPurchase.linear(RecyclerView.HORIZONTAL).setup {
                addType<PurchaseArtIndexModel>(R.layout.item_home_purchase_list)
                onBind {
                    val model = getModel<PurchaseArtIndexModel>()
                    val bind = getBinding<ItemHomePurchaseListBinding>()
                    bind.tvPurchaseName.text = model.title.getOrEmpty()

                    // A null price shows as just "¥", because getOrEmpty replaces it with an empty
                    // string.
                    bind.tvPurchaseAmount.text = "¥${model.price.getOrEmpty()}"

                    Glide.with(this@CardTideHomeFragmentNew)
                        .load(model.masterPic.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(bind.ivPurchaseProduct)
                }

                onClick(R.id.rootItem) {
                    val model = getModel<PurchaseArtIndexModel>()
                    // Same login gate as the team cards. Here the id goes to
                    // PurchaseDetailActivity.
                    if (MyUtils.isNoLogin()){
                        toStartActivity(LoginActivity::class.java)
                        return@onClick
                    }
                    val bundle = Bundle()
                    bundle.putString("id",model.id.getOrEmpty())
                    toStartActivity(PurchaseDetailActivity::class.java, bundle)
                }
            }
        }
    }

    private fun initBanner() {
        // Gives the banner adapter a one-item list before any response arrives. That item's link
        // is empty, so a logged-in tap on it returns early at the isEmpty check. setDatas in the
        // banner observer later replaces the list.
        val list = listOf(
            HomeBannerListModel.HomePageBannerList(
                "",
                0,
                "",
                0,
                "占位",
                0
            )
        )
        mBind.homeBanner
            .setAdapter(CardTideHomeBannerAdapter(requireContext(), list))
            .setIndicator(RectangleIndicator(requireContext()))
            .addBannerLifecycleObserver(viewLifecycleOwner)                            //添加生命周期观察者
            .setOnBannerListener { data, position ->
                data as HomeBannerListModel.HomePageBannerList
                if (MyUtils.isNoLogin()){
                    toStartActivity(LoginActivity::class.java)
                }else{
                    if (data.link.isEmpty()){
                        return@setOnBannerListener
                    }
                    // Only the app's own H5 pages get the token; a link with a query takes it after &
                    var url = if (!data.link.startsWith(NetUrl.h5_URL)) data.link
                        else data.link + (if (data.link.contains("?")) "&" else "?") + "token=${UserDataStore.getData("token", "")}"
                    // Both branches open CommonWebActivity with the same url. Type 1 passes only
                    // the url, while any other type also passes an empty title and a "公告"
                    // type_key.
                    if (data.type == 1){
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }else{
                        val bundle = Bundle()
                        bundle.putString("url", url)
                        bundle.putString("title", "")
                        bundle.putString("type_key", "公告")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                }//END ELSE
            }

        // Sizes and colours the rectangle indicator: white when selected and the translucent-white
        // R.color.text99FFFFFF otherwise.
        mBind.homeBanner.setIndicatorWidth(4.dp, 10.dp)
        mBind.homeBanner.setIndicatorHeight(4.dp)
        mBind.homeBanner
            .setIndicatorNormalColor(requireActivity().getResColor(R.color.text99FFFFFF))
        mBind.homeBanner.setIndicatorSelectedColor(requireActivity().getResColor(R.color.bgffffff))
    }
    /**************************/
    /****************跳转设置提醒****************/
    private fun setIntents(intents: String) {
        // Only SALE_CALENDER is handled; any other key does nothing.
        when (intents) {
            SALE_CALENDER -> {
                //日历
                val bundle = Bundle()
                bundle.putBoolean("isShow",true)
                toStartActivity(CardSaleCalenderActivity::class.java, bundle)
            }
        }
    }

    /****************跳转设置提醒****************/
    private fun initShowUi(entrance:String){
        mBind.run {
             // "0" hides both the purchase title and its list, and "1" shows them. Any other value
             // leaves their visibility as it was.
             if (entrance=="0"){
                 llPurchaseTitle.gone()
                 llPurchase.gone()
             }else if (entrance=="1"){
                 llPurchaseTitle.visible()
                 llPurchase.visible()
             }
        }
    }

    override fun onRequestSuccess() {
        //开关配置
        mViewModel.cardBaseConfigData.observe(this) {
            // entrance is stored before the UI update and the purchase request, so later refreshes
            // and onResume see the same value.
            entrance = it.reserve?.entrance.getOrEmpty()
            initShowUi(it.reserve?.entrance.getOrEmpty()//是否开启回收
            )
            if (entrance=="1"){
                mViewModel.getPurchaseActIndex(1)//首页收购
            }
        }
        //公告列表
        mViewModel.getNoticeListData.observe(this) {
            //通知信息
            textSwitchArr.clear()
            if (it.pageData.isNotEmpty()) {
                it.pageData.forEach { data ->
                    textSwitchArr.add(data.title.getOrEmpty())
                }
                initTextSwitch()
            }
        }
        //首页轮播图
        mViewModel.cardTideHomeBannerModelData.observe(this) {
            // A null banner list hides the whole banner. A non-null list, even an empty one, is
            // handed to setDatas and kept visible.
            if (it.homePageBanner != null) {
                mBind.homeBanner.setDatas(it.homePageBanner)
                mBind.homeBanner.visible()
            } else {
                mBind.homeBanner.gone()
            }
        }
        //拼团数据
        mViewModel.getTeamActivitiesListData.observe(this) {
            // The first team-list result ends the first-load phase, so from now on onResume
            // reloads data. It also ends a pull-to-refresh that is still running.
            isFirstLoading = false
            mBind.rvTeamCard.models = it.pageData
            mBind.mPageRefresh.finishRefresh()
        }
        //收购创建数据
        mViewModel.getPurchaseActIndexData.observe(this) {
            // An empty purchase list leaves the previous items in place. Only the empty-response
            // path in onRequestEmpty clears them.
            if (it.isNotEmpty()){
                mBind.rvPurchase.models = it
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        // Requests are matched by their API path. Only the displayList path has empty handling: it
        // stops the refresh, shows ct_layout_empty and clears the purchase list.
        when (loadStatus.requestCode) {
            "api/homepage/displayList" -> {
                mBind.mPageRefresh.finishRefresh()
                mBind.mPageRefresh.showEmpty()
                mBind.rvPurchase.models = arrayListOf()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 on any request marks the user logged out through loginEvent and clears stored user
        // data before the path-based toasts below.
        if (loadStatus.errorCode == 401) {
            LiveDataEvent.loginEvent.value = false
            UserDataStore.clearData()
        }

        // Error messages are shown only for the banner and displayList requests; other failures
        // show nothing here beyond the base handling.
        when (loadStatus.requestCode) {
            "api/homepage/banner" -> {
                "${loadStatus.errorMessage}".toast()
            }
            "api/homepage/displayList" -> {
                "${loadStatus.errorMessage}".toast()
            }
        }
    }
    fun getDrawableByType(type: Int):Int{
        // Type 2 gets the card-type icon; type 1 and any other value fall back to the person icon.
        return when (type) {
            1 -> {
                R.drawable.ic_team_random_person
            }
            2 -> {
                R.drawable.ic_team_random_card_type
            }else->{
                R.drawable.ic_team_random_person
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Skipped until the first team-list result, so the first resume does not repeat the
        // requests initRefresh already sent. Later resumes reload page one with the current
        // isGroup, and the purchase list too when entrance is "1".
        if (!isFirstLoading){
            if (entrance=="1"){
                mViewModel.getPurchaseActIndex(1)//首页收购
            }
            mViewModel.getTeamActivitiesList(true,isGroup)//拼团市场列表
        }
        //全面屏沉浸
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f).init()
    }

    private fun addSwitchServerView() {
        isPROServer = UserDataStore.getData("isPROServer", false)
        mBind.tvSwitchServer.visible()
        mBind.tvSwitchServer.text =
            "点击切换，当前环境为: ${if (isPROServer) "正式环境\n" else "测试环境\n"}${NetUrl.PRO_URL}"
        mBind.tvSwitchServer.setOnClickListener {
            isPROServer = !isPROServer
            lifecycleScope.launch {
                UserDataStore.clearData() //切换环境清除缓存,退出登录
                UserDataStore.putData("isPROServer", isPROServer)
                "切换环境成功，2秒后重启App".toast()
                delay(2000)
                Tools.reStartApp(requireActivity())
            }
        }
    }
}
