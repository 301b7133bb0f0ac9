/*
 * Shows a ranking screen: a podium for the first three entries, a paged list for the rest, and a
 * row for the current user, with the data chosen by a tab bar. Every request goes through
 * mViewModel.getCardStarRankIndex with a refresh flag and the selected tab index plus one. Every
 * answer comes back through the getCardStarRankIndexData observer registered in onRequestSuccess.
 * A refresh answer is split: its first three items fill topThreeData and the podium views, the
 * rest replace the list, and userResult fills the user's own row, while a load-more answer is only
 * appended to the list. Tapping a podium card or a row's action view opens CardStarRankBottomPopup
 * for that user, and tapping a row toggles one selected row, tracked through checkedId and
 * lastPosition.
 */
package com.garronex.cardtide.ui.activity.trade

import android.graphics.Color
import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardStarRankBottomPopup
import com.garronex.cardtide.data.response.CardStaRankItemModel
import com.garronex.cardtide.databinding.ActivityStarRankBinding
import com.garronex.cardtide.databinding.ItemStarRankBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 卡圈星人榜
 */
class CardStarRankActivity : BaseViewActivity<CardTradeViewModel, ActivityStarRankBinding>() {

    /**
     * Zero-based index of the selected tab. Every request and the popup send it plus one, so tab 0
     * goes out as 1 and tab 2 as 3.
     */
    private var mCurrentTabIndex = 0
    /**
     * User id of the selected list row, compared with each bound row's userId. Nothing else resets
     * it, so it survives tab switches and refreshes, and a row for the same user shows as selected
     * again.
     */
    var checkedId = ""
    /**
     * Adapter position of the most recently selected row, kept so the old row can be rebound when
     * another row is chosen. It starts at -1 before any selection.
     */
    var lastPosition = -1
    /**
     * Holds at most three entries from the head of a refresh answer. updateRankTop3UI uses its
     * size to choose which podium slots show, and the card click handlers check its size before
     * indexing into it.
     */
    private val topThreeData = mutableListOf<CardStaRankItemModel>()

    /**
     * The layout has its own back arrow (ivBack, wired in initList), so the base toolbar is turned
     * off.
     */
    override fun showToolBar() = false

    /**
     * The order matters: the tab observer and the list adapter are set up before initPageRefresh
     * sends the first request, so the first answer already has item types and bindings to land in.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initTab()
        initList()
        initPageRefresh()
    }

    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            // This layout is what showEmpty displays, either after a refresh with no items or when
            // onRequestEmpty fires.
            emptyLayout = R.layout.ct_layout_empty
            setEnableLoadMore(true)
            // Pull-to-refresh and load-more send the same request for the current tab, differing
            // only in the boolean: true here, false for load-more. The observer's isRefresh branch
            // then decides whether the answer replaces everything or is appended.
            onRefresh {
                mViewModel.getCardStarRankIndex(true, mCurrentTabIndex + 1)
            }
            onLoadMore {
                // Load-more keeps the current tab, so pages are only ever appended to the list of
                // the tab that is showing.
                mViewModel.getCardStarRankIndex(false, mCurrentTabIndex + 1)
            }
        }
        // The first page loads once here behind a loading dialog. Whichever of the success
        // observer, onRequestError or onRequestEmpty answers will dismiss that dialog.
        showLoadingExt("数据加载中...")
        mViewModel.getCardStarRankIndex(true, mCurrentTabIndex + 1)
    }

    override fun onBindViewClick() {
        mBind.apply {
            // The three podium cards share one handler. Each branch checks topThreeData's size
            // before indexing, so a tap on a slot without data does nothing; with two entries, for
            // example, a tap on ivCard3 is ignored.
            setOnclickNoRepeat(ivCard1, ivCard2, ivCard3) {
                when (it.id) {
                    R.id.ivCard1 -> {
                        if (topThreeData.size > 0) {
                            showCardStarRankTaPopup(
                                topThreeData[0].userId.getOrEmpty(),
                                topThreeData[0].nickname.getOrEmpty()
                            )
                        }
                    }

                    R.id.ivCard2 -> {
                        if (topThreeData.size > 1) {
                            showCardStarRankTaPopup(
                                topThreeData[1].userId.getOrEmpty(),
                                topThreeData[1].nickname.getOrEmpty()
                            )
                        }
                    }

                    R.id.ivCard3 -> {
                        if (topThreeData.size > 2) {
                            showCardStarRankTaPopup(
                                topThreeData[2].userId.getOrEmpty(),
                                topThreeData[2].nickname.getOrEmpty()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initTab() {
        mBind.starRankTab.tabIndicator.indicatorAnim = false
        mBind.starRankTab.apply {
            // The bar starts on the stored index, which is 0 on a fresh start.
            setCurrentItem(mCurrentTabIndex)
            // Only toIndex is used. Every change notification stores the new tab, shows the
            // loading dialog and requests the first page with the refresh flag, so the podium,
            // list and user row are all replaced for the new tab.
            observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
                mCurrentTabIndex = toIndex
                showLoadingExt("数据加载中...")
                mViewModel.getCardStarRankIndex(true, mCurrentTabIndex + 1)
            }
        }
    }

    private fun initList() {
        mBind.apply {
            // The back arrow just closes this screen.
            ivBack.setOnClickListener { finish() }
            // The list holds only entries from the fourth onward. The observer keeps items 0 to 2
            // for the podium, gives the list everything from index 3, and appends later pages
            // after them.
            rvRank.linear().setup {
                // The list has a single item type, so every row binds through the same layout and
                // onBind block.
                addType<CardStaRankItemModel>(R.layout.item_star_rank)
                onBind {
                    val itemBinding = getBinding<ItemStarRankBinding>()
                    val itemData = getModel<CardStaRankItemModel>()
                    // 前三名单独展示，列表从第 4 名开始
                    var itemRank = modelPosition + 4
                    itemBinding.apply {
                        tvStarRankName.text = itemData.nickname.getOrEmpty()
                        // Ranks below 10 get a leading zero. Position 0 gives rank 4, shown as
                        // "04"; position 6 gives rank 10, shown as "10". Appended load-more rows
                        // keep counting from their list position.
                        tvStarRankNum.text =
                            if (itemRank < 10) "0${itemRank}" else itemRank.toString()
                        tvStarRankHot.text = itemData.amount.getOrEmpty()
                        // Rows use a 12dp hot icon, smaller than the 16dp icon on the podium.
                        tvStarRankHot.showCompoundDrawables(
                            12.dp,
                            12.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_hot_red),
                            null,
                            null
                        )
                        // The arrow icon sits on the action view, which only shows on the selected
                        // row.
                        tvStarRankTa.showCompoundDrawables(
                            14.dp,
                            14.dp,
                            getResDrawable(R.drawable.ic_star_rank_right_arrow),
                            null,
                            null,
                            null
                        )
                        // The sign of sort sets the indicator. A negative value gets the down
                        // arrow in one color, a positive value the up arrow in another, and zero
                        // hides the view. The text is always the absolute value, so a sort of -3
                        // shows "3" with the down arrow.
                        val num = itemData.sort.getOrDefault(0)
                        if (num < 0) {
                            tvStarRankUpDownNum.visible()
                            tvStarRankUpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                            tvStarRankUpDownNum.showCompoundDrawables(
                                10.dp,
                                10.dp,
                                null,
                                getResDrawable(R.drawable.ic_star_rank_down_arrow),
                                null,
                                null
                            )
                        } else if (num > 0) {
                            tvStarRankUpDownNum.visible()
                            tvStarRankUpDownNum.setTextColor(Color.parseColor("#FF4057"))
                            tvStarRankUpDownNum.showCompoundDrawables(
                                10.dp,
                                10.dp,
                                null,
                                getResDrawable(R.drawable.ic_star_rank_up_arrow),
                                null,
                                null
                            )
                        } else {
                            tvStarRankUpDownNum.inVisible()
                        }
                        tvStarRankUpDownNum.text = Math.abs(num).toString()
                        // Rows match checkedId by user id, not by position, so every row carrying
                        // that id binds as selected. A selected row swaps the hot count for the
                        // action view.
                        if (checkedId == itemData.userId.getOrEmpty()) {
                            tvStarRankTa.visible()
                            tvStarRankHot.gone()
                        } else {
                            tvStarRankTa.gone()
                            tvStarRankHot.visible()
                        }
                        // Glide shows the placeholder head image until the avatar URL loads into
                        // the row.
                        Glide.with(this@CardStarRankActivity).load(itemData.avatar.getNetUrl())
                            .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar)
                    }
                }

                // The action view only shows on the selected row, so this opens the popup for the
                // user the row was selected for.
                onClick(R.id.tvStarRankTa) {
                    val itemData = getModel<CardStaRankItemModel>()
                    showCardStarRankTaPopup(
                        itemData.userId.getOrEmpty(),
                        itemData.nickname.getOrEmpty()
                    )
                }

                // Tapping the selected row clears checkedId and rebinds only that row. Tapping
                // another row records its user id, rebinds the previous position so it drops its
                // selection, rebinds the new one and remembers it. Example: with position 2
                // selected, tapping position 5 rebinds rows 2 and 5 and sets lastPosition to 5.
                onClick(R.id.clStarRankItemRoot) {
                    val itemData = getModel<CardStaRankItemModel>()
                    if (checkedId == itemData.userId.getOrEmpty()) {
                        checkedId = ""
                        notifyItemChanged(modelPosition)
                    } else {
                        checkedId = itemData.userId.getOrEmpty()
                        notifyItemChanged(lastPosition)
                        notifyItemChanged(modelPosition)
                        lastPosition = modelPosition
                    }
                }
            }
        }
    }

    /**
     * Opens the bottom popup with dragging off, passing the user name, the tab index plus one, the
     * user id and this screen's view model. It is called from the podium cards and from the row
     * action view, so both paths show the same popup for the current tab.
     */
    internal fun showCardStarRankTaPopup(userId: String, userName: String) {
        XPopup.Builder(this@CardStarRankActivity).enableDrag(false)
            .asCustom(
                CardStarRankBottomPopup(
                    this@CardStarRankActivity,
                    userName,
                    mCurrentTabIndex + 1,
                    userId,
                    mViewModel
                )
            )
            .show()
    }

    /**
     * Cases 1 to 3 show that many podium slots, each with its card, badge, change count and name
     * block, and fill their name, hot count, change indicator and avatar from topThreeData. Since
     * the observer only ever puts zero to three entries in topThreeData, the else branch runs for
     * the empty case and hides every slot. Hidden slots keep whatever text and images they last
     * had.
     */
    private fun updateRankTop3UI() {
        mBind.apply {
            when (topThreeData.size) {
                1 -> {
                    // With one entry only the first slot shows; slots 2 and 3 are hidden.
                    ivCard1.visible()
                    ivCard2.inVisible()
                    ivCard3.inVisible()

                    ivStarRankTop1.visible()
                    ivStarRankTop2.inVisible()
                    ivStarRankTop3.inVisible()

                    tvStarRankTop1UpDownNum.visible()
                    tvStarRankTop2UpDownNum.inVisible()
                    tvStarRankTop3UpDownNum.inVisible()

                    llStarRankTop1UserName.visible()
                    llStarRankTop2UserName.inVisible()
                    llStarRankTop3UserName.inVisible()

                    tvStarRankTop1UserName.text = topThreeData[0].nickname.getOrEmpty()
                    tvStarRankTop1Hot.text = topThreeData[0].amount.getOrEmpty()
                    // Podium hot counts use a 16dp icon that differs from the list's red one.
                    tvStarRankTop1Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    // Same sign rule as the list rows: down arrow for negative, up arrow for
                    // positive, hidden at zero, and the text is the absolute value.
                    val num1 = topThreeData[0].sort.getOrDefault(0)
                    if (num1 < 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num1 > 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop1UpDownNum.inVisible()
                    }
                    tvStarRankTop1UpDownNum.text = Math.abs(num1).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[0].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar1)
                }

                // With two entries slots 1 and 2 are filled the same way as in the one-entry case,
                // and slot 3's views are hidden.
                2 -> {
                    ivCard1.visible()
                    ivCard2.visible()
                    ivCard3.inVisible()

                    ivStarRankTop1.visible()
                    ivStarRankTop2.visible()
                    ivStarRankTop3.inVisible()

                    tvStarRankTop1UpDownNum.visible()
                    tvStarRankTop2UpDownNum.visible()
                    tvStarRankTop3UpDownNum.inVisible()

                    llStarRankTop1UserName.visible()
                    llStarRankTop2UserName.visible()
                    llStarRankTop3UserName.inVisible()

                    tvStarRankTop1UserName.text = topThreeData[0].nickname.getOrEmpty()
                    tvStarRankTop1Hot.text = topThreeData[0].amount.getOrEmpty()
                    tvStarRankTop1Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    val num1 = topThreeData[0].sort.getOrDefault(0)
                    if (num1 < 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num1 > 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop1UpDownNum.inVisible()
                    }
                    tvStarRankTop1UpDownNum.text = Math.abs(num1).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[0].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar1)

                    // Slot 2 mirrors slot 1, reading topThreeData[1] into the second set of views.
                    tvStarRankTop2UserName.text = topThreeData[1].nickname.getOrEmpty()
                    tvStarRankTop2Hot.text = topThreeData[1].amount.getOrEmpty()
                    tvStarRankTop2Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    val num2 = topThreeData[1].sort.getOrDefault(0)
                    if (num2 < 0) {
                        tvStarRankTop2UpDownNum.visible()
                        tvStarRankTop2UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop2UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num2 > 0) {
                        tvStarRankTop2UpDownNum.visible()
                        tvStarRankTop2UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop2UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop2UpDownNum.inVisible()
                    }
                    tvStarRankTop2UpDownNum.text = Math.abs(num2).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[1].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar2)
                }

                // With three entries all slots are shown and filled, the third from
                // topThreeData[2].
                3 -> {
                    ivCard1.visible()
                    ivCard2.visible()
                    ivCard3.visible()

                    ivStarRankTop1.visible()
                    ivStarRankTop2.visible()
                    ivStarRankTop3.visible()

                    tvStarRankTop1UpDownNum.visible()
                    tvStarRankTop2UpDownNum.visible()
                    tvStarRankTop3UpDownNum.visible()

                    llStarRankTop1UserName.visible()
                    llStarRankTop2UserName.visible()
                    llStarRankTop3UserName.visible()

                    tvStarRankTop1UserName.text = topThreeData[0].nickname.getOrEmpty()
                    tvStarRankTop1Hot.text = topThreeData[0].amount.getOrEmpty()
                    tvStarRankTop1Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    val num1 = topThreeData[0].sort.getOrDefault(0)
                    if (num1 < 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num1 > 0) {
                        tvStarRankTop1UpDownNum.visible()
                        tvStarRankTop1UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop1UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop1UpDownNum.inVisible()
                    }
                    tvStarRankTop1UpDownNum.text = Math.abs(num1).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[0].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar1)

                    tvStarRankTop2UserName.text = topThreeData[1].nickname.getOrEmpty()
                    tvStarRankTop2Hot.text = topThreeData[1].amount.getOrEmpty()
                    tvStarRankTop2Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    val num2 = topThreeData[1].sort.getOrDefault(0)
                    if (num2 < 0) {
                        tvStarRankTop2UpDownNum.visible()
                        tvStarRankTop2UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop2UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num2 > 0) {
                        tvStarRankTop2UpDownNum.visible()
                        tvStarRankTop2UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop2UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop2UpDownNum.inVisible()
                    }
                    tvStarRankTop2UpDownNum.text = Math.abs(num2).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[1].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar2)

                    tvStarRankTop3UserName.text = topThreeData[2].nickname.getOrEmpty()
                    tvStarRankTop3Hot.text = topThreeData[2].amount.getOrEmpty()
                    tvStarRankTop3Hot.showCompoundDrawables(
                        16.dp,
                        16.dp,
                        null,
                        getResDrawable(R.drawable.ic_star_rank_hot),
                        null,
                        null
                    )
                    val num3 = topThreeData[2].sort.getOrDefault(0)
                    if (num3 < 0) {
                        tvStarRankTop3UpDownNum.visible()
                        tvStarRankTop3UpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                        tvStarRankTop3UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_down_arrow),
                            null,
                            null
                        )
                    } else if (num3 > 0) {
                        tvStarRankTop3UpDownNum.visible()
                        tvStarRankTop3UpDownNum.setTextColor(Color.parseColor("#FF4057"))
                        tvStarRankTop3UpDownNum.showCompoundDrawables(
                            10.dp,
                            10.dp,
                            null,
                            getResDrawable(R.drawable.ic_star_rank_up_arrow),
                            null,
                            null
                        )
                    } else {
                        tvStarRankTop3UpDownNum.inVisible()
                    }
                    tvStarRankTop3UpDownNum.text = Math.abs(num3).toString()

                    Glide.with(this@CardStarRankActivity).load(topThreeData[2].avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp).into(ivAvatar3)
                }

                else -> {
                    // Reached with an empty topThreeData, for example when a refresh returns no
                    // items; the podium is hidden entirely.
                    ivCard1.inVisible()
                    ivCard2.inVisible()
                    ivCard3.inVisible()

                    ivStarRankTop1.inVisible()
                    ivStarRankTop2.inVisible()
                    ivStarRankTop3.inVisible()

                    tvStarRankTop1UpDownNum.inVisible()
                    tvStarRankTop2UpDownNum.inVisible()
                    tvStarRankTop3UpDownNum.inVisible()

                    llStarRankTop1UserName.inVisible()
                    llStarRankTop2UserName.inVisible()
                    llStarRankTop3UserName.inVisible()
                }
            }
        }
    }

    /**
     * Fills the user's own row from userResult, which can be null, so every field is read through
     * a safe call before its getter.
     */
    private fun updateMyRankUI(info: CardStaRankItemModel?) {
        mBind.apply {
            tvMyRankName.text = info?.nickname.getOrEmpty()
            tvMyRankHot.text = info?.amount.getOrEmpty()
            // A rank of zero or below counts as not ranked: a fixed label replaces the number at
            // 13sp and the hint view appears. Otherwise the rank is zero-padded below 10 at 18sp
            // and the hint is hidden, so rank 7 shows "07" and rank 12 shows "12".
            if (info?.rank.getOrDefault(0) <= 0) {
                tvMyRankNum.text = "未上榜"
                tvMyRankNum.textSize = 13.0f
                tvMyRankHotTip.visible()
            } else {
                tvMyRankNum.text =
                    if (info?.rank.getOrDefault(0) < 10) "0${info?.rank.getOrDefault(0)}" else info?.rank.getOrDefault(0)
                        .toString()
                tvMyRankNum.textSize = 18.0f
                tvMyRankHotTip.gone()
            }
            tvMyRankHot.showCompoundDrawables(
                12.dp,
                12.dp,
                null,
                getResDrawable(R.drawable.ic_star_rank_hot_red),
                null,
                null
            )
            // The user's change count follows the same rule as the rows: a negative sort gets the
            // down arrow, a positive one the up arrow, zero hides it, and the text is the absolute
            // value.
            val num = info?.sort.getOrDefault(0)
            if (num < 0) {
                tvMyRankUpDownNum.visible()
                tvMyRankUpDownNum.setTextColor(Color.parseColor("#01C1C2"))
                tvMyRankUpDownNum.showCompoundDrawables(
                    10.dp,
                    10.dp,
                    null,
                    getResDrawable(R.drawable.ic_star_rank_down_arrow),
                    null,
                    null
                )
            } else if (num > 0) {
                tvMyRankUpDownNum.visible()
                tvMyRankUpDownNum.setTextColor(Color.parseColor("#FF4057"))
                tvMyRankUpDownNum.showCompoundDrawables(
                    10.dp,
                    10.dp,
                    null,
                    getResDrawable(R.drawable.ic_star_rank_up_arrow),
                    null,
                    null
                )
            } else {
                tvMyRankUpDownNum.inVisible()
            }
            tvMyRankUpDownNum.text = Math.abs(num).toString()
            // The user's avatar loads with the same placeholder as the rows.
            Glide.with(this@CardStarRankActivity).load(info?.avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp).into(ivMyAvatar)
        }
    }

    /**
     * One observer handles both refresh and load-more answers, and the loading dialog is dismissed
     * first in either case.
     */
    override fun onRequestSuccess() {
        mViewModel.getCardStarRankIndexData.observe(this) {
            dismissLoadingExt()
            mBind.apply {
                // On refresh the page shows its empty layout or its content depending on whether
                // result has any items.
                if (it.isRefresh) {
                    if (it.data.result.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    // Fewer than three results all go to the podium and the list is emptied.
                    // Otherwise the first three go to the podium and everything from index 3 goes
                    // to the list. Example: 10 results give 3 podium entries and 7 rows ranked 4
                    // to 10; 2 results give 2 podium entries and no rows.
                    if (it.data.result.isEmpty() || it.data.result.size < 3) {
                        topThreeData.clear()
                        topThreeData.addAll(it.data.result)
                        rvRank.setModels(listOf())
                    } else {
                        topThreeData.clear()
                        topThreeData.addAll(
                            listOf(
                                it.data.result[0],
                                it.data.result[1],
                                it.data.result[2]
                            )
                        )
                        rvRank.setModels(it.data.result.subList(3, it.data.result.size))
                    }
                    // The podium and the user row are redrawn only here, so load-more pages never
                    // change them.
                    updateRankTop3UI()
                    updateMyRankUI(it.data.userResult)
                    mPageRefresh.finishRefresh()
                } else {
                    // An empty load-more page adds nothing to the list but still ends the loading
                    // state.
                    if (it.data.result.isNotEmpty()) {
                        rvRank.addModels(it.data.result)
                    }
                    mPageRefresh.finishLoadMore()
                }
                // This runs after both branches, so the hasMore of whichever answer came last
                // decides whether more pages can be requested.
                mPageRefresh.setNoMoreData(!it.hasMore())
            }
        }
    }

    /**
     * Errors close the loading dialog, end any refresh or load-more, and show the message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Both finish calls run because the failed request may have been a refresh or a load-more,
        // and which one is not tracked.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    /**
     * An empty answer shows the empty layout and clears the list. topThreeData, the podium and the
     * user row are not touched here.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.apply {
            mPageRefresh.showEmpty()
            rvRank.setModels(listOf())
            mPageRefresh.finishRefresh()
        }
    }

    override fun onResume() {
        // The bar styling is applied on every resume: the navigation bar color is set and the
        // status bar uses dark font, each time the screen comes back to the foreground.
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
