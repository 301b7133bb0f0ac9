/*
 * Shows the user's own box cabinet as a paged three-column grid loaded through BoxViewModel with
 * cabinet type 2. initView builds the grid adapter and the refresh layout, then shows a loading
 * dialog and requests the first page. Results arrive through the LiveData observed in
 * onRequestSuccess, which replaces the list on a refresh and appends it on load-more. The empty
 * and error callbacks react only to the "api/cabinet/index" request. Tapping a cell opens the
 * detail screen, and the management icon opens an anchored popup whose choice starts one of two
 * sale screens.
 */
package com.garronex.cardtide.ui.activity.box

import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.widget.popup.CardManagementPopup
import com.garronex.cardtide.data.response.MineCardCabinetIndexModel
import com.garronex.cardtide.databinding.ActivityBoxCabinetMineBinding
import com.garronex.cardtide.databinding.ItemMineBoxBagBinding
import com.garronex.cardtide.ui.activity.sale.PlatformSaleActivity
import com.garronex.cardtide.ui.activity.sale.PlatformSalePickGoodsActivity
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.getResColor
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class BoxCabinetMineActivity :
    BaseViewActivity<BoxViewModel, ActivityBoxCabinetMineBinding>() {

    companion object{
        /**
         * Cabinet type sent with every page request and passed to the detail screen as "isType",
         * so the list and the detail screen use the same cabinet kind.
         */
        const val MINE_BOX_TYPE = 2
    }

    /**
     * The list is set up before initPageRefresh sends the first request, so the adapter already
     * exists when models arrive.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initList()
        initPageRefresh()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivBack.setOnClickListener {
            finish()
        }

        mBind.ivBoxManagement.clickNoRepeat {
            showCardManagement()
        }
    }

    /**显示管理弹窗*/
    private fun showCardManagement() {
        // The masking view and the open-state icon stay shown while the popup is up; the popup
        // callback restores both before it acts on the choice.
        mBind.tvmMasking.visible()
        mBind.ivBoxManagement.setImageResource(R.drawable.ic_card_management_box_open)
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .atView(mBind.ivBoxManagement)  // 指定弹窗位置
            .asCustom(CardManagementPopup(this, true) {
                mBind.tvmMasking.gone()
                mBind.ivBoxManagement.setImageResource(R.drawable.ic_card_management_box)
                // The popup reports the chosen item as its label text, so these strings must match
                // the labels CardManagementPopup passes back; a label with no branch, or the empty
                // third branch, does nothing.
                when (it) {
                    "平台寄售" -> {
                        //平台寄售页面
                        val bundle = Bundle()
                        // The literal 2 here equals MINE_BOX_TYPE.
                        bundle.putInt("type", 2)
                        PlatformSaleActivity::class.java.toStartActivity(
                            bundle
                        )
                    }

                    "潮玩提货" -> {
                        //潮玩提货页面
                        val bundle = Bundle()
                        bundle.putInt("type", 2)
                        PlatformSalePickGoodsActivity::class.java.toStartActivity(bundle)
                    }

                    "潮玩管理" -> {
                    }
                }

            })
            .show()
    }


    /**初始化卡柜列表*/
    private fun initList() {
        // Three columns; the divider logic in onBind depends on this count through modelPosition %
        // 3.
        mBind.rvMineBoxCabinet.grid(count = 3).setup {
            addType<MineCardCabinetIndexModel>(R.layout.item_mine_box_bag)
            R.id.llBoxCabinetDeliveryItem.onClick {
                //跳转到我的赏柜详情
                val model = getModel<MineCardCabinetIndexModel>()
                val bundle = Bundle()
                // A null id is sent as 0, and the whole model goes along as a Serializable.
                bundle.putInt("drawId", model.id.getOrDefault(0))
                bundle.putSerializable("mMineCardCabinetIndexModel", model)
                bundle.putInt("isHave", 1)
                bundle.putInt("isType", MINE_BOX_TYPE)
                BoxCabinetMineDetailActivity::class.java.toStartActivity(bundle)
            }
            // Each cell shows or hides its own divider views according to its column, which draws
            // the grid lines between cells.
            onBind {
                val model = getModel<MineCardCabinetIndexModel>()
                val binding = getBinding<ItemMineBoxBagBinding>()
                binding.tvProductName.setText(model.title.getOrEmpty())
                binding.tvName.gone()
                binding.tvProductHave.setTextColor(getResColor(R.color.text999999))
                // A null count shows as 0.
                binding.tvProductHave.setText("拥有："+model.haveSheets.getOrDefault(0))

                Glide.with(this@BoxCabinetMineActivity)
                    .load(model.display.getNetUrl())
                    .placeholder(R.drawable.card_img_temp)
                    .into(binding.ivProduct)
                //获取数据的实时位置 场景：删除时
                val modelPosition = modelPosition
                // The first two positions use the alternate right divider tvRightLineOne instead
                // of tvRightLine. Position 2 is not included here and goes to the else branch,
                // like every later position.
                if (modelPosition == 0 || modelPosition == 1){
                    binding.tvRightLine.gone()
                    binding.tvRightLineOne.visible()
                    when(modelPosition % 3){
                        0->{
                            binding.tvBottomLine.gone()
                            binding.tvBottomLeftLine.visible()
                            binding.tvBottomRightLine.gone()
                        }
                        1->{
                            binding.tvBottomLine.visible()
                            binding.tvBottomLeftLine.gone()
                            binding.tvBottomRightLine.gone()
                        }
                        else->{}
                    }
                }else{
                    //根据数据的位置的自适应动态添加竖线和横线的位置
                    binding.tvRightLineOne.gone()
                    //每行内索引依次为0,1,2：索引 % 3 == 0 时为一行的开始，索引 % 3 == 2 时为一行的结束
                    when(modelPosition % 3){
                        // The column decides the bottom divider: the left column shows the
                        // bottom-left piece, the middle column the full bottom line, and the right
                        // column the bottom-right piece with no right divider. For example,
                        // position 4 gives 4 % 3 = 1, a middle cell with its bottom line and right
                        // line shown.
                        0->{
                            //为起始点
                            binding.tvBottomLine.gone()
                            binding.tvBottomLeftLine.visible()
                            binding.tvBottomRightLine.gone()
                            binding.tvRightLine.visible()
                        }
                        1->{
                            binding.tvBottomLine.visible()
                            binding.tvBottomLeftLine.gone()
                            binding.tvBottomRightLine.gone()
                            binding.tvRightLine.visible()
                        }
                        2->{
                            binding.tvBottomLine.gone()
                            binding.tvBottomLeftLine.gone()
                            binding.tvBottomRightLine.visible()
                            binding.tvRightLine.gone()
                        }
                        else->{

                        }
                    }
                }
            }
        }
    }

    /**初始化刷新状态*/
    private fun initPageRefresh() {
        mBind.mPageRefresh.apply {
            setEmptyLayout(R.layout.ct_layout_empty)
            setEnableRefresh(true)
            // Refresh and load-more call the same ViewModel method. The boolean marks a first-page
            // request, and onRequestSuccess branches on isRefresh of the result.
            setEnableLoadMore(true)
            onRefresh {
                mViewModel.getMineCardCabinetIndex(true, MINE_BOX_TYPE)
            }
            onLoadMore {
                mViewModel.getMineCardCabinetIndex(false, MINE_BOX_TYPE)
            }
        }
        // The loading dialog is dismissed by whichever of the success, empty or error callbacks
        // fires.
        showLoadingExt("数据加载中...")
        mViewModel.getMineCardCabinetIndex(true, MINE_BOX_TYPE)
    }

    /**
     * A refresh result replaces the models and switches between the empty and content states; a
     * load-more result is appended.
     */
    override fun onRequestSuccess() {
        mViewModel.getMineCardCabinetIndexData.observe(this) { aprn ->
            dismissLoadingExt()
            if (aprn.isRefresh) {
                mBind.mPageRefresh.apply {
                    if (aprn.pageData.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                    }
                }
                mBind.rvMineBoxCabinet.setModels(aprn.pageData)
                mBind.mPageRefresh.finishRefresh()

            } else {
                mBind.rvMineBoxCabinet.addModels(aprn.pageData)
                mBind.mPageRefresh.finishLoadMore()
            }
            // After either case, the no-more-data flag follows hasMore(), so load-more stops once
            // the last page arrives, and a later refresh can turn it back on.
            mBind.mPageRefresh.setNoMoreData(!aprn.hasMore())
        }
    }

    /**
     * Only the cabinet index request clears the grid and shows the empty layout; other request
     * codes just close the loading dialog.
     */
    override fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        val code = loadStatus.requestCode
        if (code == "api/cabinet/index") {
            mBind.mPageRefresh.showEmpty()
            mBind.rvMineBoxCabinet.setModels(emptyList())
            mBind.mPageRefresh.finishRefresh()
        }
    }

    /**
     * The message is shown as a toast, and both refresh and load-more are finished, so whichever
     * gesture started the request stops its indicator.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        dismissLoadingExt()
        val code = loadStatus.requestCode
        if (code == "api/cabinet/index") {
            loadStatus.errorMessage.toast()
            mBind.mPageRefresh.finishRefresh()
            mBind.mPageRefresh.finishLoadMore()
        }
    }

    /**
     * The screen relies on its own ivBack button instead of the base toolbar.
     */
    override fun showToolBar() = false

    /**
     * Runs each time the screen returns to the front, for example after the detail or sale
     * screens, so the navigation bar colour and dark status font are applied again.
     */
    override fun onResume() {
        super.onResume()
        //设置虚拟按键颜色
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff) // 设置虚拟按键颜色
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
