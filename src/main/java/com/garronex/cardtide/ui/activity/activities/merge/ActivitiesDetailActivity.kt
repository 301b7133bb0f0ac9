/*
 * Shows the detail of one merge activity, whose id comes from the launching intent's "id" extra.
 * The detail response fills the title, the product image, the button state, a grid of required
 * materials and an HTML description shown in a WebView. Tapping a material opens
 * ActivitiesSelectActivity with request code 100. Its result updates selectNum and itemIdsMap and
 * redraws the cell stored in isPos, so each result applies to the last tapped cell. The merge
 * button sends getActivitiesCreate only when doMerge is true and every needed card has a chosen
 * quality id, and the create result opens a popup whose callback restarts this screen.
 */
package com.garronex.cardtide.ui.activity.activities.merge

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.ActivitiesMergeOpenPopup
import com.garronex.cardtide.data.response.NeedCard
import com.garronex.cardtide.databinding.ActivityActivitiesDetailBinding
import com.garronex.cardtide.databinding.ItemActivitiesDetailProductBinding
import com.garronex.cardtide.ui.fragment.activities.CardActivitiesViewModel
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toSafeInt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.widget.webview.RobustWebView
import my.ktx.helper.widget.webview.WebViewCacheHolder
import org.apache.commons.text.StringEscapeUtils

class ActivitiesDetailActivity :
    BaseViewActivity<CardActivitiesViewModel, ActivityActivitiesDetailBinding>() {

    /**
     * Position of the last tapped material cell; onActivityResult redraws this position, and
     * onBind writes selectNum into the cell at this position.
     */
    var isPos = 0
    private var robustWebView: RobustWebView? = null
    /**
     * Selected count from the latest selection result, copied into the first quality entry of the
     * cell at isPos when that cell binds.
     */
    var selectNum = 0
    /**
     * Number of required material entries, taken from needCard size; merging needs itemIdsMap to
     * reach exactly this size.
     */
    var totalNum = 0

    //活动id
    var mergeId = ""

    /**
     * Maps a needed card id to its chosen quality id, so choosing again for the same card replaces
     * the entry instead of adding a second one.
     */
    val itemIdsMap = hashMapOf<String, String>()
    /**
     * Stays true until detail data arrives and overwrites it with the server's flag.
     */
    var doMerge: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {

        // Read before super.onCreate, so the id is already set if the base class calls initView
        // from there.
        mergeId = intent.extras?.getString("id").orEmpty()

        super.onCreate(savedInstanceState)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.run {
            ivBack.setOnClickListener {
                finish()
            }
            tvBuy.paintFlags = Paint.UNDERLINE_TEXT_FLAG //文本加下划线
        }
        // The response arrives through getActivitiesDetailData, which is observed in
        // onRequestSuccess.
        mViewModel.getActivitiesDetail(mergeId)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.run {
            setOnclickNoRepeat(ivBack, llBtn, tvBuy) {
                when (it.id) {
                    ivBack.id -> finish()
                    llBtn.id -> {

                        if (!doMerge) {
                            "活动未开始或已结束".toast()
                            return@setOnclickNoRepeat
                        }
                        // The size counts distinct card ids, e.g. with three needed cards and two
                        // satisfied selections, 2 != 3 and no request is sent.
                        if (itemIdsMap.size != totalNum) {
                            "选择材料不足".toast()
                            return@setOnclickNoRepeat
                        }
                        // Quality ids are joined in HashMap iteration order, which need not match
                        // the grid order.
                        val id = itemIdsMap.values.joinToString(separator = ",")
                        mViewModel.getActivitiesCreate(mergeId, id)
                    }

                    tvBuy.id -> {
                        // Closes this screen and sets the shared jumpToMarket event so that
                        // whoever observes it can show the market.
                        finish()
                        LiveDataEvent.jumpToMarket.value = true
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getActivitiesDetailData.observe(this) { data ->
            mBind.run {
                //是否能合成
                doMerge = data.doMerge
                totalNum = data.needCard.size.toSafeInt()
                // Every new card loads into the same ImageView, so the last card in the list is
                // the image that stays.
                data.newCard.forEach {
                    Glide.with(this@ActivitiesDetailActivity).load(it.cardInfo.img.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(ivActivitiesProduct)
                }
                tvActivitiesTitle.text = data.title.getOrEmpty()

                //活动状态，3 为已结束
                when (data.status) {
                    // Status 1 with remaining above zero counts as not started, so the button is
                    // disabled and the start time is shown. Zero or less enables it. Any status
                    // other than 1 or 3 leaves the button as the layout set it.
                    1 -> {
                        //还剩多少时间开始
                        if (data.remaining > 0L) {
                            tvBtnTime.visible()
                            llBtn.isEnabled = false
                            tvBtnType.isEnabled = false
                            tvBtnType.text = "即将开始"
                            tvBtnTime.text = with(AppCommonExt) { data.start.toDateStr1() }
                            llBtn.background =
                                this@ActivitiesDetailActivity.getResDrawable(R.drawable.shape_round_8001c1c2_12)
                        } else {
                            tvBtnTime.gone()
                            llBtn.isEnabled = true
                            tvBtnType.isEnabled = true
                            tvBtnType.text = "开始集换"
                            tvBtnType.setTextColor(this@ActivitiesDetailActivity.getResColor(R.color.textffffff))
                            llBtn.background =
                                this@ActivitiesDetailActivity.getResDrawable(R.drawable.shape_round_01c1c2_12)
                        }

                    }

                    3 -> {
                        tvBtnTime.gone()
                        llBtn.isEnabled = false
                        tvBtnType.isEnabled = false
                        tvBtnType.text = "已结束"

                        llBtn.background =
                            this@ActivitiesDetailActivity.getResDrawable(R.drawable.shape_round_8001c1c2_12)
                    }
                }

                showMaterialsRequired(data.needCard)

                // Each emission of detail data acquires a WebView and adds it to flContent.
                initWebView(data.description)

            }
        }
        mViewModel.getActivitiesCreateData.observe(this) { data ->
            val info = data.getOrNull(0)
            // Only the first result's display text is used; an empty list gives an empty string.
            showActivitiesMergeOpenPopup(display = info?.display.getOrEmpty())
        }
    }


    /**
     * 合成卡牌结果弹窗
     */
    private fun showActivitiesMergeOpenPopup(display: String) {
        // Closing the popup through its callback restarts the screen, which requests the detail
        // again with the same id.
        XPopup.Builder(this).dismissOnTouchOutside(true) // 点击弹窗外部将消失
            .dismissOnBackPressed(true).asCustom(ActivitiesMergeOpenPopup(this, display) {

                //重启本页面
                reStartActivity()

            }).show()
    }

    /**
     * 需要的材料
     */
    private fun showMaterialsRequired(needCard: List<NeedCard>) {
        mBind.run {
            //动态设置宫格数
            val layoutManager: GridLayoutManager = when (needCard.size) {
                2 -> {
                    GridLayoutManager(this@ActivitiesDetailActivity, 2).apply {
                        //关闭预读
                        isItemPrefetchEnabled = false
                    }
                }

                1 -> {
                    GridLayoutManager(this@ActivitiesDetailActivity, 1).apply {
                        //关闭预读
                        isItemPrefetchEnabled = false
                    }
                }

                else -> {
                    GridLayoutManager(this@ActivitiesDetailActivity, 3).apply {
                        //关闭预读
                        isItemPrefetchEnabled = false
                    }
                }
            }
            rvNeed.layoutManager = layoutManager

            rvNeed.setup {
                addType<NeedCard> { R.layout.item_activities_detail_product }
                onBind {
                    val m = getModel<NeedCard>()
                    val binding = getBinding<ItemActivitiesDetailProductBinding>()

                    // Only the cell at isPos takes the latest selectNum, and the other cells keep
                    // their own counts. For example, a result of 2 on a cell with quantity 3 shows
                    // "2/3".
                    if (isPos == modelPosition) {
                        m.qualityList.getOrNull(0)?.selectNum = selectNum
                    }

                    binding.tvCurrSelNum.text =
                        "${m.qualityList.getOrNull(0)?.selectNum ?: 0}/${m.quantity}"

                    Glide.with(this@ActivitiesDetailActivity)
                        .load(m.qualityList.getOrNull(0)?.cardInfo?.img.getNetUrl())
                        .placeholder(R.drawable.card_img_temp).into(binding.ivProductImg)

                    // Mask and lock are hidden only when the selected count equals quantity
                    // exactly. Fewer or more both keep the cell locked.
                    if (m.qualityList.getOrNull(0)?.selectNum == m.quantity) {
                        binding.ivMasking.inVisible()
                        binding.ivLock.inVisible()
                    } else {
                        binding.ivLock.visible()
                        binding.ivMasking.visible()
                    }

                }

                onClick(R.id.rootItem) {

                    //选择卡片
                    val m = getModel<NeedCard>()

                    // Saved so the matching onActivityResult knows which cell to update and
                    // redraw.
                    isPos = modelPosition

                    // The selection screen gets the card id, the required quantity and its quality
                    // list.
                    val bundle = Bundle().apply {
                        putString("id", m.id)
                        putInt("quantity", m.quantity)
                        putParcelableArrayList("qualityList", m.qualityList)
                    }

                    toStartActivity(
                        this@ActivitiesDetailActivity, ActivitiesSelectActivity::class.java, 100, bundle
                    )

                }
            }.models = needCard

        }
    }


    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        super.onRequestEmpty(loadStatus)
        loadStatus.errorMessage.toast()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode 1 for request 100 changes state; a cancelled or other result leaves the
        // selection and map untouched.
        if (requestCode == 100 && resultCode == 1) {
            val current = data?.getStringExtra("id").orEmpty()
            val currentQualityId = data?.getStringExtra("qualityId").orEmpty()
            selectNum = data?.getIntExtra("selectNum", 0) ?: 0
            val isSatisfy: Boolean = data?.getBooleanExtra("isSatisfy", false) ?: false

            // A satisfied result records the chosen quality id for this card, and an unsatisfied
            // one drops any earlier choice, so the merge check counts only complete cards.
            if (isSatisfy) {
                itemIdsMap[current] = currentQualityId
            } else {
                itemIdsMap.remove(current)
            }

            // Redraws just the tapped cell, whose bind picks up the new selectNum.
            mBind.rvNeed.adapter?.notifyItemChanged(isPos)

        }
    }

    private fun initWebView(content: String) {
        mBind.run {
            robustWebView = WebViewCacheHolder.acquireWebViewInternal(
                this@ActivitiesDetailActivity
            )

            // Newlines and tabs become spaces before HTML4 entities are decoded.
            var mContent: String =
                StringEscapeUtils.unescapeHtml4(content.replace("\n", " ").replace("\t", " "))
            // Inserts inline sizing into every img and video tag so media fits the WebView width.
            mContent = mContent.replace("<img", "<img style='max-width:100%;height:auto')")
            mContent = mContent.replace("<video", "<video style='max-width:100%;height:auto')")


            // Runs a second, narrower decode over the already unescaped text. "&amp;lt;" becomes
            // "&lt;" in the first pass and "<" here.
            mContent = getContentEscapeCharacter(mContent)

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )


            // Uses the translucent colour resource as the WebView background.
            robustWebView?.setBackgroundColor(getResColor(R.color.translucent))
            flContent.addView(robustWebView, layoutParams) //添加 WebView

            // With a null base URL, relative links and image paths in the description have no base
            // to resolve against.
            robustWebView?.loadDataWithBaseURL(
                null, getHtmlData(mContent), "text/html", "utf-8", null
            )

        }
    }

    private fun getHtmlData(bodyHTML: String): String {
        // The viewport matches device width with zoom disabled. Images are forced to full width,
        // and body text is 13px.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}*{margin:0px;}body {font-size: 13px;}</style>" + "</head><body style=\"height:auto; width:100%;\">"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    private fun getContentEscapeCharacter(mContent: String): String {
        var content = mContent
        // Text without any ampersand is returned as is.
        if (content.contains("&")) {
            content = content.replace("&#039;", "'")
            content = content.replace("&quot;", "\"")
            content = content.replace("&lt;", "<")
            content = content.replace("&gt;", ">")
            // "&amp;" is replaced last so that text like "&amp;lt;" decodes once to "&lt;" and not
            // on to "<".
            content = content.replace("&amp;", "&")
        }
        return content
    }

    //设置导航栏颜色与状态栏字体
    override fun onResume() {
        super.onResume()
        // Set in onResume so the bar colours are applied again each time the screen returns to the
        // foreground.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBind.run {
            // Detaches the WebViews added by initWebView from the container.
            flContent.removeAllViews()
        }
    }

    private fun reStartActivity() {
        // Reuses the current intent so the new instance reads the same "id" extra. This instance
        // finishes before the new one starts.
        val intent = intent
        finish()
        startActivity(intent)
    }
}
