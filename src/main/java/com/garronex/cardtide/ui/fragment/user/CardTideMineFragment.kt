/*
 * Builds the user's "mine" page: profile header, points, asset totals, coupon count, a four-column
 * grid of shortcut tiles and a QR scanner entry. Each onResume asks the shared
 * CardTideHomeViewModel for account, coupon, cart and asset data. The observers registered in
 * onRequestSuccess write those results into the binding, and onRequestError handles expired logins
 * and specific failed request paths. Nearly every tap goes through setIntent, which maps a
 * companion-object key to a screen and sends guests to LoginActivity first. Scanning runs from the
 * camera permission to CaptureActivity to onActivityResult, where the prefix of the scanned text
 * picks a web page, the system browser or a view-model request.
 */
package com.garronex.cardtide.ui.fragment.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewFragment
import com.garronex.cardtide.app.ext.LiveDataEvent
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.MyUtils
import com.garronex.cardtide.app.util.SaveMyUserData
import com.garronex.cardtide.app.widget.popup.CodeFullScreenPopup
import com.garronex.cardtide.app.widget.popup.MineScanQRGetCardPopup
import com.garronex.cardtide.app.widget.popup.MineScanQRGetScorePopup
import com.garronex.cardtide.data.response.MineOtherModel
import com.garronex.cardtide.data.response.ScanQRGetDataModel
import com.garronex.cardtide.data.response.UserInfo
import com.garronex.cardtide.databinding.CtFragmentCardTideMineBinding
import com.garronex.cardtide.databinding.CtItemMineOtherBinding
import com.garronex.cardtide.ui.activity.address.CardAddressActivity
import com.garronex.cardtide.ui.activity.box.BoxCabinetMineActivity
import com.garronex.cardtide.ui.activity.codex.CardCodexActivity
import com.garronex.cardtide.ui.activity.feedback.FeedBackActivity
import com.garronex.cardtide.ui.activity.home.CardTideHomeViewModel
import com.garronex.cardtide.ui.activity.invite.InviteActivity
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.merchant.MerchantActivity
import com.garronex.cardtide.ui.activity.merchant.MerchantResultActivity
import com.garronex.cardtide.ui.activity.minebag.MineCardBagActivity
import com.garronex.cardtide.ui.activity.minebag.MineCloudWarehousesActivity
import com.garronex.cardtide.ui.activity.notice.MsgCenterActivity
import com.garronex.cardtide.ui.activity.order.CardOrderActivity
import com.garronex.cardtide.ui.activity.pointsmall.PointsMallHomeActivity
import com.garronex.cardtide.ui.activity.shoppingcart.ShoppingCartActivity
import com.garronex.cardtide.ui.activity.user.AuthActivity
import com.garronex.cardtide.ui.activity.user.MineCouponActivity
import com.garronex.cardtide.ui.activity.user.MinePersonalInformationActivity
import com.garronex.cardtide.ui.activity.user.MineSettingActivity
import com.garronex.cardtide.ui.activity.wallet.MineWalletActivity
import com.garronex.cardtide.ui.activity.warehousing.WarehousingActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.yzq.zxinglibrary.common.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.getOrDefault
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toStartActivityTop
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

/*
 *desc：我的页面
 */
class CardTideMineFragment :
    BaseViewFragment<CardTideHomeViewModel, CtFragmentCardTideMineBinding>() {

    /**
     * Cart item count taken from getTradeShoppingStatData. The grid's onBind reads it to badge the
     * shopping tile, so initOther has to run again after it changes for the badge to redraw.
     */
    private var currShopNum = 0
    /**
     * Set from account data in initShowAvatar and shown in the user ID label.
     */
    private var uniqueid: String = ""

    /*
        * 存放实名与未实名的第一行数据
        * */
    private var mineOtherData = listOf<MineOtherModel>(
        MineOtherModel(REAL_NAME, R.drawable.ct_ic_mine_real_name),//实名认证
        MineOtherModel(SHOP_PING, R.drawable.ct_ic_mine_shopping),//购物车
        MineOtherModel(ADDRESS, R.drawable.ct_ic_mine_address),//收货地址
        MineOtherModel(LISTING, R.drawable.ic_mine_listing),//上架列表
        MineOtherModel(INVITE_FRIENDS, R.drawable.ic_invite_friends),//我的邀请
        MineOtherModel(SHARE_DOWNLOAD, R.drawable.ic_share_download),//分享下载
        MineOtherModel(CODEX, R.drawable.ct_ic_mine_codex),//卡灵图鉴
        MineOtherModel(SERVICE, R.drawable.ct_ic_mine_service),//在线客服
        MineOtherModel(MERCHANT, R.drawable.ic_mine_merchant),//商家入驻
        MineOtherModel(MINE_BOX, R.drawable.ic_mine_box)//我的盲盒
    )

    /*
    * 实名后的第一行数据，去掉了实名认证
    * */
    private var reMineOtherData = listOf<MineOtherModel>(
        MineOtherModel(SHOP_PING, R.drawable.ct_ic_mine_shopping),//购物车
        MineOtherModel(ADDRESS, R.drawable.ct_ic_mine_address),//收货地址
        MineOtherModel(LISTING, R.drawable.ic_mine_listing),//上架列表
        MineOtherModel(INVITE_FRIENDS, R.drawable.ic_invite_friends),//我的邀请
        MineOtherModel(SHARE_DOWNLOAD, R.drawable.ic_share_download),//分享下载
        MineOtherModel(CODEX, R.drawable.ct_ic_mine_codex),//卡灵图鉴
        MineOtherModel(SERVICE, R.drawable.ct_ic_mine_service),//在线客服
        MineOtherModel(MERCHANT, R.drawable.ic_mine_merchant),//商家入驻
        MineOtherModel(MINE_BOX, R.drawable.ic_mine_box)//盲盒柜
    )

    /**
     * Holds the last non-empty blockAccount from account data, because initShowAvatar only
     * overwrites it when a value is present. It is passed to MineSettingActivity under
     * "blockAccount" and stays "" until account data supplies one.
     */
    private var mBlockAccount = ""
    /**
     * The grid adapter is set up before the login observer is attached, and the guest defaults are
     * drawn last. Values for a signed-in user arrive later through the view-model observers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRefresh()
        initOther()
        liveDataUpdate()
        showMineAvatar()
    }

    /**
     * Limits the 401 handling in onRequestError to opening LoginActivity once. Nothing in this
     * class sets it back to true, so later 401s only clear data.
     */
    private var isErrorLogin = true

    /*
        * LiveData事件通知更新
        * */
    private fun liveDataUpdate() {
        //登录状态变化
        LiveDataEvent.loginEvent.observe(this) {
            // On login, account data is refetched and the labels hidden by the guest state are
            // shown again. tvUserId was made invisible in showMineAvatar. On logout, the guest
            // placeholders come back and the grid is rebuilt so the cart badge disappears.
            if (it == true) {
                mViewModel.getAccount()
                mBind.tvNickName.visible()
                mBind.tvUserId.visible()
            } else {
                showMineAvatar()
                initOther()
            }
        }
    }
    /**
     * 未登录时展示默认的用户信息
     */
    private fun showMineAvatar() {
        mBind.apply {
            // For a signed-in user nothing is changed here; initShowAvatar fills the header once
            // getAccountData emits.
            when (MyUtils.isNoLogin()) {
                true -> {
                    tvNickName.text = "登录/注册"
                    tvUserId.inVisible()
                    ivMineHead.setImageResource(R.drawable.ct_ic_head_img_temp)
                    // replaceSpan shrinks only the "¥" sign to 12dp (AbsoluteSizeSpan with dip =
                    // true), and the digits keep the TextView's own size. The asset observers use
                    // the same pattern.
                    tvProperty.text = "¥0.00".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }
                    tvPropertyCloud.text = "¥0.00".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }
                }

                false -> {
                }
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            // One shared handler is attached to every listed view and branches on the clicked
            // view's id. A view left out of this argument list gets no click handling, even if it
            // has a branch below.
            setOnclickNoRepeat(
                llMineBag,
                llMineCloud,
                ivMineOrderPayCard,
                ivMineDeliverGoodsOrder,
                ivMineTradeOrder,
                ivMineHead,
                tvNickName,
                ivSetting,
                llCoupon,
                ivScanQRCode,
                ivMineWarehousing,
                ivMessage,
                llPay,
                llPoints,
                tvMore,
                tvMerchant
            ) { view ->
                when (view.id) {
                    // Scanning needs a signed-in user. Only then is the camera permission
                    // requested, and the scan flow continues in getMineScanCodePermissions.
                    ivScanQRCode.id -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivityTop(LoginActivity::class.java)

                        } else {
                            getMineScanCodePermissions()
                        }
                    }
                    // The message center is gated on login directly here rather than through
                    // setIntent.
                    ivMessage.id -> {
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)

                        } else {
                            toStartActivity(MsgCenterActivity::class.java)
                        }
                    }

                    // These six keys go through setIntent, which does its own login check.
                    // MINE_BOX_CABINET opens MineCloudWarehousesActivity, not the box cabinet
                    // screen.
                    llMineBag.id -> setIntent(MINE_BAG)//我的卡包
                    llMineCloud.id -> setIntent(MINE_BOX_CABINET)//云仓
                    ivMineOrderPayCard.id -> setIntent(CARD_ORDER)//订单
                    ivMineDeliverGoodsOrder.id -> setIntent(RIM_ORDER)//发货
                    ivMineTradeOrder.id -> setIntent(TRADE_ORDER)//全部订单
                    ivMineWarehousing.id -> setIntent(WAREHOUSING_ORDER)//入库
                    // Tapping the avatar or the nickname leads to the same place: login for
                    // guests, personal information otherwise.
                    ivMineHead.id,tvNickName.id -> {

                        if (MyUtils.isNoLogin())
                            toStartActivity(LoginActivity::class.java)
                        else
                            toStartActivity(
                                MinePersonalInformationActivity::class.java
                            )

                    }

                    // Settings open without a login check and receive whatever mBlockAccount
                    // currently holds.
                    ivSetting.id -> toStartActivity(MineSettingActivity::class.java, Bundle().apply { putString("blockAccount", mBlockAccount) })//设置
                    llCoupon.id -> toStartActivity(MineCouponActivity::class.java)//优惠券

                    // PURSE in setIntent adds a real-name check on top of the login check.
                    llPay.id -> {
                        setIntent(PURSE)//我的钱包

                    }

                    // The points mall is gated on login here; it has no setIntent key.
                    llPoints.id -> { //积分
                        if (MyUtils.isNoLogin()) {
                            toStartActivity(LoginActivity::class.java)

                        } else {
                            toStartActivity(PointsMallHomeActivity::class.java)
                        }
                    }

                    // Unlike the four order icons, this opens CardOrderActivity with no login
                    // check and no currPage extra.
                    tvMore.id -> {
                        //点击订单中心更多进入到我的订单中心
                        toStartActivity(CardOrderActivity::class.java)
                    }

                    // The login check is repeated before setIntent(MERCHANT), which also checks
                    // login and real-name status.
                    tvMerchant.id -> {
                        if (MyUtils.isNoLogin())
                            toStartActivity(LoginActivity::class.java)
                        else
                            setIntent(MERCHANT)

                    }

                }

            }

        }
    }

    /**
     * Requests only CAMERA through XXPermissions. On a full grant it launches CaptureActivity with
     * a scanner config, and the scanned text comes back to onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    fun getMineScanCodePermissions() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted. With CAMERA as
                    // the only request, a grant means the camera is available.
                    if (all) {
                        val intent = Intent(requireContext(), CaptureActivity::class.java)
                        /*ZxingConfig是配置类  可以设置是否显示底部布局，闪光灯，相册，
                          是否播放提示音  震动  设置扫描框颜色等
                          */
                        val config = ZxingConfig()
                        config.isPlayBeep = true //是否播放扫描声音
                        config.isShake = true //是否震动
                        config.isDecodeBarCode = false //是否扫描条形码
                        config.isFullScreenScan = false //是否全屏扫描  设为false则只会在扫描框中扫描
                        intent.putExtra(Constant.INTENT_ZXING_CONFIG, config)
                        // The request code passed here is the one onActivityResult matches before
                        // it reads the scan result.
                        startActivityForResult(intent, REQUEST_CODE_SCAN)

                    }
                }

                // never is true when the user denied permanently. The system prompt can then no
                // longer appear, so the app's permission settings page is opened instead.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    if (never) {
                        toast("被永久拒绝相机授权，请手动授予权限")
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(
                            getAppContext(),
                            permissions
                        )
                    } else {
                        toast("获取相机权限失败")
                    }
                }
            })
    }

    /*
        * 显示用户数据头像等信息
        * */
    private fun initShowAvatar(info: UserInfo) {
        // Fills the header from account data and caches uniqueid and blockAccount for later use.
        mBind.apply {
            tvNickName.text = info.nickname.getOrEmpty()
            uniqueid = info.uniqueid.getOrEmpty()
            tvUserId.text = "用户ID：${uniqueid}"
            tvPoints.text = info.score.getOrEmpty()
            // Glide is tied to this fragment's lifecycle, so the load is dropped when the fragment
            // goes away. The avatar path goes through getNetUrl first, and the placeholder shows
            // while loading.
            Glide.with(this@CardTideMineFragment).load(info.avatar.getNetUrl())
                .placeholder(R.drawable.ct_ic_head_img_temp).into(ivMineHead)
            // An empty blockAccount is skipped so an earlier value is not erased.
            if (!TextUtils.isEmpty(info.blockAccount)) {
                mBlockAccount = info.blockAccount.toString()
            }
        }

    }

    /**
     * 隐藏区块链账户
     */
    private fun hideBlockAccount(blockAccount: String) = blockAccount.takeIf {
        // Only strings longer than 10 characters are masked. Shorter or empty ones fall through
        // takeIf to the elvis and come back unchanged.
        it != "" && it.length > 10
    }?.run {
        try {
            // Keeps the first and last five characters with ten asterisks between them. For
            // example, "ABCDEFGHIJKL" (12 chars) gives "ABCDE" + "**********" + "HIJKL". The
            // length check above keeps both substring ranges inside the string.
            substring(0, 5) + "**********" + substring(length - 5, length)
        } catch (e: Exception) {
            ""
        }
    } ?: blockAccount

    /*
        * 初始化其他数据显示
        * */
    private fun initOther() {
        mBind.apply {
            // Each call builds a fresh 4-column adapter and then sets models. initOther runs on
            // first view setup, on logout and after every cart-count update.
            rvMineOther.grid(4).setup {
                addType<MineOtherModel>(R.layout.ct_item_mine_other)
                onBind {
                    val model = getModel<MineOtherModel>()
                    val binding = getBinding<CtItemMineOtherBinding>()
                    binding.apply {
                        ivMineOther.setImageResource(model.icon)
                        // Guests never see a badge, whatever currShopNum holds.
                        if (MyUtils.isNoLogin()) {
                            tvShopNum.gone()
                        } else {
                            if (model.strTitle == SHOP_PING) {
                                // Only the SHOP_PING tile gets a badge. For example, currShopNum 3
                                // shows "3", and 0 hides it.
                                if (currShopNum == 0) {
                                    tvShopNum.gone()
                                } else {
                                    tvShopNum.visible()
                                    tvShopNum.text = currShopNum.toString()
                                }
                            } else {
                                tvShopNum.gone()
                            }



                        }
                    }
                }
                // A tile's strTitle is one of the companion keys, so tile taps route through
                // setIntent exactly like the header buttons.
                onClick(R.id.ivMineOther) {
                    val model = getModel<MineOtherModel>()
                    setIntent(model.strTitle.getOrEmpty())

                }

            }
            // When isAuthentication is 1, the list without the REAL_NAME tile is used; any other
            // stored value shows the full list, including the real-name entry.
            if (UserDataStore.getData("isAuthentication", 0) == 1) {
                mBind.rvMineOther.setModels(reMineOtherData)
            } else {
                mBind.rvMineOther.setModels(mineOtherData)
            }
        }
    }

    /*
    * 下拉刷新
    * */
    private fun initRefresh() {
        mBind.apply {
            mRefreshLayout.apply {
                // Only pull-to-refresh is enabled. Load-more is switched off because the page has
                // no paging.
                setEnableRefresh(true)
                setEnableLoadMore(false)
                onRefresh {
                    // Refresh refetches only the account. finishRefresh runs right away, so the
                    // spinner stops before the response arrives.
                    mViewModel.getAccount()
                    finishRefresh()

                }

            }
        }

    }

    /**
     * Public router from a companion key to a screen; an unmatched key does nothing.
     * SHARE_DOWNLOAD, SERVICE and FEED_BACK act without a login check, while most other keys first
     * send guests to LoginActivity.
     */
    fun setIntent(strTitle: String) {
        when (strTitle) {
            REAL_NAME -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    // Value 0 means not yet verified and opens AuthActivity. Any other stored
                    // value only shows the toast.
                    if (UserDataStore.getData("isAuthentication", 0) == 0) {
                        //说明没有实名认证，前往实名认证
                        toStartActivity(AuthActivity::class.java)
                    } else {
                        toast("您已完成实名认证！")
                    }
                }
            }

            SHOP_PING -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    toStartActivity(ShoppingCartActivity::class.java)

                }
            }

            ADDRESS -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    toStartActivity(CardAddressActivity::class.java)

                }
            }

            // The LISTING key opens WarehousingActivity.
            LISTING -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    toStartActivity(WarehousingActivity::class.java)

                }
            }

            // Share-download shows a popup instead of opening a screen.
            SHARE_DOWNLOAD -> {
                showDownLoadPopup()
            }

            CODEX -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    toStartActivity(CardCodexActivity::class.java)

                }
            }

            SERVICE -> {
                /*
                * 线上客服--H5页面
                * */
                val bundle = Bundle().apply {
                    // Customer service opens as an H5 page in CommonWebActivity, with the url,
                    // title and type_key extras set here.
                    putString("url", "https://chat.support.example/admin/#/chat_h5")
                    putString("title", "在线客服")
                    putString("type_key", "Service")
                }
                toStartActivity(CommonWebActivity::class.java, bundle)
            }

            TRADE_ORDER -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    val bundle = Bundle().apply {
                        // The four order keys differ only in the currPage extra sent to
                        // CardOrderActivity: TRADE_ORDER 0, WAREHOUSING_ORDER 1, RIM_ORDER 2,
                        // CARD_ORDER 3.
                        putInt("currPage", 0)
                    }
                    toStartActivity(CardOrderActivity::class.java, bundle)
                }
            }

            WAREHOUSING_ORDER -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    val bundle = Bundle().apply {
                        putInt("currPage", 1)
                    }
                    toStartActivity(CardOrderActivity::class.java, bundle)
                }
            }
            RIM_ORDER -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    val bundle = Bundle().apply {
                        putInt("currPage", 2)
                    }
                    toStartActivity(CardOrderActivity::class.java, bundle)
                }
            }
            CARD_ORDER -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    val bundle = Bundle().apply {
                        putInt("currPage", 3)
                    }
                    toStartActivity(CardOrderActivity::class.java, bundle)
                }
            }
            PURSE -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    // An unverified user sees the toast, and AuthActivity opens 2000 ms later from
                    // lifecycleScope. That coroutine is cancelled if the fragment's lifecycle is
                    // destroyed first. The return ends setIntent right away.
                    if (UserDataStore.getData("isAuthentication", 0) == 0) {
                        toast("请先实名再开通钱包")
                        lifecycleScope.launch {
                            delay(2000)
                            toStartActivity(AuthActivity::class.java)
                        }
                        return
                    } else {
                        toStartActivity(MineWalletActivity::class.java)
                    }

                }
            }
            MERCHANT -> {
                if (MyUtils.isNoLogin())
                    toStartActivity(LoginActivity::class.java)
                else {
                    // Unlike PURSE, the auth screen opens right after the toast. For verified
                    // users the next screen is chosen later, in the getMerchantShopInfoData
                    // observer.
                    if (UserDataStore.getData("isAuthentication", 0) == 0) {
                        toast("请先实名")
                        toStartActivity(AuthActivity::class.java)
                        return
                    }
                    //获取是否有开通的数据
                    mViewModel.getMerchantShopInfo()
                }
            }
            INVITE_FRIENDS -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)

                } else {
                    toStartActivity(InviteActivity::class.java)

                }
            }
            // Feedback opens without a login check. No tile or button in this class passes this
            // key.
            FEED_BACK -> {
                toStartActivity(FeedBackActivity::class.java)
            }
            MINE_BOX_CABINET -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                } else {
                    toStartActivity(MineCloudWarehousesActivity::class.java)
                }


            }
            MINE_BAG -> {
                if (MyUtils.isNoLogin()) {
                    toStartActivity(LoginActivity::class.java)
                } else {
                    toStartActivity(MineCardBagActivity::class.java)
                }
            }

            // MINE_BOX opens BoxCabinetMineActivity; the routing follows the key, not the similar
            // MINE_BOX_CABINET name.
            MINE_BOX -> {
                if (MyUtils.isNoLogin())
                    toStartActivity(LoginActivity::class.java)
                else
                    toStartActivity(BoxCabinetMineActivity::class.java)
            }

        }

    }

    /**
     * 显示下载弹框
     */
    private fun showDownLoadPopup() {
        mBind.apply {
            // Full-screen popup that closes on the back key or an outside touch.
            XPopup.Builder(requireActivity())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(CodeFullScreenPopup(requireActivity()))
                .show()
        }

    }

    /**
     * Registers the view-model observers with this fragment as LifecycleOwner, so their updates
     * stop once the fragment is destroyed.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //首页的用户信息
        mViewModel.apply {
            getAccountData.observe(this@CardTideMineFragment) {
                initShowAvatar(it)
                // Account data is saved on the IO dispatcher so the storage write stays off the
                // main thread while the header updates.
                lifecycleScope.launch(Dispatchers.IO) {
                    SaveMyUserData.saveMyUSerData(it)
                }

            }
            couponCountData.observe(this@CardTideMineFragment) {
                // A total of 100 or more shows "99+". For example, 99 shows "99" and 150 shows
                // "99+".
                mBind.tvCouponSum.text = if (it.total >= 100) "99+" else it.total.toString()
            }
            getUserCardTakeData.observe(this@CardTideMineFragment) {
                mBind.apply {
                    // A null asset value leaves the previous amount on screen.
                    it?.let {
                        tvProperty.text =
                            "¥${it.price}".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }

                    }
                }
            }
            getUserCardTakeCloudData.observe(this@CardTideMineFragment) {
                mBind.apply {
                    it?.let {
                        tvPropertyCloud.text =
                            "¥${it.price}".replaceSpan("¥") { AbsoluteSizeSpan(12, true) }

                    }
                }
            }
            //商家入驻
            getMerchantShopInfoData.observe(this@CardTideMineFragment) { model ->
                if (model == null) {
                    // No shop info opens MerchantActivity with isOpen false and isExamine true.
                    // onRequestError sends the same extras for a failed "api/shop/info" request.
                    val bundle = Bundle().apply {
                        putBoolean("isOpen", false)
                        putBoolean("isExamine", true)
                    }
                    toStartActivity(MerchantActivity::class.java, bundle)
                    return@observe
                }
                // Status 0 opens MerchantActivity with isOpen and isExamine true, status 1 opens
                // the result screen, and status 2 opens the shop. Any other status opens nothing.
                when (model.status) {
                    0 -> {
                        val bundle = Bundle().apply {
                            putBoolean("isOpen", true)
                            putBoolean("isExamine", true)
                        }
                        //没有开通店铺--去开通后去审核
                        toStartActivity(MerchantActivity::class.java, bundle)

                    }

                    1 -> {
                        //审核不通过--再次提交
                        val bundle = Bundle().apply {
                            // The whole shop model is passed as a Parcelable so the result screen
                            // can show the data that was submitted.
                            putParcelable("mMerchantShopInfoModel", model)
                        }
                        toStartActivity(MerchantResultActivity::class.java, bundle)
                    }

                    2 -> {
                        //审核通过--打开店铺
                        val bundle = Bundle().apply {
                            putBoolean("isOpen", true)
                            putBoolean("isExamine", false)
                            putParcelable("mMerchantShopInfoModel", model)
                            // The operation type comes from the shop type's id, read through a
                            // null-safe call on shopType.
                            putString(
                                "mOperationType",
                                model.shopType?.id.getOrEmpty()
                            )
                        }
                        toStartActivity(MerchantActivity::class.java, bundle)

                    }
                }
            }
            getTradeShoppingStatData.observe(this@CardTideMineFragment) {
                // Storing the count and rebuilding the grid is what refreshes the cart badge.
                currShopNum = it.total.getOrDefault(0)
                initOther()

            }
            getScanQrGetScoreData.observe(this@CardTideMineFragment) {
                // Type 1 shows the points popup and refetches the account so tvPoints shows the
                // new balance. Type 2 shows the card popup. Other types show nothing.
                when (it.type.getOrDefault()) {
                    1 -> {
                        //更新个人的积分
                        showGetScorePop(it.score.getOrEmpty())
                        mViewModel.getAccount()
                    }

                    2 -> {
                        showGetCardPop(it)
                    }
                }
            }

        }


    }

    /**
     * 显示领取积分的弹框
     */
    private fun showGetScorePop(mScore: String) {
        mBind.apply {
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(MineScanQRGetScorePopup(requireContext(), mScore))
                .show()

        }
    }

    /**
     * Unlike the points popup, this one ignores outside taps and the back key, so it has to be
     * closed from inside the popup.
     */
    private fun showGetCardPop(mScanQRGetDataModel: ScanQRGetDataModel) {
        mBind.apply {
            XPopup.Builder(requireActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(MineScanQRGetCardPopup(requireActivity(), mScanQRGetDataModel))
                .show()

        }

    }

    /**
     * Two separate when blocks run one after the other, on errorCode and then on requestCode. So a
     * 401 on "api/account" both logs the user out and shows the toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.errorCode) {
            401 -> {
                //登录过期
                LiveDataEvent.loginEvent.value = false
                UserDataStore.clearData()
                if (isErrorLogin) {
                    isErrorLogin = false
                    toStartActivity(LoginActivity::class.java)
                }
            }
        }
        when (loadStatus.requestCode) {
            "api/shop/info" -> {
                val bundle = Bundle().apply {
                    putBoolean("isOpen", false)
                    putBoolean("isExamine", true)
                }
                toStartActivity(MerchantActivity::class.java, bundle)
            }

            "api/account" -> {
                toast(loadStatus.errorMessage)
            }
            "api/score/getScore" -> {
                toast(loadStatus.errorMessage)
            }
        }

    }

    /**
     * Handles only the scan request; results with any other request code pass through to super
     * alone.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing intent or extra gives an empty string instead of null, so the prefix
                // checks below run on a non-null value.
                val scanContent = data?.getStringExtra(Constant.CODED_CONTENT) ?: ""

                logE("扫描结果为：" + scanContent, "扫描结果")

                // The app's own H5 prefix is checked first, so it wins over the generic web
                // branch. Those links open in CommonWebActivity, other http(s) links go to the
                // system through ACTION_VIEW, and "kcjf" or "kpdh" text is sent whole to
                // getScanQrGetScore. Anything else is ignored.
                if (scanContent.startsWith(NetUrl.PRO_H5_URL)) {
                    //获取私域版本的商品
                    val bundle = Bundle().apply {
                        putString("url", scanContent)
                    }
                    toStartActivity(CommonWebActivity::class.java, bundle)
                } else if (scanContent.startsWith("http://") || scanContent.startsWith("https://")) {
                    //其他网页链接交给系统打开
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    val contentUrl = Uri.parse(scanContent)
                    intent.data = contentUrl
                    startActivity(intent)

                } else if (scanContent.startsWith("kcjf")) {
                    //kcjf协议，请求接口
                    mViewModel.getScanQrGetScore(scanContent)
                } else if (scanContent.startsWith("kpdh")) {
                    //kpdh协议，请求接口
                    mViewModel.getScanQrGetScore(scanContent)
                }
            }
        }

    }

    /**
     * Five requests fire each time the page resumes, so the data refreshes on return from any
     * screen opened here. "1" and "2" select the mall and cloud-warehouse asset totals.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getAccount()
        //获取优惠券数量
        mViewModel.getCouponCount()
        //获取购购物车的数量
        mViewModel.getTradeShoppingStat()
        //商城资产
        mViewModel.getUserCardTake("1")
        //云仓资产
        mViewModel.getUserCardTakeCloud("2")
        //沉浸式状态栏设置
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * setIntent and the grid models match on these string values, so the values must stay
     * distinct. REQUEST_CODE_SCAN pairs the scanner launch with its result.
     */
    companion object {
        const val REQUEST_CODE_SCAN = 1000005

        //页面跳转标识
        const val REAL_NAME = "RealName"//实名认证
        const val ADDRESS = "Address"//收货地址
        const val LISTING = "Listing"//上架列表
        const val SHOP_PING = "Shopping"
        const val MINE_BOX = "MineBox"
        const val SHARE_DOWNLOAD = "ShareDownload"//分享下载
        const val CODEX = "Codex"//卡灵图鉴
        const val SERVICE = "Service"//在线客服

        const val TRADE_ORDER = "TradeOrder"//全部订单
        const val WAREHOUSING_ORDER = "Warehousing"//入库订单
        const val RIM_ORDER = "RimOrder"//发货订单
        const val CARD_ORDER = "CardOrder"//交易订单
        const val PURSE = "Purse"//我的钱包
        const val MERCHANT = "merchant"//商家入驻
        const val INVITE_FRIENDS = "InviteFriends"//我的邀请
        const val FEED_BACK = "FeedBack"//反馈
        const val MINE_BOX_CABINET = "MineBoxCabinet"//云仓
        const val MINE_BAG = "MingBag"//我的卡包
    }
}
