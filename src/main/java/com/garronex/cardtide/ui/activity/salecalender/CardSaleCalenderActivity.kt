/*
 * Shows two switchable lists: a sale calendar, driven by a horizontal strip of 36 months and paged
 * by year and month through getCardSaleCalender, and a timed-purchase list loaded with
 * getPurchaseActIndex(0). isShow picks the mode: it starts from the "isShow" intent extra and is
 * then toggled by the two header images. updateUiShow swaps the visible views and calls
 * initRefresh, which sets up the matching refresh layout and sends the first request. Results come
 * back through the two LiveData observers in onRequestSuccess, and failures are routed by request
 * code in onRequestError. Purchase rows read the cached mPurchaseArtIndexModel to hide date and
 * time labels repeated from earlier rows.
 */
package com.garronex.cardtide.ui.activity.salecalender

import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.data.response.CardSaleCalenderModel
import com.garronex.cardtide.data.response.PurchaseArtIndexModel
import com.garronex.cardtide.databinding.ActivityCardSaleCalenderBinding
import com.garronex.cardtide.databinding.CtItemSaleCalenderBinding
import com.garronex.cardtide.databinding.ItemLimitedTimePurchaseBinding
import com.garronex.cardtide.databinding.ItemSaleCalenderMonthBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.purchase.PurchaseDetailActivity
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toPosition
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.CurrTimeUtil
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.Random

class CardSaleCalenderActivity :
    BaseViewActivity<CardSaleCalenderViewModel, ActivityCardSaleCalenderBinding>() {

    /**
     * Assigned only on the first initView pass, while isMonthId is still 0; updateUiShow reads it
     * in purchase mode, so it must be set before that branch runs.
     */
    private lateinit var currentDate: LocalDate

    /**
     * Month 1 to 12 sent with calendar requests; 0 means not yet chosen, which makes initView seed
     * it from today.
     */
    var isMonthId = 0 //选择月

    /**
     * The mRandom tag of the month tapped last; the tags are unique within the strip, so once
     * isFirst is false exactly one item matches and is highlighted.
     */
    var isRandom = 0

    var isYear = 0 //选择年

    /**
     * Stays true until the first month tap; while it is true the strip highlights by year and
     * month instead of by tag.
     */
    var isFirst = true

    /**
     * True shows the calendar mode, false shows the timed-purchase mode.
     */
    private var isShow = true

    /**
     * Holds the last non-empty purchase list; it feeds the adapter, and both duplicate scans read
     * it during onBind.
     */
    private var mPurchaseArtIndexModel = arrayListOf<PurchaseArtIndexModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so isShow already holds the extra when the base onCreate
        // runs.
        isShow = intent.getBooleanExtra("isShow", true)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // On first entry, for example in month 5 of the current year, this sets isYear to that
        // year and isMonthId to 5, then shows the year.
        if (isMonthId == 0) {
            //获取当前日期
            currentDate = LocalDate.now()
            isYear = currentDate.year
            isMonthId = currentDate.monthValue
            mBind.tvYear.text = isYear.toString()
            // Only registers a layout listener; the actual scroll happens after initMonthList has
            // given the strip its models and it has been laid out.
            scrollToChosenTab(isYear, isMonthId)
        }

        // updateUiShow ends by calling initRefresh, so the first page for the current mode is
        // requested before the list adapters below are set up.
        updateUiShow()
        initMonthList()  //前一年到后一年的月份
        initPurchaseGoods()//限时拍卖
        initRefresh()
        initList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Tapping a header image changes the mode, and updateUiShow then reloads the first page of
        // the newly visible list.
        setOnclickNoRepeat(mBind.ivBack, mBind.ivSaleCalender, mBind.ivSubscribeFor) {
            when (it.id) {
                R.id.ivBack -> {
                    finish()
                }

                R.id.ivSaleCalender -> {
                    isShow = true
                    updateUiShow()
                }

                R.id.ivSubscribeFor -> {
                    isShow = false
                    updateUiShow()
                }
            }
        }
    }

    /**
     * In purchase mode the year label shows currentDate's year, not the chosen isYear; switching
     * back restores isYear.
     */
    private fun updateUiShow() {
        if (isShow) {
            mBind.tvYear.text = isYear.toString()
            mBind.ivSaleCalender.setImageResource(R.drawable.ic_card_sale_calender_title)
            mBind.ivSubscribeFor.setImageResource(R.drawable.ic_card_sale_subscribe_for_un_title)
            mBind.rvMonth.visible()
            mBind.mPageRefresh.visible()
            mBind.mPageRefreshSub.gone()
        } else {
            mBind.tvYear.text = currentDate.year.toString()
            mBind.ivSaleCalender.setImageResource(R.drawable.ic_card_sale_calender_un_title)
            mBind.ivSubscribeFor.setImageResource(R.drawable.ic_card_sale_subscribe_for_title)
            mBind.rvMonth.gone()
            mBind.mPageRefresh.gone()
            mBind.mPageRefreshSub.visible()
        }
        initRefresh()
    }


    // 配置当前显示的刷新控件并加载数据
    private fun initRefresh() {
        if (isShow) {
            // The refresh and load-more lambdas read isYear and isMonthId when they run, so after
            // a month tap the pages that follow use the new month.
            mBind.mPageRefresh.apply {
                setEmptyLayout(R.layout.ct_layout_empty)
                setPreloadIndex(4)
                setEnableRefresh(true)
                setEnableLoadMore(true)
                onRefresh {
                    mViewModel.getCardSaleCalender(
                        true,
                        isYear.toString().getOrEmpty(),
                        isMonthId.toString().getOrEmpty()
                    )
                }
                onLoadMore {
                    mViewModel.getCardSaleCalender(
                        false,
                        isYear.toString().getOrEmpty(),
                        isMonthId.toString().getOrEmpty()
                    )
                }
            }
            // 触发刷新操作
            mViewModel.getCardSaleCalender(
                true,
                isYear.toString().getOrEmpty(),
                isMonthId.toString().getOrEmpty()
            )
        } else {
            // The purchase list is not paged: load-more is off and every refresh asks for page 0.
            mBind.mPageRefreshSub.apply {
                setEmptyLayout(R.layout.ct_layout_empty)
                setPreloadIndex(4)
                setEnableRefresh(true)
                setEnableLoadMore(false)
                onRefresh {
                    mViewModel.getPurchaseActIndex(0)
                }
            }
            // 触发刷新操作
            mViewModel.getPurchaseActIndex(0)
        }
    }


    //左右的月切换
    private fun initMonthList() {
        // Gives 36 items: January of last year through December of next year, in order.
        val list = generateMonthsFromCurrentMinusOneToCurrentPlusOne()
        mBind.rvMonth.linear(RecyclerView.HORIZONTAL).setup {
            addType<SaleCalenderMonthData>(R.layout.item_sale_calender_month)
            onBind {
                val model = getModel<SaleCalenderMonthData>()
                val binding = getBinding<ItemSaleCalenderMonthBinding>()
                binding.tvMonth.text = "${model.monthNumber}月"
                // Before any tap, the highlighted item is the one matching isYear and isMonthId,
                // drawn in teal and scaled to 1.25.
                if (isFirst) {
                    if (model.mYear == isYear && model.monthNumber.toInt() == isMonthId) {
                        binding.tvMonth.setTextColor(Color.parseColor("#01C1C2"))
                        binding.tvBottom.setTextColor(Color.parseColor("#01C1C2"))
                        binding.tvMonth.scaleX = 1.25f
                        binding.tvMonth.scaleY = 1.25f
                    } else {
                        binding.tvMonth.setTextColor(Color.parseColor("#8E8E8D"))
                        binding.tvBottom.setTextColor(Color.parseColor("#8E8E8D"))
                        binding.tvMonth.scaleX = 1.0f
                        binding.tvMonth.scaleY = 1.0f
                    }
                } else {
                    // After a tap, highlighting goes by the unique mRandom tag, so the same month
                    // number in another year stays grey.
                    if (model.mRandom == isRandom) {
                        binding.tvMonth.setTextColor(Color.parseColor("#01C1C2"))
                        binding.tvBottom.setTextColor(Color.parseColor("#01C1C2"))
                        binding.tvMonth.scaleX = 1.25f
                        binding.tvMonth.scaleY = 1.25f
                    } else {
                        binding.tvMonth.setTextColor(Color.parseColor("#8E8E8D"))
                        binding.tvBottom.setTextColor(Color.parseColor("#8E8E8D"))
                        binding.tvMonth.scaleX = 1.0f
                        binding.tvMonth.scaleY = 1.0f
                    }
                }
            }

            // Stores the tapped item as the new selection and requests page one for its month. The
            // loading dialog shown here is closed by the calendar observer. The strip then
            // scrolls, and every row is redrawn so the old highlight clears.
            onClick(R.id.rootItem) {
                val model = getModel<SaleCalenderMonthData>()
                isFirst = false
                isRandom = model.mRandom.getOrDefault(0)
                isYear = model.mYear.getOrDefault(0)
                // monthNumber holds "1" to "12", so this gives the month as an Int.
                isMonthId = model.monthNumber.getOrEmpty().toSafeInt()
                mBind.tvYear.text = isYear.toString()
                mViewModel.getCardSaleCalender(true, isYear.toString(), isMonthId.toString())
                showLoadingExt("数据加载中...")
                toPosition(mBind.rvMonth, this@CardSaleCalenderActivity, modelPosition, modelCount)
                notifyDataSetChanged()
            }

        }.models = list


    }

    //日历的活动
    private fun initList() {
        mBind.rvSale.linear().setup {
            addType<CardSaleCalenderModel>(R.layout.ct_item_sale_calender)
            onBind {
                val model = getModel<CardSaleCalenderModel>()
                val binding = getBinding<CtItemSaleCalenderBinding>()
                binding.tvSaleCalenderName.text = model.title.getOrEmpty()
                // Only the leading "¥" is set to 14dp, because AbsoluteSizeSpan's second argument
                // marks the size as dip; the price digits keep the layout's size.
                binding.tvSaleCalenderPrice.text =
                    ("¥" + model.price.getOrEmpty()).replaceSpan("¥") {
                        AbsoluteSizeSpan(14, true)
                    }
                Glide.with(this@CardSaleCalenderActivity)
                    .load(model.cover.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivSaleCalender)
            }

            onClick(R.id.rootItem) {
                // A logged-out user is sent to the login screen.
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                }
            }
        }

    }

    //限时拍卖
    private fun initPurchaseGoods() {
        mBind.rvSubscribeFor.linear().setup {
            addType<PurchaseArtIndexModel>(R.layout.item_limited_time_purchase)
            onBind {
                val model = getModel<PurchaseArtIndexModel>()
                val binding = getBinding<ItemLimitedTimePurchaseBinding>()
                // Each "/" in the month-day text becomes 月, and 日 is appended.
                binding.tvMonth.text = with(AppCommonExt) { model.beginTime.toDateMD() }.replace("/", "月")+"日"
                binding.tvHour.text = with(AppCommonExt) { model.beginTime.toDateHM() }
                binding.tvSaleCalenderName.text = model.title.getOrEmpty()
                binding.tvSaleCalenderPrice.text =
                    "¥" + (model.price)
                Glide.with(this@CardSaleCalenderActivity)
                    .load(model.masterPic.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivSaleCalender)
                // Both scans check every pair in mPurchaseArtIndexModel on each bind, so their
                // cost grows with the square of the list length.
                val matchingIndicesByMonthDay = findMatchingIndicesByMonthDay()
                val matchingIndicesByMonthDayHourMinute =
                    findMatchingIndicesByMonthDayHourMinute()
                // The first row shows tvLine and middle rows show tvLine1. The last row overrides
                // both to show only tvLine2, so a one-row list shows only tvLine2.
                if (modelPosition == 0) {
                    binding.tvLine.visible()
                    binding.tvLine1.gone()
                } else {
                    binding.tvLine.gone()
                    binding.tvLine1.visible()
                }
                if (modelPosition == modelCount - 1) {
                    binding.tvLine.gone()
                    binding.tvLine1.gone()
                    binding.tvLine2.visible()
                } else {
                    binding.tvLine2.gone()
                }
                // The date label appears only on the first item with that local date; later items
                // on the same date hide it.
                if (matchingIndicesByMonthDay.contains(modelPosition)) {
                    binding.tvMonth.gone()
                } else {
                    binding.tvMonth.visible()
                }
                // The time and its marker are hidden when an earlier item has the same day, hour and
                // minute.
                if (matchingIndicesByMonthDayHourMinute.contains(modelPosition)) {
                    binding.ivSegment.inVisible()
                    binding.tvHour.gone()
                } else {
                    binding.ivSegment.visible()
                    binding.tvHour.visible()
                }
                // endTime is multiplied by 1000 to compare it with the current time, treating it
                // as seconds, just as beginTime is converted in the scans.
                if (CurrTimeUtil.getCurrentTime() > model.endTime * 1000) {
                    binding.tvType.setText("已结束")
                    binding.tvType.background = getResDrawable(R.drawable.shape_round_999999_12)
                } else {
                    binding.tvType.setText("抢购中")
                    binding.tvType.background = getResDrawable(R.drawable.shape_round_01c1c2_12)
                }
            }

            onClick(R.id.rootItem) {
                val model = getModel<PurchaseArtIndexModel>()
                // Logged-out users are redirected and stop here; otherwise the item id goes to the
                // detail screen under the key "id".
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                    return@onClick
                }
                val bundle = Bundle()
                bundle.putString("id", model.id.getOrEmpty())
                toStartActivity(PurchaseDetailActivity::class.java, bundle)

            }
        }

    }

    /**
     * 滚动的回显
     *
     * @param year 目标年份
     * @param month 目标月份
     */
    private fun scrollToChosenTab(year: Int, month: Int) {
        // A one-shot listener: it removes itself at once, so the scroll runs only on the first
        // global layout after registration.
        mBind.rvMonth.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.rvMonth.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 查找目标年月的 position
                val position =
                    mBind.rvMonth.models?.indexOf(mBind.rvMonth.models?.find { model ->
                        model is SaleCalenderMonthData &&
                                model.mYear == year &&
                                Integer.parseInt(model.monthNumber) == month
                    })

                // 滚动到目标位置
                mBind.rvMonth.scrollToPosition(position!! + 1)
            }
        })
    }


    /**
     * One strip entry: monthNumber is "1" to "12", monthName is the full locale month name,
     * mRandom is the unique tag used for the highlight after a tap, and mYear is the calendar
     * year.
     */
    data class SaleCalenderMonthData(
        val monthNumber: String,
        val monthName: String,
        val mRandom: Int,
        val mYear: Int
    )


    /**
     * Builds the strip from the device's current year. Item index equals (year offset × 12) +
     * month − 1, where the offset is 0 for last year, 1 for this year and 2 for next year.
     */
    fun generateMonthsFromCurrentMinusOneToCurrentPlusOne(): List<SaleCalenderMonthData> {
        val currentYear = LocalDate.now().year
        val years = listOf(currentYear - 1, currentYear, currentYear + 1)

        val uniqueRandomNumbers = mutableSetOf<Int>()
        /**
         * Keeps drawing from 1 to 100 until 36 distinct values exist, one for each month entry.
         */
        while (uniqueRandomNumbers.size < 36) {
            uniqueRandomNumbers.add(Random().nextInt(100) + 1) // 生成1到100之间的随机数
        }

        return years.flatMap { year ->
            (1..12).map { month ->
                val displayName = LocalDate.of(year, month, 1).month.getDisplayName(
                    TextStyle.FULL,
                    Locale.getDefault()
                )
                // Takes whichever value the set's iterator gives first and removes it, so no tag
                // is used twice; the 36 entries empty the set exactly.
                val random = uniqueRandomNumbers.iterator().next().also {
                    uniqueRandomNumbers.remove(it)
                } // 提取并移除随机数
                SaleCalenderMonthData(month.toString(), displayName, random, year)
            }
        }
    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A refresh replaces the calendar rows and switches between the empty and content views; a
        // load-more appends rows. In both cases setNoMoreData follows hasMore.
        mViewModel.getCardSaleCalenderData.observe(this) { aprn ->
            dismissLoadingExt()
            if (aprn.isRefresh) {
                if (aprn.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvSale.setModels(aprn.pageData)
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvSale.addModels(aprn.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
        }
        // The purchase response replaces the whole list, since this mode always loads page 0.
        mViewModel.getPurchaseActIndexData.observe(this) { list ->
            if (list.isEmpty()) {
                mBind.mPageRefreshSub.showEmpty()
            } else {
                mBind.mPageRefreshSub.showContent()
                // The cached list is refilled before setModels so the duplicate scans run during
                // binding see the new data.
                mPurchaseArtIndexModel.clear()
                mPurchaseArtIndexModel.addAll(list)
                mBind.rvSubscribeFor.setModels(mPurchaseArtIndexModel)
                mBind.mPageRefreshSub.finishRefresh()
            }
        }
    }

    /**
     * Returns each later index j whose local year, month and day match some earlier index. The
     * first item of each date is never included; for dates A, B, A the result is [2]. beginTime is
     * read as seconds.
     */
    fun findMatchingIndicesByMonthDay(): List<Int> {
        val indices = mutableListOf<Int>()
        val size = mPurchaseArtIndexModel.size

        for (i in 0 until size) {
            val item1 = mPurchaseArtIndexModel[i]
            val dateTime1 = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(item1.beginTime * 1000),
                ZoneId.systemDefault()
            )
            val year1 = dateTime1.year
            val month1 = dateTime1.monthValue
            val day1 = dateTime1.dayOfMonth

            for (j in i + 1 until size) {
                val item2 = mPurchaseArtIndexModel[j]
                val dateTime2 = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(item2.beginTime * 1000),
                    ZoneId.systemDefault()
                )
                val year2 = dateTime2.year
                val month2 = dateTime2.monthValue
                val day2 = dateTime2.dayOfMonth

                if (year1 == year2 && month1 == month2 && day1 == day2) {
                    indices.add(j)
                }
            }
        }

        // The same j can match several earlier items; for three items on one day the raw list is
        // [1, 2, 2], and distinct gives [1, 2].
        return indices.distinct()
    }


    /**
     * The local date, hour and minute are compared, so items on different days at the same clock
     * time do not match. For example, 10:00 twice on one date marks the later index.
     */
    fun findMatchingIndicesByMonthDayHourMinute(): List<Int> {
        val indices = mutableListOf<Int>()
        val size = mPurchaseArtIndexModel.size

        for (i in 0 until size) {
            val item1 = mPurchaseArtIndexModel[i]
            val dateTime1 = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(item1.beginTime * 1000),
                ZoneId.systemDefault()
            )
            val hour1 = dateTime1.hour
            val minute1 = dateTime1.minute

            for (j in i + 1 until size) {
                val item2 = mPurchaseArtIndexModel[j]
                val dateTime2 = LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(item2.beginTime * 1000),
                    ZoneId.systemDefault()
                )
                val hour2 = dateTime2.hour
                val minute2 = dateTime2.minute

                if (dateTime1.toLocalDate() == dateTime2.toLocalDate() && hour1 == hour2 && minute1 == minute2) {
                    indices.add(j)
                }
            }
        }

        return indices.distinct()
    }

    /**
     * Errors are matched by request path: calendar failures end both the refresh and load-more
     * states, while purchase failures end only the refresh state.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.requestCode == "api/homepage/saleCalendar") {
            toast(loadStatus.errorMessage)
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.finishLoadMore()
        } else if (loadStatus.requestCode == "api/reserve/act/index") {
            toast(loadStatus.errorMessage)
            mBind.mPageRefreshSub.finishRefresh()
        }

    }

    override fun onResume() {
        super.onResume()
        // The navigation bar color and dark status-bar font are applied again on every resume.
        ImmersionBar.with(this@CardSaleCalenderActivity)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
