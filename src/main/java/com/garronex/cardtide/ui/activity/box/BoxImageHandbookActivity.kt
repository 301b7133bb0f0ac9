/*
 * Shows one draw box's card collection as a paged list, each row holding up to three card images,
 * with cards not held drawn in greyscale. initView reads the box id, title and unlock count from
 * the intent extras, then initPageRefresh starts the first page request. Results come back through
 * getCardCodexDetailData, observed in onRequestSuccess. That observer cuts pageData into rows of
 * at most three and either replaces the adapter's models (refresh) or appends to them (load more).
 * The error and empty callbacks close the loading dialog and the refresh indicators.
 */
package com.garronex.cardtide.ui.activity.box

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardCodexDetailModel
import com.garronex.cardtide.databinding.ActivityBoxImgHandbookBinding
import com.garronex.cardtide.databinding.ItemBoxImgHandbookBinding
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

//抽卡卡盒-图鉴
class BoxImageHandbookActivity :
    BaseViewActivity<BoxViewModel, ActivityBoxImgHandbookBinding>() {
    private var drawId: Int = 0//抽卡盒ID
    /**
     * Stays 0 here and is sent unchanged with every request, as is isSelTab.
     */
    private var isHave: Int = 0//是否持有
    private var isSelTab: String = ""//筛选标签
    private var mImageHandbookTitle: String = ""
    private var mImageHandbookUnlockNum: String = ""
    /**
     * Holds every row built from the latest refresh page and is cleared on each refresh.
     */
    private val mImageHandBookData = ArrayList<List<CardCodexDetailModel>>()
    /**
     * Holds only the rows of the latest load-more page and is cleared each time, so addModels
     * appends just the new rows.
     */
    private val mImageHandBookTempData = ArrayList<List<CardCodexDetailModel>>()
    override fun initView(savedInstanceState: Bundle?) {
        // If extras are missing, drawId falls back to 0, so requests send "0" as the box id.
        drawId = intent.extras?.getInt("drawId") ?: 0
        mImageHandbookTitle = intent.extras?.getString("title") ?: ""
        mImageHandbookUnlockNum = intent.extras?.getString("unlockNum") ?: ""
        initList()
        initPageRefresh()
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mBind.tvTitle.text = mImageHandbookTitle
        mBind.tvUnlockNum.text = mImageHandbookUnlockNum
        mBind.rvBoxImageHandBook.linear().setup {
            addType<List<CardCodexDetailModel>>(R.layout.item_box_img_handbook)
            onBind {
                val model = getModel<List<CardCodexDetailModel>>()
                val itemBinding = getBinding<ItemBoxImgHandbookBinding>()
                // Row views are recycled, so each branch sets the visibility of all three slots.
                // The rows built in onRequestSuccess only ever have 1, 2 or 3 items.
                when (model.size) {
                    1 -> {
                        itemBinding.itemProduct1.visible()
                        itemBinding.itemProduct2.inVisible()
                        itemBinding.itemProduct3.inVisible()
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[0].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg1)
                        // Any isHave value other than 1 greys the image.
                        setColorFilter(itemBinding.ivProductImg1,model[0].isHave.getOrDefault() != 1)
                    }

                    2 -> {
                        itemBinding.itemProduct1.visible()
                        itemBinding.itemProduct2.visible()
                        itemBinding.itemProduct3.inVisible()
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[0].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg1)
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[1].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg2)
                        setColorFilter(itemBinding.ivProductImg1,model[0].isHave.getOrDefault() != 1)
                        setColorFilter(itemBinding.ivProductImg2,model[1].isHave.getOrDefault() != 1)
                    }

                    3 -> {
                        itemBinding.itemProduct1.visible()
                        itemBinding.itemProduct2.visible()
                        itemBinding.itemProduct3.visible()
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[0].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg1)
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[1].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg2)
                        Glide.with(this@BoxImageHandbookActivity)
                            .load(model[2].display.getNetUrl())
                            .placeholder(R.drawable.card_img_temp)
                            .into(itemBinding.ivProductImg3)
                        setColorFilter(itemBinding.ivProductImg1,model[0].isHave.getOrDefault() != 1)
                        setColorFilter(itemBinding.ivProductImg2,model[1].isHave.getOrDefault() != 1)
                        setColorFilter(itemBinding.ivProductImg3,model[2].isHave.getOrDefault() != 1)
                    }
                }
            }
        }
    }
    /**
     * Saturation 0 turns the matrix into a greyscale filter. Passing false clears the filter, so a
     * recycled view that last showed an unheld card is shown in colour again.
     */
    protected fun setColorFilter(ivProduct: ImageView, isShow:Boolean){
        val cm = ColorMatrix()
        cm.setSaturation(0F)
        val colorFilter = ColorMatrixColorFilter(cm)
        if (isShow){
            ivProduct.colorFilter = colorFilter
        }else{
            ivProduct.colorFilter = null
        }
    }
    /**
     * 初始化PageRefresh
     */
    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            //刷新
            onRefresh {
                // The first argument is true for refresh and false for load more. The observer
                // uses it, through isRefresh, to choose between replacing and appending.
                mViewModel.getCardCodexDetail(true, drawId.toString().getOrEmpty(),isHave,isSelTab )
            }
            //加载更多
            onLoadMore {
                mViewModel.getCardCodexDetail(false, drawId.toString().getOrEmpty(),isHave,isSelTab)
            }
            // The dialog is shown only for this first load. The success, error and empty callbacks
            // each dismiss it.
            showLoadingExt("数据加载中...")
            mViewModel.getCardCodexDetail(true, drawId.toString().getOrEmpty(),isHave,isSelTab )
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Loading state is cleared first, so the dialog closes even when pageData is empty and no
        // rows are built.
        mViewModel.getCardCodexDetailData.observe(this) {
            dismissLoadingExt()
            if (it.isRefresh) {
                mImageHandBookData.clear()
                // Steps through pageData three items at a time. For example, 7 items give i = 0,
                // 3, 6 and rows of sizes 3, 3 and 1.
                for (i in 0..<it.pageData.size step 3) {
                    val item = arrayListOf<CardCodexDetailModel>()
                    item.add(it.pageData[i])
                    // 检查索引+1是否还在范围内
                    if (i + 1 < it.pageData.size) item.add(it.pageData[i + 1])
                    // 检查索引+2是否还在范围内
                    if (i + 2 < it.pageData.size) item.add(it.pageData[i + 2])
                    mImageHandBookData.add(item)
                }
                mBind.rvBoxImageHandBook.setModels(mImageHandBookData)
                mBind.mPageRefresh.finishRefresh()
            } else {
                mImageHandBookTempData.clear()
                for (i in 0..<it.pageData.size step 3) {
                    val item = arrayListOf<CardCodexDetailModel>()
                    item.add(it.pageData[i])
                    // 检查索引+1是否还在范围内
                    if (i + 1 < it.pageData.size) item.add(it.pageData[i + 1])
                    // 检查索引+2是否还在范围内
                    if (i + 2 < it.pageData.size) item.add(it.pageData[i + 2])
                    mImageHandBookTempData.add(item)
                }
                mBind.rvBoxImageHandBook.addModels(mImageHandBookTempData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // This runs after either branch, so the footer shows "no more" whenever the response
            // reports no further page.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        // Both indicators are finished because the failed request may have been either a refresh
        // or a load more.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        // Clears every row so no stale cards from an earlier response stay on screen.
        mBind.rvBoxImageHandBook.setModels(emptyList<List<CardCodexDetailModel>>())
    }

    override fun showToolBar(): Boolean = false
    /**
     * The bar colours are applied again on every resume, not only once at creation.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text2d3e3b) //修改颜色
            .statusBarDarkFont(false, 0.2f)   //状态栏浅色字体
            .init()
    }
}
