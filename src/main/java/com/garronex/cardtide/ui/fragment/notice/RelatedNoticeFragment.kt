/*
 * Shows a paged list of notices for one card code, where the code arrives through the fragment
 * arguments set by newInstance. Pull-to-refresh and load-more both call the view model's
 * getNoticeList with the card code; the first argument is true for a refresh and false for a
 * further page. Results come back through getNoticeListData, which this fragment observes once
 * onRequestSuccess runs. A refresh replaces the rows, and a later page is appended. Tapping a row
 * opens the notice detail page in CommonWebActivity.
 */
package com.garronex.cardtide.ui.fragment.notice

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.CardNoticeListModel
import com.garronex.cardtide.databinding.FragmentRelatedNoticeBinding
import com.garronex.cardtide.databinding.ItemCardNoticeBinding
import com.garronex.cardtide.ui.activity.notice.CardNoticeViewModel
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

class RelatedNoticeFragment : BaseViewFragment<CardNoticeViewModel, FragmentRelatedNoticeBinding>() {

    private var mCardCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the code becomes an empty string, and that empty value is
        // still sent as cardCode on every request.
        mCardCode = arguments?.getString("mCardCode") ?: ""
    }

    companion object {
        /**
         * Passing the code through arguments rather than a constructor lets the framework restore
         * it when it recreates the fragment.
         */
        fun newInstance(mCardCode: String): RelatedNoticeFragment {
            val fragment = RelatedNoticeFragment()
            val args = Bundle().apply {
                putString("mCardCode", mCardCode)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initList()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getNoticeList(true, cardCode = mCardCode)
            }
            onLoadMore {
                mViewModel.getNoticeList(false, cardCode = mCardCode)
            }
        }
        // The first page is requested directly here, since the onRefresh callback only fires on a
        // user pull.
        mViewModel.getNoticeList(true, cardCode = mCardCode)
    }

    private fun initList() {
        mBind.rvNotice.linear().setup {
            addType<CardNoticeListModel>(R.layout.item_card_notice)

            onBind {
                val itemData = getModel<CardNoticeListModel>()
                val dataBinding = getBinding<ItemCardNoticeBinding>()
                dataBinding.tvNoticeTitle.text = itemData.title.getOrEmpty()
                // with(AppCommonExt) brings its toDateStr extension into scope for createTime.
                dataBinding.tvNoticeTime.text = with(AppCommonExt) { itemData.createTime.toDateStr() }
                Glide.with(this@RelatedNoticeFragment).load(itemData.image.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(dataBinding.ivNotice)
            }

            onClick(R.id.rootItem) {
                val itemData = getModel<CardNoticeListModel>()
                val bundle = Bundle()
                // The detail URL carries the notice id and the stored token, so it reads
                // "?id=5&token=" when no token has been saved.
                bundle.putString(
                    "url",
                    "${NetUrl.NOTICE_DETAIL}?id=${itemData.id}&token=${
                        UserDataStore.getData("token", "")
                    }"
                )
                bundle.putString("type_key", "公告")
                toStartActivity(CommonWebActivity::class.java, bundle)
            }
        }
    }

    /**
     * 列表数据获取成功
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getNoticeListData.observe(this) {
            mBind.apply {
                // On a refresh, an empty page swaps in the empty layout and clears the rows. On
                // load-more, an empty page appends nothing and only stops the footer.
                if (it.isRefresh) {
                    if (it.pageData.isEmpty()) {
                        mPageRefresh.showEmpty()
                    } else {
                        mPageRefresh.showContent()
                    }
                    rvNotice.setModels(it.pageData)
                    mPageRefresh.finishRefresh()
                } else {
                    rvNotice.addModels(it.pageData)
                    mPageRefresh.finishLoadMore()
                }
            }
        }
    }

    /**
     * 列表数据获取失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls run, because either the refresh or the load-more indicator may be the
        // one left spinning.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
}
