/*
 * Shows the user's invite code, invite count and a paged list of invited users, with actions to
 * copy the code and to open the invite screen. onResume asks the view model for the account and
 * for the first page of the list. The results arrive through two LiveData observers registered in
 * onRequestSuccess, which fill the header and either replace or append list rows. mUserInfo is set
 * by the account observer and read by both click handlers.
 */
package com.garronex.cardtide.ui.activity.invite

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.brv.PageRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.AppCommonExt.toDateStr
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.data.response.InviteListModel
import com.garronex.cardtide.data.response.UserInfo
import com.garronex.cardtide.databinding.ActivityInviteBinding
import com.garronex.cardtide.databinding.ItemInviteListBinding
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的-邀请好友
 */
class InviteActivity : BaseViewActivity<InviteViewModel, ActivityInviteBinding>() {

    /**
     * Stays null until the first account result arrives, so clicks before then pass the getOrEmpty
     * fallback instead of a real code.
     */
    private var mUserInfo:UserInfo?=null
    override fun showToolBar(): Boolean {
       return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvCopyInviteCode.clickNoRepeat {
            Tools.copyText(mUserInfo?.inviteCode.getOrEmpty())
        }
        initList()
        initRefresh()
    }

    private fun initList() {
        mBind.rvInvite.linear().setup {
            addType<InviteListModel>(R.layout.item_invite_list)

            onBind {
                // The nickname view shows the model's mobile field, and the avatar path goes
                // through getNetUrl, with a placeholder drawn while the image loads.
                val rebateModel = getModel<InviteListModel>()
                val mBind = getBinding<ItemInviteListBinding>()
                mBind.apply {
                    tvNikeName.text = rebateModel.mobile.getOrEmpty()
                    tvTime.text = rebateModel.createTime.toDateStr()
                    Glide.with(this@InviteActivity).load(rebateModel.avatar.getNetUrl())
                        .placeholder(R.drawable.ct_ic_head_img_temp)
                        .into(ivAvatar)
                }
            }
        }

    }

    private fun initRefresh() {
        mBind.mPageRefresh.apply {
            // The observer shows this layout when a refresh returns no rows.
            setEmptyLayout(R.layout.layout_empty_invite)
            setEnableLoadMore(true)
            // The boolean selects the page: true reloads from the first page, false fetches the
            // next one.
            onRefresh {
                mViewModel.getInviteList(true)
            }

            onLoadMore {
                mViewModel.getInviteList(false)
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            setOnclickNoRepeat(ivBack,ivInstantlyInvite) {
                when(it.id){
                    ivBack.id -> finish()
                    ivInstantlyInvite.id -> {
                        val bundle = Bundle().apply {
                            // InstantlyInviteActivity receives the code under the "inviteCode"
                            // key.
                            putString("inviteCode",mUserInfo?.inviteCode.getOrEmpty())
                        }
                        toStartActivity(InstantlyInviteActivity::class.java,bundle)
                    }
                }
            }

        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.apply {
            getAccountData.observe(this@InviteActivity){ account->
                mUserInfo = account
                mBind.tvInviteCode.text = account.inviteCode.getOrEmpty()
                mBind.tvInviteNum.text = account.inviteCount.toString()
            }
            getInviteListData.observe(this@InviteActivity){ pageData ->
                if (pageData.isRefresh){
                    if (pageData.pageData.isEmpty())
                        mBind.mPageRefresh.showEmpty()
                    else
                        mBind.mPageRefresh.showContent()
                    mBind.rvInvite.models = pageData.pageData
                    mBind.mPageRefresh.finishRefresh()
                } else {
                    mBind.rvInvite.addModels(pageData.pageData)
                    mBind.mPageRefresh.finishLoadMore()
                }
                // This runs after both branches, so the footer stops offering more pages once
                // hasMore is false.
                mBind.mPageRefresh.setNoMoreData(!pageData.hasMore())


            }
        }
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both finish calls run because the failed request may be either a refresh or a load-more,
        // and an unused finish is harmless.
        mBind.mPageRefresh.finishRefresh()
        mBind.mPageRefresh.finishLoadMore()
        loadStatus.errorMessage.toast()
    }
    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the count and the first page after returning from
        // another screen.
        mViewModel.getAccount()
        mViewModel.getInviteList(true)
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true,0.2f)
            .init()
    }

}
