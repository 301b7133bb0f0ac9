/*
 * A full-screen popup that pages sideways through the limited cards for one code, one card at a
 * time, and lets the user flip the current card to its back image. onCreate asks the view model
 * for the first page, attaches the result observer and builds the list and arrows. Results replace
 * the list on first load and are appended once paging has reached the last loaded card, which also
 * asks for the next page. currPos and isFlipCard are shared state that onBind reads to pick the
 * front or back image for each row.
 */
package com.garronex.cardtide.app.widget.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.bumptech.glide.Glide
import com.drake.brv.addType
import com.drake.brv.utils.addModels
import com.drake.brv.utils.getModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.layoutManager.HorizontalPageLayoutManager
import com.garronex.cardtide.app.widget.layoutManager.PagingScrollHelper
import com.garronex.cardtide.data.response.MingBagLimitedModel
import com.garronex.cardtide.databinding.ItemLimitedImgBinding
import com.garronex.cardtide.databinding.LimitedImgPopupBinding
import com.garronex.cardtide.ui.activity.codex.CardCodexViewModel
import com.garronex.cardtide.ui.activity.minebag.MineBagPageAdapter
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logA
import my.ktx.helper.ext.visible
import my.ktx.helper.net.api.ApiPagerResponseNew

/**
 * Lint's ViewConstructor check is suppressed because this view needs the view model, title and
 * code passed to its constructor.
 */
@SuppressLint("ViewConstructor")
class LimitedCodexImgPopup(
    context: Context,
    val mViewModel: CardCodexViewModel,
    val title: String,
    val code: String
) : FullScreenPopupView(context) {

    private lateinit var mBind: LimitedImgPopupBinding
    private var mingBagPageAdapter: MineBagPageAdapter? = null
    private var mPagerGridLayoutManager: PagerGridLayoutManager? = null
    private lateinit var scrollHelper: PagingScrollHelper

    /**
     * Backing list handed to the adapter as its models. The arrow bound checks and the last-page
     * check use its size.
     */
    private val model = arrayListOf<MingBagLimitedModel>()
    /**
     * isCodeArr and isCodeArrName are parallel lists indexed by page position, holding each card's
     * limitedCode and title.
     */
    private val isCodeArr = arrayListOf<String>()
    private val isCodeArrName = arrayListOf<String>()
    private var isCodes = ""
    /**
     * False means the next result replaces the list. It is set true once the user reaches the last
     * loaded card, so later pages append, and reset on dismiss.
     */
    private var isRefresh = false
    private var currPos = 0
    private var isHasMore = true
    /**
     * True shows the front display image. Only the card at currPos can show its backDisplay.
     */
    private var isFlipCard = true
    /**
     * Blocks a new flip while both animation halves are still running.
     */
    private var isClick = false

    override fun onCreate() {
        super.onCreate()
        popupInfo.shadowBgColor = Color.parseColor("#99000000")
        mBind = LimitedImgPopupBinding.bind(popupImplView).apply {
            // The true flag loads the first page for code. Its result arrives through the observer
            // that onSuccessResult registers.
            mViewModel.getMineCardLimited(true, code)
            rootItem.clickNoRepeat {
                dismiss()
            }

            onSuccessResult()
            initList()
            showArrow()
        }
    }

    private fun LimitedImgPopupBinding.onSuccessResult() {
        // Observes with the popup as lifecycle owner. onDismiss removes this observer.
        mViewModel.getMineCardLimitedData.observe(this@LimitedCodexImgPopup) { aprn ->
            if (aprn.pageData.isNotEmpty()) {
                // Example: the first page of 10 cards replaces everything and shows the title at
                // currPos. After paging to index 9, the next page is appended to model, the
                // adapter and both lists.
                if (!isRefresh) {
                    model.clear()
                    model.addAll(aprn.pageData)
                    rvLimited.setModels(aprn.pageData)
                    isCodeArr.clear()
                    isCodeArrName.clear()
                    isCodeArr.addAll(aprn.pageData.map { it.limitedCode })
                    isCodeArrName.addAll(aprn.pageData.map { it.title })
                    isCodes = aprn.pageData.getOrNull(0)?.limitedCode.getOrEmpty()
                    tvLimitedName.text = isCodeArrName.getOrNull(currPos)
                } else {
                    model.addAll(aprn.pageData)
                    rvLimited.addModels(aprn.pageData)
                    isCodeArr.addAll(aprn.pageData.map { it.limitedCode })
                    isCodeArrName.addAll(aprn.pageData.map { it.title })
                }
            }
            // Set even when a page is empty, so an empty page with no more data stops further
            // requests.
            isHasMore = aprn.hasMore()
        }
    }

    private fun LimitedImgPopupBinding.initList() {
        scrollHelper = PagingScrollHelper()
        val manager = HorizontalPageLayoutManager(1, 1)
        rvLimited.apply {
            linear().setup {
                addType<MingBagLimitedModel>(R.layout.item_limited_img)
                onBind {
                    val model = getModel<MingBagLimitedModel>()
                    val viewBinding = getBinding<ItemLimitedImgBinding>()

                    val tvImg = viewBinding.ivLimited
                    // Cards other than the current one always load their front image, so a flipped
                    // side never carries over to another page.
                    if (currPos == modelPosition) {
                        if (isFlipCard) {
                            Glide.with(this@LimitedCodexImgPopup)
                                .load(model.display.getNetUrl())
                                .placeholder(R.drawable.card_img_temp)
                                .into(tvImg)
                        } else {
                            Glide.with(this@LimitedCodexImgPopup)
                                .load(model.backDisplay.getNetUrl())
                                .placeholder(R.drawable.card_img_temp)
                                .into(tvImg)
                        }
                    } else {
                        Glide.with(this@LimitedCodexImgPopup)
                            .load(model.display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(tvImg)
                    }
                }
            }.models = model
        }

        scrollHelper.setOnPageChangeListener {index ->
            index.logA("TagA")
            (model.size - 1).toString().logA("TagA")
            // Each page change shows the new card's front and rebinds the rows so that onBind uses
            // the new currPos.
            isFlipCard = true
            currPos = index
            tvLimitedName.text = isCodeArrName.getOrNull(index)
            when {
                isCodeArr.isNotEmpty() -> {
                    isCodes = isCodeArr[index]
                    rvLimited.adapter?.notifyDataSetChanged()
                }
            }
            when {
                // Reaching the last loaded card switches to append mode and asks for the next page
                // only while isHasMore is true.
                index == model.size - 1 -> {
                    isRefresh = true
                    if (isHasMore) mViewModel.getMineCardLimited(false, code)
                }
            }
            // The arrows are refreshed after currPos has been updated for the new page.
            showArrow()
        }
        // The helper is attached first, then the layout manager is set and the helper is told to
        // update for it, and only after that does the scroll restore currPos.
        scrollHelper.setUpRecycleView(rvLimited)
        rvLimited.layoutManager = manager
        scrollHelper.updateLayoutManger()
        scrollHelper.scrollToPosition(currPos)
        rvLimited.isHorizontalScrollBarEnabled = true
        ivLeftArrow.clickNoRepeat {
            when {
                currPos > 0 -> {
                    // currPos is decremented before the scroll. The page change listener then sets
                    // it to the same index again.
                    scrollHelper.scrollToPosition(--currPos)
                }
            }
        }
        ivRightArrow.clickNoRepeat {
            when {
                // The right arrow stays visible at the end, so this bound keeps the last tap from
                // scrolling past the final card.
                currPos < model.size - 1 -> {
                    scrollHelper.scrollToPosition(++currPos)
                }
            }
        }
        ivFlipCard.clickNoRepeat {
            when (isClick) {
                // Taps during a running flip are ignored until fadeIn ends and clears isClick.
                true -> { return@clickNoRepeat }
                else -> {
                    isClick = true
                    flipCard()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun LimitedImgPopupBinding.initCodeList() {
        // Picking a code in the grid stores it, scrolls the card list to the matching card and
        // redraws both lists.
        mingBagPageAdapter = MineBagPageAdapter(isCodes) {
            isCodes = it
            scrollToChosenTab(it)
            rvCode.adapter?.notifyDataSetChanged()
            mingBagPageAdapter?.notifyDataSetChanged()
        }

        rvCode.apply {
            // Lays out 2 rows by 6 columns per horizontal page.
            mPagerGridLayoutManager = PagerGridLayoutManager(2, 6, PagerGridLayoutManager.HORIZONTAL, false)
            layoutManager = mPagerGridLayoutManager
            adapter = mingBagPageAdapter
        }
        // Keeps the dot indicator in step with the grid's page count and selected page.
        mPagerGridLayoutManager?.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) {
                indicator.setIndicatorCount(pagerCount)
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                indicator.setSelectedPosition(currentPagerIndex)
            }

        })
    }

    private fun LimitedImgPopupBinding.scrollToChosenTab(isCode: String) {
        rvLimited.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once on the next layout, then looks up the index of the first card whose
                // limitedCode matches and stores it in currPos.
                rvLimited.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (rvLimited.getModels()?.let { models -> models.indexOf(models.firstOrNull { it is MingBagLimitedModel && it.limitedCode == isCode }) })?.let { model ->
                    currPos = model
                }
                scrollHelper.scrollToPosition(currPos)
            }
        })
    }

    private fun LimitedImgPopupBinding.showArrow() {
        // The left arrow is hidden only on the first card. The right arrow is always shown and is
        // limited by the click bound check instead.
        when(currPos) {
            0 -> {
                ivLeftArrow.inVisible()
                ivRightArrow.visible()
            }
            else -> {
                ivLeftArrow.visible()
                ivRightArrow.visible()
            }
        }
    }

    /**
     * Turns the list edge-on over 700 ms, swaps the image while it is invisible, then turns it
     * back over another 700 ms, so a flip takes 1400 ms in total.
     */
    private fun flipCard() {
        mBind.apply {
            // 设置动画相机距离以确保翻转效果自然
            rvLimited.cameraDistance = 8000 * rvLimited.resources.displayMetrics.density

            // 定义第一个翻转动画
            val fadeOut = ObjectAnimator.ofFloat(rvLimited, "rotationY", 0f, 90f).apply {
                duration = 700
                interpolator = AccelerateInterpolator()
            }

            // 定义第二个翻转动画
            val fadeIn = ObjectAnimator.ofFloat(rvLimited, "rotationY", 90f, 0f).apply {
                duration = 700
                interpolator = DecelerateInterpolator()
            }

            // 在第一个动画结束后按顺序执行第二个动画
            fadeOut.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Hidden at 90 degrees so the image swap is never seen.
                    rvLimited.visibility = View.INVISIBLE
                    fadeIn.start()
                }
            })
            fadeIn.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // Toggling before the rebind makes onBind load the other side of the card at
                    // currPos.
                    isFlipCard = !isFlipCard
                    rvLimited.adapter?.notifyDataSetChanged()
                    rvLimited.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isClick = false
                }
            })

            // 开始执行第一个动画
            fadeOut.start()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Resets append mode so the next showing starts with a fresh list, and detaches the
        // observer so later results do not reach this popup.
        isRefresh = false
        mViewModel.getMineCardLimitedData.removeObservers(this)
    }

    /**
     * XPopup inflates this layout as popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.limited_img_popup
    }
}
