/*
 * Runs the app's home tab: a banner carousel, a rolling notice line, a paged two-column list of
 * hot card boxes, a grid of team activities, and a horizontal purchase strip that only shows when
 * the base config's entrance is "1". initView builds every widget and list adapter first, and then
 * initRefresh sends the first requests to the view model. The LiveData observers registered in
 * onRequestSuccess fill the widgets when results arrive. Pull-to-refresh, load-more, the search
 * action and onResume send the requests again, always reading the current search text, box type
 * and group fields. One countdown timer is kept in countDownMap under key 1 and shared by all
 * hot-list rows; it is cancelled on refresh, when the countdown finishes and in onDestroy.
 */
package com.garronex.cardtide.ui.fragment.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.inputmethod.EditorInfo
import androidx.core.util.forEach
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.utils.staggered
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.RichTextUtils
import com.garronex.cardtide.app.widget.textviews.TextSwitcherBanner
import com.garronex.cardtide.data.response.HomeBannerListModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.data.response.TeamActivitiesIndexModel
import com.garronex.cardtide.databinding.CtFragmentCardTideHomeBinding
import com.garronex.cardtide.databinding.ItemHomePurchaseListBinding
import com.garronex.cardtide.databinding.ItemHomeTeamCardBinding
import com.garronex.cardtide.ui.activity.box.BoxPurchaseDetailActivity
import com.garronex.cardtide.ui.activity.carddraw.CardDrawActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseDetailActivity
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import com.garronex.cardtide.ui.activity.team.MineTeamActivity
import com.garronex.cardtide.ui.activity.team.TeamDetailActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketHomeActivity
import com.garronex.cardtide.ui.activity.pointsmall.PointsMallHomeActivity
import com.garronex.cardtide.ui.adapter.CtCheapRvCountDownTimer
import com.garronex.cardtide.ui.adapter.CtIActionListener
import com.garronex.cardtide.ui.fragment.home.adapter.CardTideHomeBannerAdapter
import com.garronex.cardtide.ui.fragment.home.adapter.CtTideHomeAdapter
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getDrawableExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclick
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class CardTideHomeFragment : BaseViewFragment<CardTideHomeViewModel,CtFragmentCardTideHomeBinding>() {


    /**
     * 卡盒列表 adapter
     */
    private var ctTideHomeAdapter: CtTideHomeAdapter? = null


    /**
     *卡包数据是否已就绪
     */
    private var isBannerDataReady = false

    /**
     * Passed as the group argument to every getTeamActivitiesList call; no code in this class
     * changes it, so it stays 0.
     */
    private var isGroup =0


    /**
     *  热门卡盒 分类
     */
    private var isSelTypeTab = "0"

    /**
     *  搜索绑定字段
     */
    private var isSearch = ""

    /**
     * Replaced by homePageCardBag from each banner response that has one; a response where that
     * field is null keeps the earlier list.
     */
    private var bannerData = ArrayList<HomeBannerListModel.HomePageCardBagList>()

    /**
     * Notice titles, cleared and rebuilt on every notice response before they are handed to
     * TextSwitcherBanner.
     */
    private var textSwitchArr = ArrayList<String>()



    /**
     * Holds at most one timer, under key 1. getCountDownTimer hands this same timer to every row,
     * whatever its position, so all rows count down together.
     */
    private val countDownMap = SparseArray<CtCheapRvCountDownTimer>()

    /**
     * Copied from the base config; it stays "" until that response arrives, so a refresh before
     * then skips the purchase request.
     */
    private var entrance = ""

    /**
     * Cleared by the first hot-list result. Until then onResume sends no reloads, because
     * initRefresh has already asked for those lists.
     */
    private var isFirstLoading = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * The adapters and listeners are set up before initRefresh sends its first requests. isSearch
     * is therefore still empty for the initial hot-list page.
     */
    override fun initView(savedInstanceState: Bundle?) {

        initBanner()
        initList()
        initTeamList()
        initPurchaseGoods()

        initSearch()
        initRefresh()

    }

    /**
     * Called on each notice response that has items, and each call builds a new TextSwitcherBanner
     * over tvSwitch. A tap on the container or on the text opens the notice page.
     */
    private fun initTextSwitch(){
        val switcherBanner = TextSwitcherBanner(requireActivity(),mBind.tvSwitch)
        switcherBanner.update(textSwitchArr)
        mBind.llNotice.setOnClickListener {
            toStartActivity(CardNoticeActivity::class.java)
        }
        mBind.tvSwitch.setOnClickListener {
            toStartActivity(CardNoticeActivity::class.java)
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The calendar icon goes through setIntents, which sets isShow to true. The arrow and the
        // purchase title open the same calendar page with isShow set to false.
        setOnclick(mBind.ivSaleCalender,mBind.ivPurchaseArrow,mBind.llPurchaseTitle,mBind.tvTeamOrder) { v->
            when (v.id) {
                    mBind.ivSaleCalender.id -> {//售卖日历
                        setIntents(SALE_CALENDER)
                    }
                    mBind.ivPurchaseArrow.id -> {
                        val bundle = Bundle()
                        bundle.putBoolean("isShow",false)
                        toStartActivity(CardSaleCalenderActivity::class.java, bundle)
                    }
                    mBind.llPurchaseTitle.id -> {
                        val bundle = Bundle()
                        bundle.putBoolean("isShow",false)
                        toStartActivity(CardSaleCalenderActivity::class.java, bundle)
                    }
                    mBind.tvTeamOrder.id -> {
                        toStartActivity(MineTeamActivity::class.java)
                    }

                }
        }






        // Debounced clicks. Both entries need a login: a user who is not logged in is sent to
        // LoginActivity and stops there.
        setOnclickNoRepeat(mBind.ivPointsMall,mBind.ivFreeMarker){

            val clickView = it

            when (clickView.id) {

                R.id.ivPointsMall -> {//积分商城

                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }

                    toStartActivity(PointsMallHomeActivity::class.java)
                }
                R.id.ivFreeMarker -> {//自由市场

                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                        return@setOnclickNoRepeat
                    }

                    toStartActivity(FreeMarketHomeActivity::class.java)
                }

            }
        }
    }


    private fun initSearch() {

        // Only the keyboard's search action asks for the first hot-list page again. Typing alone
        // sends no request, but later refreshes and load-more calls also use the latest text.
        mBind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCardTideHomeHotList(true,isSearch,isSelTypeTab)
            }
            // Returning true consumes every editor action, not only search.
            true
        }


        mBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }


            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Keeps the trimmed text in isSearch. It is read the next time a request is sent.
                isSearch = p0?.trim()?.toString().getOrEmpty()


            }

        })
    }

    /**
     * 默认加载
     */
    private fun initRefresh() {

        mBind.mPageRefresh.apply {

            // 设置空布局
            setEmptyLayout(R.layout.ct_layout_empty)

            // 数据加载至倒数第4条时自动触发加载更多
            setPreloadIndex(4)

            // 是否启用下拉刷新功能
            setEnableRefresh(true)

            // 是否启用加载更多功能
            setEnableLoadMore(true)

            // 刷新触发
            onRefresh {

                // A refresh reloads the banner, the first hot-list page and the first team page.
                // It reloads the purchase strip only when entrance is "1". Config and notices are
                // not requested again here.
                mViewModel.getCardTideHomeBanner()

                if (entrance=="1") {
                    mViewModel.getPurchaseActIndex(1)
                }


                mViewModel.getCardTideHomeHotList(true,isSearch,isSelTypeTab)

                mViewModel.getTeamActivitiesList(true,isGroup)
            }

            //仅在 LoadMore 状态下生效
            onLoadMore {
                // false asks for the next page, with the same search text and box type as the
                // current list.
                mViewModel.getCardTideHomeHotList(false,isSearch,isSelTypeTab)
            }


        }


        // The first requests. Config and notices are only requested here. The purchase index waits
        // for the config observer to see entrance "1".
        mViewModel.getCardTideHomeBanner()
        mViewModel.getCardBaseConfig()
        mViewModel.getNoticeList(true)


        mViewModel.getCardTideHomeHotList(true,isSearch,isSelTypeTab)
        mViewModel.getTeamActivitiesList(true,isGroup)



    }

    private fun initList(){

        ctTideHomeAdapter = CtTideHomeAdapter(
            requireActivity(),
            listener = object : CtIActionListener {
                override fun getCountDownTimer(position: Int): CtCheapRvCountDownTimer? {
                    // -1 gets no timer. Any other position gets the shared timer at key 1, or null
                    // if none has been stored yet, for example when the first refresh returned no
                    // rows.
                    if (position == -1) return null
                    return countDownMap[1]
                }

                // Runs in the fragment's lifecycleScope. After a 2-second delay it cancels the
                // timers, plays only the refresh animation and asks for the first page again. The
                // hot-list observer then starts a new timer when that page has rows.
                override fun onCountDownFinish(position: Int) {

                    // 倒计时完毕后，更新列表
                    lifecycleScope.launch {
                        delay(2000)
                        closeCountDownTimer()

                        mBind.mPageRefresh.autoRefreshAnimationOnly()
                        mViewModel.getCardTideHomeHotList(true,isSearch,isSelTypeTab)
                    }

                }


            },
            onItemClick = {
                    data,position ->
                if (data.type.getOrDefault() == 2){
                    val bundle = Bundle()
                    bundle.putString("id",data.id.toString().getOrEmpty())
                    bundle.putString("activePeriod",data.activePeriod.toString().getOrEmpty())
                    toStartActivity(BoxPurchaseDetailActivity::class.java,bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("id",data.id.toString().getOrEmpty())
                    bundle.putString("activePeriod",data.activePeriod.toString().getOrEmpty())
                    toStartActivity(CardDrawActivity::class.java,bundle)
                }
            }

        )
        // Two vertical columns. itemAnimator is null, so list updates are drawn without change
        // animations.
        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        mBind.rvCardBox.apply {
            setHasFixedSize(true)
            itemAnimator = null
            this.layoutManager = layoutManager
            adapter = ctTideHomeAdapter
            // 添加分隔线
            addItemDecoration(
                com.garronex.cardtide.app.widget.recyclerview.RecycleViewStaggeredDecoration(
                    2,
                    6.getDp(),
                    4.getDp()
                )
            )
        }
    }

    private fun initTeamList(){

        // Two-column staggered grid built with BRV. Each row is a TeamActivitiesIndexModel shown
        // in item_home_team_card.
        mBind.rvTeamCard.staggered(2).setup {
            addType<TeamActivitiesIndexModel>(R.layout.item_home_team_card)
            onBind {

                val item = getModel<TeamActivitiesIndexModel>()
                val teamCardBinding = getBinding<ItemHomeTeamCardBinding>()
                // The icon comes from getDrawableByType: type 2 gets the card-type icon, and any
                // other type gets the person icon.
                val formCardTitle = RichTextUtils.createSbStringWhitPic("占位  "+item.actTitle,getDrawableExt(getDrawableByType(item.type)),0,2)
                teamCardBinding.tvProductName.text = formCardTitle
                // The yuan sign is drawn at 12 dp, because the true argument of AbsoluteSizeSpan
                // makes the size density-independent.
                teamCardBinding.tvAmount.text = "¥${item.price}".replaceSpan("¥"){
                    AbsoluteSizeSpan(12,true)
                }

                // Left equals stock minus process, with a missing process counted as 0. For
                // example, stock 10 and process 3 show "余7/共10".
                val surplus = item.stock - item.process.getOrDefault(0)
                teamCardBinding.tvTotal.text = "余$surplus/共${item.stock}"

                // Percent done is process*100/stock. Exactly 0 gives 0, 1 or more is cut down to
                // an Int, and anything else gives 1. For example, 3 of 8 gives 37.5, shown as 37,
                // while 1 of 200 gives 0.5, shown as 1 so small progress is still visible. A stock
                // of 0 or less gives 0 and skips the division.
                teamCardBinding.progressTeam.progress = if (item.stock > 0.0){
                    val add = item.process.getOrDefault(0)
                    val process = (add.toDouble()*100) / item.stock
                    when (process) {
                        0.0 -> {0}
                        in 1.0..Double.MAX_VALUE -> {
                            process.toInt()
                        }

                        else -> {1}
                    }
                }else{
                    0
                }

                Glide.with(this@CardTideHomeFragment)
                    .load(item.masterPic.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(teamCardBinding.ivProduct)


            }

            // Needs a login. Opens the team detail page with the row's id.
            R.id.rootItem.onClick {
                    val item = getModel<TeamActivitiesIndexModel>()
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                        return@onClick
                    }
                    val bundle = Bundle()
                    bundle.putString("id",item.id.getOrEmpty())
                    toStartActivity(TeamDetailActivity::class.java,bundle)
            }

        }

        mBind.rvTeamCard.addItemDecoration(
            com.garronex.cardtide.app.widget.recyclerview.RecycleViewStaggeredDecoration(
                2,
                6.getDp(),
                4.getDp()
            )
        )




    }


    private fun initPurchaseGoods() {

        // Horizontal single-row list. It is filled only by the purchase-index observer and cleared
        // by onRequestEmpty.
        mBind.rvPurchase.linear(orientation = RecyclerView.HORIZONTAL).setup {
            addType<PurchaseArtIndexModel>(R.layout.item_home_purchase_list)
            onBind {

                val item = getModel<PurchaseArtIndexModel>()
                val purchaseListBinding = getBinding<ItemHomePurchaseListBinding>()

                purchaseListBinding.tvPurchaseName.text = item.title.getOrEmpty()
                purchaseListBinding.tvPurchaseAmount.text = "¥${item.price.getOrEmpty()}"

                Glide.with(this@CardTideHomeFragment)
                    .load(item.masterPic.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(purchaseListBinding.ivPurchaseProduct)


            }

            // Needs a login. Opens the purchase detail page with the row's id.
            R.id.rootItem.onClick {
                val item = getModel<PurchaseArtIndexModel>()
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                    return@onClick
                }

                val bundle = Bundle()
                bundle.putString("id",item.id.getOrEmpty())
                toStartActivity(PurchaseDetailActivity::class.java,bundle)




            }

        }

    }



    private fun initBanner() {


        // A single placeholder entry lets the banner get an adapter and indicator before any data
        // arrives. The banner observer replaces it through setDatas.
        val dataList = listOf(HomeBannerListModel.HomePageBannerList("",0,"",0,"占位",0))
        mBind.homeBanner.apply {
        setAdapter(CardTideHomeBannerAdapter(requireContext(), dataList))
            .setIndicator(
                RectangleIndicator(requireContext())
            ).addBannerLifecycleObserver(viewLifecycleOwner).setOnBannerListener { data, _ ->

                data as HomeBannerListModel.HomePageBannerList

                // Banner taps need a login. After login, an empty link does nothing.
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                    return@setOnBannerListener
                }

                if (data.link.isEmpty()){
                    return@setOnBannerListener
                }

                // With token T, the link h5_URL+"page" becomes h5_URL+"page?token=T", and
                // h5_URL+"page?id=3" becomes h5_URL+"page?id=3&token=T". Links to other hosts are
                // not changed.
                val token = UserDataStore.getData("token","")
                // Only the app's own H5 pages get the token; a link with a query takes it after &
                val toLink = if (!data.link.startsWith(NetUrl.h5_URL)) data.link
                    else data.link + (if (data.link.contains("?")) "&" else "?") + "token=$token"

                // Type 1 sends only the url. Any other type also sends an empty title and the "公告"
                // type_key.
                if (data.type == 1) {
                    val bundle = Bundle()
                    bundle.putString("url", toLink)
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", toLink)
                    bundle.putString("title", "")
                    bundle.putString("type_key", "公告")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }
        }

        // Normal indicator dots are 4 dp wide and the selected one is 10 dp wide; both are 4 dp
        // high.
        mBind.homeBanner.setIndicatorWidth(4.getDp(),10.getDp())
        mBind.homeBanner.setIndicatorHeight(4.getDp())
        mBind.homeBanner.setIndicatorNormalColor(requireActivity().getResColor(R.color.text99FFFFFF))
        mBind.homeBanner.setIndicatorSelectedColor(requireActivity().getResColor(R.color.bgffffff))
    }


    /**
     * Only the two companion keys are handled, and any other string does nothing. NEARBY_MALL
     * opens TeamDetailActivity with no extras.
     */
    fun setIntents(intents:String){

        if (intents == SALE_CALENDER){
            val bundle = Bundle()
            bundle.putBoolean("isShow",true)
            toStartActivity(CardSaleCalenderActivity::class.java, bundle)

        }else if (intents == NEARBY_MALL){
            //跳附近商城
            toStartActivity(TeamDetailActivity::class.java)
        }

    }

    /**显示日历或者展示数据表单*/
    private fun initShowUi(entrance:String){
        // "0" hides the purchase title and list, and "1" shows them. Any other value leaves their
        // visibility as it is.
        if (entrance=="0") {
            mBind.llPurchaseTitle.gone()
            mBind.llPurchase.gone()
        }else if (entrance=="1"){
            mBind.llPurchaseTitle.visible()
            mBind.llPurchase.visible()
        }
    }

    /**
     * The observers use the fragment itself as lifecycle owner, and each one updates views through
     * mBind.
     */
    override fun onRequestSuccess() {

        // Saves entrance and sets the purchase section's visibility. When entrance is "1" it sends
        // the first purchase-index request, because initRefresh does not send one.
        mViewModel.cardBaseConfigData.observe(this@CardTideHomeFragment) {

            val data = it.reserve
            entrance = data?.entrance.getOrEmpty()
            initShowUi(data?.entrance.getOrEmpty())

            if (entrance=="1") {
                mViewModel.getPurchaseActIndex(1)
            }

        }
        
        // initTextSwitch runs only when the page has items. An empty page clears the titles but
        // builds no new switcher.
        mViewModel.getNoticeListData.observe(this@CardTideHomeFragment) {
            textSwitchArr.clear()
            if (it.pageData.isNotEmpty()) {
                for (item in it.pageData) {
                    textSwitchArr.add(item.title.getOrEmpty())
                }

                initTextSwitch()
            }
        }


        // A null homePageBanner hides the carousel, and a later response that has banners shows it
        // again.
        mViewModel.cardTideHomeBannerModelData.observe(this@CardTideHomeFragment) {


            with(mBind) {
                // banner
                if (it.homePageBanner != null) {
                    homeBanner.setDatas(it.homePageBanner)
                    homeBanner.visible()
                } else {
                    homeBanner.gone()
                }
            }

            // init box type
            if (it.homePageCardBag != null) {
                bannerData = it.homePageCardBag
                isBannerDataReady = true
            }
        }



        // Every result, first page or later, ends the loading dialog and marks the first load as
        // done, so onResume starts sending reloads.
        mViewModel.cardTideHomeHotListData.observe(this@CardTideHomeFragment){
            isFirstLoading = false
            dismissLoadingExt()
            // Only a refresh replaces the timer; a load-more page keeps the running one.
            if (it.isRefresh) closeCountDownTimer()

            if (it.isRefresh){
                if (it.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                }else{
                    mBind.mPageRefresh.showContent()
                }

                // A new timer is started and stored only when a refresh page has rows. Adapter
                // rows pick it up through getCountDownTimer.
                if (it.pageData.isNotEmpty()) {
                    val countDownTimer = CtCheapRvCountDownTimer()
                    countDownTimer.startCountDown()

                    countDownMap.put(1, countDownTimer)
                    // update counter
                }

                // Refresh results are passed with false and load-more pages with true.
                ctTideHomeAdapter?.updateList(false,it.pageData)

                mBind.mPageRefresh.finishRefresh()

            }else {
                ctTideHomeAdapter?.updateList(true,it.pageData)

                mBind.mPageRefresh.finishLoadMore()

            }

            // The flag comes from hasMore, so load-more stops once the last page has arrived.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }

        // Each result replaces the whole team grid.
        mViewModel.getTeamActivitiesListData.observe(this@CardTideHomeFragment){
            mBind.rvTeamCard.setModels(it.pageData)

        }

        // An empty purchase result keeps the rows already shown. Only onRequestEmpty for the
        // display list clears them.
        mViewModel.getPurchaseActIndexData.observe(this@CardTideHomeFragment){
            if (it.isNotEmpty()) {
                mBind.rvPurchase.setModels(it)
            }
        }


    }

    /**
     * Only requestCode "api/homepage/displayList" is handled here: the refresh ends, the empty
     * layout is shown and the purchase strip is cleared.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        if (loadStatus.requestCode == "api/homepage/displayList") {
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.showEmpty()

            mBind.rvPurchase.setModels(arrayListOf())
        }
    }

    /**
     * A banner error only shows a toast. A display-list error shows a toast and ends both the
     * refresh and load-more states, so neither spinner keeps running.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.requestCode == "api/homepage/banner") {
            toast(loadStatus.errorMessage)

        } else if (loadStatus.requestCode == "api/homepage/displayList") {
            toast(loadStatus.errorMessage)
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.finishLoadMore()

        }

    }


    /** 销毁CountDownTimer**/
    fun closeCountDownTimer(){
        // Cancels each stored timer but leaves it in the map. Key 1 keeps the cancelled timer
        // until the next refresh with rows puts a new one there.
        countDownMap.forEach {index,timer->
            timer?.cancelCountDownAndRemoveListener()
        }
    }

    /**
     * Timers are cancelled when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        closeCountDownTimer()
    }
    /**
     * After the first load, each resume reloads the team list and, when entrance is "1", the
     * purchase strip; it does not reload the hot list. The system bars are set every time, because
     * the status-bar font and nav-bar colour are set again on each resume.
     */
    override fun onResume() {
        super.onResume()
        //刷新列表
        if (!isFirstLoading) {
            if (entrance=="1") {
                mViewModel.getPurchaseActIndex(1)
            }


            mViewModel.getTeamActivitiesList(true,isGroup)
        }
        ImmersionBar.with(this@CardTideHomeFragment).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true,0.2f).init()

    }

    /**
     * Type 2 gives the card-type icon. Type 1 and any other value give the person icon.
     */
    fun getDrawableByType(type:Int):Int{
        return when(type){
            1->{
                R.drawable.ic_team_random_person
            }
            2->{
                R.drawable.ic_team_random_card_type
            }else->{
                R.drawable.ic_team_random_person
            }
        }
    }

    /**
     * The only keys that setIntents acts on.
     */
    companion object {
        const val SALE_CALENDER = "SaleCalendar"
        const val NEARBY_MALL = "NearbyMall"

    }

}
