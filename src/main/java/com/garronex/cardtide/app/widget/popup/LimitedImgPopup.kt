/*
 * Shows a user's limited cards full screen, one per page, with data paged in from
 * MineCardBagViewModel and a button that flips the current card between its front and back images.
 * onCreate binds the layout, requests the first page, then registers the observer, builds the list
 * and sets the arrows. The observer replaces or appends cards depending on isRefresh, which turns
 * true once the pager reaches the last loaded card. Page changes from PagingScrollHelper drive
 * currPos, the name label, the selected code and arrow visibility. Dismissing resets isRefresh and
 * drops the observers.
 */
package com.garronex.cardtide.app.widget.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.layoutManager.HorizontalPageLayoutManager
import com.garronex.cardtide.app.widget.layoutManager.PagingScrollHelper
import com.garronex.cardtide.data.response.MingBagLimitedModel
import com.garronex.cardtide.databinding.ItemLimitedImgBinding
import com.garronex.cardtide.databinding.LimitedImgPopupBinding
import com.garronex.cardtide.ui.activity.minebag.MineBagPageAdapter
import com.garronex.cardtide.ui.activity.minebag.MineCardBagViewModel
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logA
import my.ktx.helper.ext.visible

/**
 * The code argument is passed on every getMineCardLimited request, for the first page and for
 * later ones.
 */
class LimitedImgPopup(
    context: Context,
    val mViewModel: MineCardBagViewModel,
    val title: String,
    val code: String
) : FullScreenPopupView(context) {

    private lateinit var mBind: LimitedImgPopupBinding

    /**
     * Index of the card now shown. It is shared by the page listener, the arrows, onBind and
     * showArrow.
     */
    private var currPos = 0

    /**
     * True shows the display image and false shows backDisplay. Every page change resets it to
     * true.
     */
    private var isFlipCard = true
    /**
     * Blocks a second flip until both halves of the current animation have finished.
     */
    private var isClick = false
    /**
     * False makes the next result replace the list. It is set true at the last card so later
     * results append, and only onDismiss resets it.
     */
    private var isRefresh = false

    private lateinit var scrollHelper: PagingScrollHelper

    /**
     * These three lists stay aligned by index, so entry i of each describes card i.
     */
    private val model = arrayListOf<MingBagLimitedModel>()
    private var isCodeArr = arrayListOf<String>()
    private var isCodeArrName = arrayListOf<String>()

    /**
     * Limited code of the current card; it starts as the first loaded card's code.
     */
    private var isCodes = ""
    /**
     * Taken from the latest result. While it is false, reaching the last card requests nothing.
     */
    private var isHasMore = true

    override fun onCreate() {
        super.onCreate()
        popupInfo.shadowBgColor = android.graphics.Color.parseColor("#99000000")
        mBind = LimitedImgPopupBinding.bind(popupImplView)
        mViewModel.getMineCardLimited(true, code)
        mBind.rootItem.clickNoRepeat {
            dismiss()
        }
        onSuccessResult()
        initList()
        showArrow()
    }

    private fun onSuccessResult() {
        mViewModel.getMineCardLimitedData.observe(this) {
            // An empty page leaves the lists untouched but still updates isHasMore below.
            if (it.pageData.isNotEmpty()) {
                when (isRefresh) {
                    false -> {
                        model.clear()
                        model.addAll(it.pageData)
                        mBind.rvLimited.models = it.pageData

                        isCodeArr.clear()
                        isCodeArrName.clear()
                        isCodeArr.addAll(it.pageData.map { it.limitedCode })
                        isCodeArrName.addAll(it.pageData.map { it.title })

                        isCodes = it.pageData.getOrNull(0)?.limitedCode.getOrEmpty() ?: ""
                        // currPos is normally 0 on the first load, so this shows the first card's
                        // title.
                        mBind.tvLimitedName.text = isCodeArrName.getOrNull(currPos)
                    }
                    else -> {
                        // Appending keeps indices stable. With 10 cards loaded, 10 more become
                        // indices 10 to 19.
                        model.addAll(it.pageData)
                        mBind.rvLimited.addModels(it.pageData)

                        isCodeArr.addAll(it.pageData.map { it.limitedCode })
                        isCodeArrName.addAll(it.pageData.map { it.title })
                    }
                }
            }
            isHasMore = it.hasMore()
        }
    }

    private fun initList() {
        scrollHelper = PagingScrollHelper()

        // Replaces the linear manager from setup further down, once the scroll helper is attached.
        val manager = HorizontalPageLayoutManager(1, 1)
        mBind.rvLimited.linear().setup {
            addType<MingBagLimitedModel>(R.layout.item_limited_img)
            onBind {
                val model = getModel<MingBagLimitedModel>()
                val binding = getBinding<ItemLimitedImgBinding>()
                // Only the current page shows the back side after a flip
                when (currPos) {
                    // Only the card at currPos can show its back; every other card always binds
                    // its front image.
                    modelPosition -> {
                        when (isFlipCard) {
                            true ->
                                Glide.with(this@LimitedImgPopup).load(model.display.getNetUrl())
                                    .placeholder(R.drawable.card_img_temp).into(binding.ivLimited)
                            false ->
                                Glide.with(this@LimitedImgPopup).load(model.backDisplay.getNetUrl())
                                    .placeholder(R.drawable.card_img_temp).into(binding.ivLimited)
                        }
                    }
                    else -> Glide.with(this@LimitedImgPopup).load(model.display.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(binding.ivLimited)
                }
            }
        }.models = model

        // Receives the index of the newly settled page.
        scrollHelper.setOnPageChangeListener { it ->
            it.logA("TagA")
            (model.size - 1).toString().logA("TagA")
            isFlipCard = true
            currPos = it
            mBind.tvLimitedName.text = isCodeArrName.getOrNull(currPos)
            when {
                isCodeArr.isNotEmpty() -> {
                    // Indexes isCodeArr by currPos directly, so it relies on the lists staying
                    // aligned with model.
                    isCodes = isCodeArr[currPos]
                    // A full rebind returns a previously flipped card to its front, because
                    // isFlipCard was just reset.
                    mBind.rvLimited.adapter?.notifyDataSetChanged()
                }
            }
            // Reaching the last page loads the next one
            when (it) {
                // With 10 cards, settling on index 9 asks for the next page if isHasMore is true.
                model.size - 1 -> {
                    isRefresh = true
                    when (isHasMore) {
                        true -> mViewModel.getMineCardLimited(false, code)
                        else -> {}
                    }
                }
                else -> {}
            }
            showArrow()
        }
        // The order is attach the helper, install the manager, let the helper pick the manager up,
        // then scroll to currPos.
        scrollHelper.setUpRecycleView(mBind.rvLimited)
        mBind.rvLimited.layoutManager = manager
        scrollHelper.updateLayoutManger()
        scrollHelper.scrollToPosition(currPos)

        mBind.rvLimited.isHorizontalScrollBarEnabled = true

        // The arrows move currPos and then scroll; the page listener sets currPos again when the
        // page settles.
        mBind.ivLeftArrow.clickNoRepeat {
            when {
                currPos > 0 -> {
                    currPos--
                    scrollHelper.scrollToPosition(currPos)
                }
                else -> Unit
            }
        }
        mBind.ivRightArrow.clickNoRepeat {
            when {
                // The right arrow stops at the last loaded card. Reaching that card through the
                // listener is what loads more.
                currPos < model.size - 1 -> {
                    currPos++
                    scrollHelper.scrollToPosition(currPos)
                }
                else -> Unit
            }
        }
        mBind.ivFlipCard.clickNoRepeat {
            // Taps during a running flip are ignored.
            if (isClick) return@clickNoRepeat
            isClick = true
            flipCard()
        }
    }

    private var mingBagPageAdapter: MineBagPageAdapter? = null
    private var mPagerGridLayoutManager: PagerGridLayoutManager? = null

    private fun initCodeList() {
        // When a code is picked, it becomes the selected code and the card pager scrolls to the
        // card with that code.
        mingBagPageAdapter = MineBagPageAdapter(isCodes) {
            isCodes = it
            scrollToChosenTab(it)
            mBind.rvCode.adapter?.notifyDataSetChanged()
            mingBagPageAdapter?.notifyDataSetChanged()
        }
        mBind.rvCode.apply {
            // A horizontal grid of 2 by 6, so up to 12 codes fit on one page.
            mPagerGridLayoutManager = PagerGridLayoutManager(2, 6, RecyclerView.HORIZONTAL, false)
            layoutManager = mPagerGridLayoutManager
            adapter = mingBagPageAdapter
        }
        // The indicator mirrors the grid's page count and its selected page.
        mPagerGridLayoutManager?.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            override fun onPagerCountChanged(pagerCount: Int) {
                mBind.indicator.setIndicatorCount(pagerCount)
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                mBind.indicator.setSelectedPosition(currentPagerIndex)
            }
        })
    }

    private fun scrollToChosenTab(limitedCode: String) {
        // Waits for the next layout pass before looking up the card. The listener removes itself
        // first, so it runs once.
        mBind.rvLimited.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBind.rvLimited.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Page index of the model with the chosen code
                val position = mBind.rvLimited.models?.indexOf(
                    mBind.rvLimited.models?.firstOrNull { it is MingBagLimitedModel && it.limitedCode == limitedCode }
                )

                // position is null only when the list has no models; in that case currPos is kept.
                if (position != null) {
                    currPos = position
                }
                scrollHelper.scrollToPosition(currPos)
            }
        })
    }

    private fun showArrow() {
        // The left arrow is hidden only on the first card. The right arrow stays visible, and taps
        // on it at the end do nothing.
        when (currPos) {
            0 -> {
                mBind.ivLeftArrow.inVisible()
                mBind.ivRightArrow.visible()
            }
            else -> {
                mBind.ivLeftArrow.visible()
                mBind.ivRightArrow.visible()
            }
        }
    }

    private fun flipCard() {
        // Scaling the camera distance by screen density keeps the rotation's perspective alike
        // across screens.
        val scale = mBind.rvLimited.resources.displayMetrics.density
        mBind.rvLimited.cameraDistance = 8000 * scale

        // The flip runs in two 700 ms halves, 0 to 90 degrees accelerating, then 90 back to 0
        // decelerating, 1.4 s in all.
        val as1 = ObjectAnimator.ofFloat(mBind.rvLimited, "rotationY", 0f, 90f)
        as1.duration = 700
        as1.interpolator = AccelerateInterpolator()

        val as2 = ObjectAnimator.ofFloat(mBind.rvLimited, "rotationY", 90f, 0f)
        as2.duration = 700
        as2.interpolator = DecelerateInterpolator()

        as1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hides the list at the edge-on point, then starts the second half.
                mBind.rvLimited.visibility = View.INVISIBLE
                as2.start()
            }
        })

        as2.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // The side is toggled and the list rebound as the second half begins, so the other
                // image appears while the card turns back.
                isFlipCard = !isFlipCard
                mBind.rvLimited.adapter?.notifyDataSetChanged()
                mBind.rvLimited.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Flipping is allowed again only after the full rotation has ended.
                isClick = false
            }
        })
        as1.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        isRefresh = false
        // Removing the observers stops a reopened popup from stacking a second observer. Resetting
        // isRefresh makes its first result replace the list.
        mViewModel.getMineCardLimitedData.removeObservers(this)
    }

    override fun getImplLayoutId(): Int = R.layout.limited_img_popup

}
