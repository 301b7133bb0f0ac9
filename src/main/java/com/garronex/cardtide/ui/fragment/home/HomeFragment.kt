/*
 * Builds the home screen: a banner carousel, a rotating notice line, shortcut tiles to other
 * screens, and a two-column grid of team activities filtered by a three-way tab. initView wires
 * the views and initRefresh fires the first banner, notice and team requests through the view
 * model. onRequestSuccess observes the view model's LiveData and fills the views. The isGroup
 * filter is shared by the tab clicks, pull-to-refresh and onResume, so every reload repeats the
 * tab the user last picked. isFirstLoading stops onResume from sending a second team request
 * before the first list has arrived.
 */
package com.garronex.cardtide.ui.fragment.home

import android.os.Bundle
import android.text.Editable
import android.text.style.AbsoluteSizeSpan
import android.text.TextWatcher
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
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
import com.garronex.cardtide.data.response.TeamActivitiesIndexModel
import com.garronex.cardtide.databinding.FragmentCardTideHomeBinding
import com.garronex.cardtide.databinding.ItemHomeTeamCardBinding
import com.garronex.cardtide.ui.activity.auction.AuctionCenterActivity
import com.garronex.cardtide.ui.activity.freemarket.FreeMarketHomeActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.invite.InviteH5Activity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.notice.CardNoticeActivity
import com.garronex.cardtide.ui.activity.pointsmall.PointsMallHomeActivity
import com.garronex.cardtide.ui.activity.salecalender.CardSaleCalenderActivity
import com.garronex.cardtide.ui.activity.team.MineTeamActivity
import com.garronex.cardtide.ui.activity.team.TeamDetailActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.fragment.home.adapter.CardTideHomeBannerAdapter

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
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toastCenter
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class HomeFragment : BaseViewFragment<CardTideHomeViewModel, FragmentCardTideHomeBinding>() {

    companion object {
        /**
         * Key compared in setIntents; it is the only value that leads anywhere.
         */
        const val SALE_CALENDER = "SaleCalendar"
    }

    /**
     * Team filter sent with every team-list request: 0 for the all tab, 1 for tvTeamNotGroups, 2
     * for tvTeamAlreadyGroups.
     */
    private var isGroup = 0
    private var isPROServer: Boolean = false
    private var isSelTypeTab = "0"
    private var isSearch = ""
    /**
     * Notice titles for the text switcher, refilled on each notice-list emission.
     */
    private val textSwitchArr: ArrayList<String> = ArrayList()

    /**
     * Stays true until the first team list arrives, so onResume does not repeat the request
     * initRefresh already sent.
     */
    private var isFirstLoading = true

    override fun initView(savedInstanceState: Bundle?) {
        // Marks the all tab as selected so the first screen matches isGroup's starting value of 0.
        updateOrderTabSelected(mBind.tvTeamAll, mBind.tvTeamAlreadyGroups, mBind.tvTeamNotGroups)
        initBanner()
        initTeamList()
        initSearch()
        initRefresh()
    }

    private fun initTextSwitch() {
        // A new TextSwitcherBanner is built from the current titles each time notices arrive.
        TextSwitcherBanner(requireActivity(), mBind.tvSwitch).update(textSwitchArr)
        mBind.llNotice.setOnClickListener {
            toStartActivity(CardNoticeActivity::class.java)
        }

        mBind.tvSwitch.setOnClickListener { toStartActivity(CardNoticeActivity::class.java) }
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclick(llSaleCalender,
                llTeamOrder,
                tvTeamAll,
                tvTeamAlreadyGroups,
                tvTeamNotGroups) {

                // Tab branches store the filter, restyle the tabs and reload the list with it;
                // llSaleCalender has no branch here, so this listener does nothing for it.
                when (it.id) {

                    llTeamOrder.id -> {
                        // Tiles that open account-bound screens send logged-out users to
                        // LoginActivity instead.
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)
                        } else {
                            toStartActivity(MineTeamActivity::class.java)
                        }
                    }

                    tvTeamAll.id -> {
                        isGroup = 0
                        updateOrderTabSelected(tvTeamAll, tvTeamAlreadyGroups, tvTeamNotGroups)
                        mViewModel.getTeamActivitiesList(true, isGroup)
                    }
                    tvTeamNotGroups.id -> {
                        isGroup = 1
                        updateOrderTabSelected(tvTeamNotGroups, tvTeamAlreadyGroups, tvTeamAll)
                        mViewModel.getTeamActivitiesList(true, isGroup)
                    }

                    tvTeamAlreadyGroups.id -> {
                        isGroup = 2
                        updateOrderTabSelected(tvTeamAlreadyGroups, tvTeamAll, tvTeamNotGroups)
                        mViewModel.getTeamActivitiesList(true, isGroup)
                    }
                }
            }

            setOnclickNoRepeat(llExchangeList,
                llSaleCalender,
                llPointsMall,
                llFreeMarket,
                llBiddingCenter,
                llLimitedSubscription,
                llCardExchangeRewards) {
                when (it.id) {
                    R.id.llExchangeList -> {
                        val bundle = Bundle()
                        bundle.putString("url", NetUrl.COLLECTING_URL)
                        // The title and type_key strings are read by CommonWebActivity under these
                        // exact keys.
                        bundle.putString("title", "集换榜")
                        bundle.putString("type_key", "card_market_rank")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }

                    R.id.llSaleCalender -> {
                        setIntents(SALE_CALENDER)
                    }

                    R.id.llPointsMall -> {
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

                    R.id.llLimitedSubscription -> {
                        val bundle = Bundle()
                        // Same screen as the sale calendar tile, but isShow is false here and true
                        // in setIntents.
                        bundle.putBoolean("isShow", false)
                        toStartActivity(CardSaleCalenderActivity::class.java, bundle)
                    }

                    R.id.llCardExchangeRewards -> {
                        toastCenter("敬请期待")
                    }
                }
            }
        }
    }

    /**
     * The first view gets the rounded black outline and dark text, and both others lose their
     * background and turn grey. Callers pass the tapped tab first.
     */
    private fun updateOrderTabSelected(
        tvTeamSelected: TextView,
        tvTeamUnSelected: TextView,
        tvTeamUnSelected2: TextView,
    ) {
        tvTeamSelected.apply {
            setBackground(shapeBackground(
                radius = 12.dp,
                strokeWidth = 1.dp,
                strokeColor = getResColor(R.color.text000000)))
            setTextColor(getResColor(R.color.text181818))
        }
        tvTeamUnSelected.apply {
            setBackground(null)
            setTextColor(getResColor(R.color.text999999))
        }
        tvTeamUnSelected2.apply {
            setBackground(null)
            setTextColor(getResColor(R.color.text999999))
        }
    }


    private fun initSearch() {
        // Returning true consumes every editor action, so the keyboard action key has no default
        // effect.
        mBind.etSearch.setOnEditorActionListener { _, _, _ ->
            return@setOnEditorActionListener true
        }

        mBind.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Keeps the trimmed query; a null Editable gives an empty string.
                isSearch = s?.trim()?.toString().getOrEmpty()
            }
        })
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            // The empty layout is shown by onRequestEmpty when the display-list request returns
            // nothing.
            setEmptyLayout(R.layout.ct_layout_empty)
            setPreloadIndex(4)
            setEnableRefresh(true)
            // Only pull-to-refresh is enabled, and each team request reloads the list from the
            // start.
            setEnableLoadMore(false)

            onRefresh {
                // Pull-to-refresh reloads the banner and the team list, but not the notices.
                mViewModel.getCardTideHomeBanner()
                mViewModel.getTeamActivitiesList(true, isGroup)
            }

            // First load on setup: banner, notices and team list with the current filter.
            mViewModel.getCardTideHomeBanner()
            mViewModel.getNoticeList(true)
            mViewModel.getTeamActivitiesList(true, isGroup)
        }
    }


    private fun initTeamList() {
        mBind.rvTeamCard.apply {
            // Two-column staggered grid with a single item type bound from
            // TeamActivitiesIndexModel.
            staggered(2).setup {
                addType<TeamActivitiesIndexModel>(R.layout.item_home_team_card)

                onBind {
                    val model = getModel<TeamActivitiesIndexModel>()
                    val binding = getBinding<ItemHomeTeamCardBinding>()

                    // The two-character prefix sits ahead of the title and is passed with
                    // positions 0 to 2 and the type's icon from getDrawableByType.
                    val mTitle = RichTextUtils.createSbStringWhitPic("占位  ${model.actTitle}",
                        getDrawableExt(getDrawableByType(model.type)), 0, 2)
                    binding.tvProductName.text = mTitle

                    // Only the currency sign is set to 12 dp (AbsoluteSizeSpan with dip = true),
                    // so it renders smaller than the digits.
                    binding.tvAmount.text = "¥${model.price}".replaceSpan("¥") {
                        AbsoluteSizeSpan(12, true)
                    }

                    // A null process counts as nothing sold, e.g. stock 10 and process 3 gives
                    // "余7/共10".
                    val surplusStock = model.stock - model.process.getOrDefault(0)
                    binding.tvTotal.text = "余${surplusStock}/共${model.stock}"


                    // Percentage sold; any non-zero amount below 1% still shows as 1
                    val progress = if (model.stock > 0) {
                        // Multiplies by 100 before dividing, so the result is a percentage: stock
                        // 300 and process 150 give 50.
                        val value = model.process?.toDouble().getOrDefault(0.0) * 100

                        val pros = value / model.stock

                        // Stock 300 and process 2 give 0.67, which falls in the second branch.
                        // Values at or above 1 are truncated, so 33.9 becomes 33.
                        when {
                            pros == 0.0 -> {
                                0
                            }
                            pros < 1 -> {
                                1
                            }
                            else -> {
                                pros.toInt()
                            }
                        }


                    } else {
                        // A stock of 0 or less skips the division and shows an empty bar.
                        0
                    }

                    binding.progressTeam.setProgress(progress)

                    Glide.with(this@HomeFragment)
                        .load(model.masterPic.getNetUrl())
                        .placeholder(R.drawable.card_img_temp)
                        .into(binding.ivProduct)
                }

                onClick(R.id.rootItem) {
                    val model = getModel<TeamActivitiesIndexModel>()
                    if (MyUtils.isNoLogin()) {
                        toStartActivity(LoginActivity::class.java)
                    } else {
                        val bundle = Bundle()
                        // A null id is passed as an empty string.
                        bundle.putString("id", model.id.getOrEmpty())
                        toStartActivity(TeamDetailActivity::class.java, bundle)
                    }
                }
            }

            // Spacing for the same two columns as the staggered grid.
            addItemDecoration(RecycleViewStaggeredDecoration(2, 6.dp, 4.dp))
        }
    }


    private fun initBanner() {
        // A single placeholder item so the banner has an adapter and data before the network
        // result replaces it through setDatas.
        val bannerList = listOf(HomeBannerListModel.HomePageBannerList("", 0, "", 0, "占位", 0))

        mBind.homeBanner.apply {
            val cardTideHomeBannerAdapter =
                CardTideHomeBannerAdapter(requireContext(), bannerList)
            // The banner observer is bound to the view lifecycle, so it stops with the fragment's
            // view.
            setAdapter(cardTideHomeBannerAdapter).addBannerLifecycleObserver(viewLifecycleOwner).setOnBannerListener { data, _ ->
                val banner = data as HomeBannerListModel.HomePageBannerList
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                } else {
                    // An empty link makes the tap do nothing for a logged-in user.
                    if (banner.link.isEmpty()) return@setOnBannerListener
                    // Only the app's own H5 pages get the token; a link with a query takes it after &
                    val link = if (!banner.link.startsWith(NetUrl.h5_URL)) banner.link
                        else banner.link + (if (banner.link.contains("?")) "&" else "?") + "token=${UserDataStore.getData("token", "")}"
                    // Type 1 opens InviteH5Activity, and every other type opens the common web
                    // page with an empty title.
                    if (banner.type == 1) {
                        val bundle = Bundle()
                        bundle.putString("url", link)
                        toStartActivity(InviteH5Activity::class.java, bundle)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", link)
                        bundle.putString("title", "")
                        bundle.putString("type_key", "公告")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    private fun setIntents(intents: String) {
        // Any other key is ignored.
        if (intents == SALE_CALENDER) {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            toStartActivity(CardSaleCalenderActivity::class.java, bundle)
        }
    }

    override fun onRequestSuccess() {
        //公告
        mViewModel.getNoticeListData.observe(this) {
            // Cleared first so repeated emissions replace the titles instead of appending to them.
            textSwitchArr.clear()
            if (it.pageData.isNotEmpty()) {
                it.pageData.forEach {
                    textSwitchArr.add(it.title.getOrEmpty())
                }

                // The switcher and its click targets are only set up when there is at least one
                // notice.
                initTextSwitch()
            }
        }



        mViewModel.cardTideHomeBannerModelData.observe(this) {
            mBind.apply {
                // A null banner list hides the carousel; otherwise its items replace the
                // placeholder set in initBanner.
                if (it.homePageBanner != null) {
                    homeBanner.setDatas(it.homePageBanner)
                    homeBanner.visible()
                } else {
                    homeBanner.gone()
                }
            }
        }

        mViewModel.getTeamActivitiesListData.observe(this) {
            // After the first list arrives, every later onResume reloads the team list.
            isFirstLoading = false
            mBind.apply {
                rvTeamCard.models = it.pageData
                // Ends the spinner started by pull-to-refresh, if one is running.
                mPageRefresh.finishRefresh()
            }
        }
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        // Matched by the request's endpoint path; only the display list shows the empty layout.
        when (loadStatus.requestCode) {
            "api/homepage/displayList" -> {
                mBind.mPageRefresh.apply {
                    finishRefresh()
                    showEmpty()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)

        // A 401 marks the user as logged out through loginEvent and wipes the stored user data.
        if (loadStatus.errorCode == 401) {
            LiveDataEvent.loginEvent.value = false
            UserDataStore.clearData()
        }

        // Each failing home request stops the refresh spinner; the banner and display-list
        // failures also toast the server message.
        when (loadStatus.requestCode) {
            "api/homepage/banner", "api/homepage/displayList" -> {
                mBind.mPageRefresh.finishRefresh()
                toast(loadStatus.errorMessage)
            }
            "api/team/activity/index" -> mBind.mPageRefresh.finishRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the team list when returning to this screen with the current tab's filter. It
        // is skipped until the first list has loaded.
        if (!isFirstLoading) {
            mViewModel.getTeamActivitiesList(true, isGroup)
        }
        // Light navigation bar with dark status-bar icons is reapplied on every resume.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true, 0.2f)
            .init()
    }

    private fun addSwitchServerView() {
        isPROServer = UserDataStore.getData("isPROServer", false)

        mBind.tvSwitchServer.visible()
        val serviceUrl =
            if (isPROServer) "正式环境\n" + NetUrl.PRO_URL else "测试环境\n" + NetUrl.PRO_URL

        mBind.tvSwitchServer.setText("点击切换，当前环境为: $serviceUrl")

        mBind.tvSwitchServer.setOnClickListener {
            isPROServer = !isPROServer
            lifecycleScope.launch {
                UserDataStore.clearData()
                UserDataStore.putData("isPROServer", isPROServer)
                toast("切换环境成功，2秒后重启App")
                delay(2000)

                Tools.reStartApp(requireActivity())
            }
        }
    }

    /**
     * Type 2 gets the card-type icon; type 1 and every other value get the person icon.
     */
    private fun getDrawableByType(type: Int): Int {
        return when (type) {
            1 -> {
                R.drawable.ic_team_random_person
            }

            2 -> {
                R.drawable.ic_team_random_card_type
            }

            else -> {
                R.drawable.ic_team_random_person
            }
        }
    }
}
