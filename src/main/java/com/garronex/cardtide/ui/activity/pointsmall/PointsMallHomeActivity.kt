/*
 * Runs a points mall screen with a header showing the user's available points, two looping PAG
 * animations, a paged two-column product grid and an exchange popup for each product. Loading
 * starts in initPageRefresh and onResume through PointsMallViewModel, and the LiveData observers
 * registered in onRequestSuccess turn the results into grid models, the points text and the
 * current address. The address state (defaultAddressId, defaultAddressInfo, defaultAddress,
 * isSelected) is written by the address-list observer and by onActivityResult, and is passed into
 * the open popup through updateAddress. A successful exchange dismisses the popup, reloads the
 * first page and fetches the account again.
 */
package com.garronex.cardtide.ui.activity.pointsmall

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.HighlightSpan
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.PointsMallPointsExchangePopup
import com.garronex.cardtide.data.response.CardAddressList
import com.garronex.cardtide.data.response.PointsMallGoodsModel
import com.garronex.cardtide.databinding.ActivityPointsMallHomeBinding
import com.garronex.cardtide.databinding.ItemPointsMallProductBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.user.MineScoreActivity

import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResDrawable
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.showCompoundDrawables
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

import org.libpag.PAGImageView

class PointsMallHomeActivity : BaseViewActivity<PointsMallViewModel, ActivityPointsMallHomeBinding>() {
    /**
     * Becomes whatever CardAddressActivity returns in its isSelected extra; while true, onResume
     * stops reloading the address list and the popup's onShow pushes the picked address into it.
     */
    private var isSelected = false
    /**
     * Holds the first entry of the latest address-list response, or null if that list was empty;
     * it is handed to each new popup and decides whether pull-to-refresh also reloads addresses.
     */
    private var mCardAddressList: CardAddressList? = null
    /**
     * Both popup references point at the most recently built dialog, so observers and
     * onActivityResult update or dismiss only that one.
     */
    private var mPointsExchangeBasePopup: BasePopupView? = null
    private var mPointsExchangePopup: PointsMallPointsExchangePopup? = null
    /**
     * These three strings go to CardAddressActivity as extras and come back from it in
     * onActivityResult.
     */
    private var defaultAddressInfo = ""
    private var defaultAddress = ""
    private var defaultAddressId = ""
    override fun initView(savedInstanceState: Bundle?) {
        initList()
        initPageRefresh()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    private fun initList() {
        mBind.tvMinePoints.showCompoundDrawables(36.getDp(), 36.getDp(), null, getResDrawable(R.drawable.ic_points_mall_score_icon), null, null)
        // Before getAccountData arrives the value shows 0; the label line is drawn at 10dp in
        // translucent white, and the observer at 204 rebuilds the text with the same span chain.
        mBind.tvMinePoints.text = "可用积分\n0".replaceSpan("可用积分") { AbsoluteSizeSpan(10, true) }
            .replaceSpan("可用积分") { HighlightSpan("#80FFFFFF", Typeface.DEFAULT) }

        mBind.ivPointsMallLogo1.apply {
            setScaleMode(1)
            path = "assets://pag/pag_points_mall_hand.pag"
            setRepeatCount(-1)
            play()
        }
        mBind.ivPointsMallLogo2.apply {
            setScaleMode(1)
            path = "assets://pag/pag_points_mall_score_icon.pag"
            setRepeatCount(-1)
            play()
        }
        // Two spans per row, so even positions sit in the left column and positions 0 and 1 form
        // the first row.
        mBind.rvPointsMallProduct.grid(2).setup {
            addType<PointsMallGoodsModel>(R.layout.item_points_mall_product)
            onBind {
                val itemModel = getModel<PointsMallGoodsModel>()
                val binding = getBinding<ItemPointsMallProductBinding>()
                binding.tvPointsMallProductTitle.text = itemModel.name.getOrEmpty()
                binding.tvPointsMallResidueNum.text = "剩余：${itemModel.stock.getOrDefault(0)}"
                binding.tvPointsMallExchangedNum.text = "已兑换：${itemModel.sale.getOrDefault(0)}"
                binding.tvPointsMallNeedPoints.text =
                    "${itemModel.score.let { if (it.isNullOrEmpty() || it == "null") "--" else it }}积分".replaceSpan("积分") { AbsoluteSizeSpan(9, true) }
                // The bar shows sold items as a share of num, with num defaulting to 1 when null;
                // for example, sale 30 and num 120 give 0.25 and a progress of 25.
                val residueScale = itemModel.sale.getOrDefault(0).toFloat() / itemModel.num.getOrDefault(1)
                binding.progressBar.progress = (residueScale * 100).toInt()

                // Only left-column cells draw the right divider, which separates them from their
                // neighbour.
                if (modelPosition % 2 == 0) {
                    binding.rightLine.visible()
                } else {
                    binding.rightLine.gone()
                }

                // The first row hides its top spacer, and every later row shows it.
                if (modelPosition == 0 || modelPosition == 1) {
                    binding.topPadding.gone()
                } else {
                    binding.topPadding.visible()
                }

                Glide.with(this@PointsMallHomeActivity)
                    .load(itemModel.image.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivPointsMallProductImg)

            }
            onClick(R.id.pointsMallProductItem) {
                val itemModel = getModel<PointsMallGoodsModel>()
                showExchangeDialog(itemModel)
            }
        }
    }

    /**
     * A new popup is built on each call and replaces the stored references. The first lambda
     * receives quantity, remark and address id and starts pointsMallCreate; the second opens the
     * address picker with request code 101 and passes the current selection along.
     */
    fun showExchangeDialog(itemModel: PointsMallGoodsModel) {
        mPointsExchangePopup = PointsMallPointsExchangePopup(
            this,
            itemModel,
            mCardAddressList,
            { num, mRemark, addressId ->
                mViewModel.pointsMallCreate(itemModel.id.getOrEmpty(), addressId, num, mRemark)
            }) {
            // Pick a delivery address; the result arrives in onActivityResult
            toStartActivity(this, CardAddressActivity::class.java, 101, bundle = Bundle().apply {
                putString("type", "选择")
                putString("mecAdAddress", defaultAddress)
                putString("mecAdInfo", defaultAddressInfo)
                putString("address_id", defaultAddressId)
                putBoolean("isSelected", isSelected)
            })
        }

        // Dragging and automatic focus on the edit text are turned off, so the popup stays in
        // place until it is dismissed.
        mPointsExchangeBasePopup = XPopup.Builder(this)
            .enableDrag(false).autoFocusEditText(false)
            .setPopupCallback(object : SimpleCallback() {
                // Without a picked address, the popup uses mCardAddressList from its constructor
                // and any later update from the address-list observer.
                override fun onShow(popupView: BasePopupView?) {
                    if (isSelected) {
                        mPointsExchangePopup?.updateAddress(defaultAddressId, defaultAddressInfo, defaultAddress)
                    }
                }
            })
            .asCustom(mPointsExchangePopup)
        mPointsExchangeBasePopup?.show()
    }

    private fun initPageRefresh() {
        mBind.mPageRefresh.setEmptyLayout(R.layout.rank_layout_empty)
        mBind.mPageRefresh.setEnableLoadMore(true)
        // Pull-to-refresh reloads page one, and it asks for addresses only if none has been
        // received yet.
        mBind.mPageRefresh.onRefresh {
            mViewModel.getPointsMallGoods(true)
            if (mCardAddressList == null) {
                mViewModel.getCardAccountAddressList(true)
            }
        }
        mBind.mPageRefresh.onLoadMore {
            mViewModel.getPointsMallGoods(false)
        }
        // The first load fires three requests at once; the loading dialog closes on the first
        // goods response or on any request error.
        showLoadingExt("数据加载中...")
        mViewModel.getCardAccountAddressList(true)
        mViewModel.getAccount()
        mViewModel.getPointsMallGoods(true)
    }

    override fun onBindViewClick() {
        mBind.ivBack.setOnClickListener {
            finish()
        }
        setOnclickNoRepeat(mBind.ivTaskCenter, mBind.ivRankBtn, mBind.tvMinePointsDetail) {
            when (it.id) {
                R.id.ivRankBtn -> toStartActivity(PointsMallRankActivity::class.java)
                R.id.tvMinePointsDetail -> toStartActivity(MineScoreActivity::class.java)
            }
        }

    }

    override fun onRequestSuccess() {
        mViewModel.getPointsMallGoodsData.observe(this) {
            dismissLoadingExt()
            // A refresh replaces the models and shows the empty layout with its own text when the
            // page is empty, while load-more appends. Both paths then set no-more-data from
            // hasMore.
            if (it.isRefresh()) {
                if (it.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                    mBind.mPageRefresh.stateLayout?.findViewById<TextView>(R.id.loading_empty_text)
                        ?.let { view ->
                            view.text = "暂无内容，晚点再来看看吧～"
                        }
                } else {
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvPointsMallProduct.setModels(it.pageData)
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvPointsMallProduct.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
        mViewModel.getAccountData.observe(this) {
            mBind.tvMinePoints.text =
                "可用积分\n${it.score.getOrEmpty().let { score -> if (score.isEmpty() || score == "null") "0" else score }}"
                    .replaceSpan("可用积分") { AbsoluteSizeSpan(10, true) }
                    .replaceSpan("可用积分") { HighlightSpan("#80FFFFFF", Typeface.DEFAULT) }
        }
        mViewModel.getCardAccountAddressListData.observe(this) {
            // Only the first address is used. Its id overwrites defaultAddressId, and the popup
            // gets name plus mobile as info and the address with commas removed, while the
            // defaultAddressInfo and defaultAddress fields keep their old values.
            mCardAddressList = it.pageData.getOrNull(0)
            defaultAddressId=mCardAddressList?.id.getOrEmpty()
            mPointsExchangePopup?.updateAddress(defaultAddressId,"${mCardAddressList?.name.getOrEmpty()} ${mCardAddressList?.mobile.getOrEmpty()}",mCardAddressList?.address.getOrEmpty().replace(",",""))
        }

        // After a successful exchange, autoRefresh reloads page one and getAccount refreshes the
        // points header.
        mViewModel.pointsMallCreateData.observe(this) {
            mPointsExchangeBasePopup?.dismiss()
            mBind.mPageRefresh.autoRefresh()
            mViewModel.getAccount()
            toast("兑换成功")
        }
    }

    /**
     * Any failed request stops both the refresh and load-more indicators, because this handler
     * does not know which request failed.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // The bar styling runs on every resume, so it is applied again after returning from other
        // screens.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.text00112f)
            .statusBarDarkFont(false, 0.2f)
            .init()
        // The address list is fetched again on resume unless the user has already picked one.
        if (!isSelected) {
            mViewModel.getCardAccountAddressList(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 101 with result code 1 is handled; missing extras become empty strings or
        // false before they are pushed into the open popup.
        if (requestCode == 101 && resultCode == 1) {
            defaultAddressId = data?.getStringExtra("address_id") ?: ""
            defaultAddressInfo = data?.getStringExtra("mecAdInfo") ?: ""
            defaultAddress = data?.getStringExtra("mecAdAddress") ?: ""
            isSelected = data?.getBooleanExtra("isSelected", false) ?: false
            mPointsExchangePopup?.updateAddress(
                defaultAddressId,
                defaultAddressInfo,
                defaultAddress
            )
        }
    }
}
