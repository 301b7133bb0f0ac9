/*
 * Shows a bottom sheet that lists team card passwords for the id it was given, fetched page by
 * page through the shared TeamViewModel. onCreate binds the layout, wires the close button,
 * requests the first page, subscribes to the view model's list LiveData and then configures the
 * RecyclerView. Each emission either replaces the whole list or appends to it, depending on its
 * refresh flag. The subscription is removed when the sheet is dismissed.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.content.Context
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.data.response.TeamMyCardPwdModel
import com.garronex.cardtide.databinding.ItemTeamMyCardPwdBinding
import com.garronex.cardtide.databinding.TeamMyPwdPopupBinding
import com.garronex.cardtide.ui.activity.team.TeamViewModel
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getOrEmpty

class TeamMyPwdPopup(
    context: Context,
    private val mViewModel: TeamViewModel,
    private var mId: String
) : BottomPopupView(context) {

    private lateinit var mBind: TeamMyPwdPopupBinding
    override fun getImplLayoutId(): Int {
        return R.layout.team_my_pwd_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBind = TeamMyPwdPopupBinding.bind(popupImplView)
        mBind.ivClose.clickNoRepeat {
            dismiss()
        }
        initRefresh()
        onSuccessResult()
        initList()
    }

    private fun initRefresh() {
        mBind.mPageRefresh.run {
            setEmptyLayout(R.layout.ct_layout_empty)
            // Pull-to-refresh is off, so the only refresh-flagged request is the initial one
            // below; scrolling to the end sends later requests with the flag false.
            setEnableRefresh(false)
            setEnableLoadMore(true)
            onLoadMore {
                mViewModel.getTeamCardPwdMyList(false, "", mId)
            }
        }
        mViewModel.getTeamCardPwdMyList(true, "", mId)
    }

    private fun initList() {
        mBind.rvMyPwd.linear().setup {
            addType<TeamMyCardPwdModel>(R.layout.item_team_my_card_pwd)
            onBind {
                val mModel: TeamMyCardPwdModel = this.getModel()
                val mItemBind: ItemTeamMyCardPwdBinding = getBinding<ItemTeamMyCardPwdBinding>()
                mItemBind.run {
                    tvMyCardName.text = "${mModel.kamilId} ${mModel.secret.getOrEmpty()}"
                    // Glide is scoped to this popup view, so the image request follows the popup's
                    // lifecycle.
                    Glide.with(this@TeamMyPwdPopup).load(mModel.display.getNetUrl()).placeholder(R.drawable.card_img_temp).into(ivRule)
                }
            }
        }
    }

    private fun onSuccessResult() {
        mViewModel.getTeamCardPwdMyListData.observe(this) {
            // A refresh result replaces all models and switches between empty and content states;
            // a load-more result is appended without changing that state.
            if (it.isRefresh) {
                if (it.pageData.isEmpty()) {
                    mBind.mPageRefresh.showEmpty()
                } else {
                    mBind.mPageRefresh.showContent()
                }
                mBind.rvMyPwd.models = it.pageData
                mBind.mPageRefresh.finishRefresh()
            } else {
                mBind.rvMyPwd.addModels(it.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // Once hasMore() is false, load-more is marked finished, so further scrolling sends no
            // more requests.
            mBind.mPageRefresh.setNoMoreData(!it.hasMore())
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Detaches observers registered with this popup as owner from the view model's LiveData.
        mViewModel.getTeamCardPwdMyListData.removeObservers(this)
    }

}
