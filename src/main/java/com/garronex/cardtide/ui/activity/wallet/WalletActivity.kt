/*
 * Shows the user's e-wallet accounts as a list of colored cards, with a running total, and opens
 * the web page for each wallet when a card is tapped. initView sets up the list adapter and asks
 * the view model for the account index. The observers in onRequestSuccess fill the list and total,
 * and onResume refreshes the data after the first load. Tapping a card picks a URL, adds the
 * stored token, and starts a web activity with extras chosen by wallet id, isOpen and isPay. For
 * the fee-paying wallet, a confirm dialog starts a two-request order chain that ends in a payment
 * web page.
 */
package com.garronex.cardtide.ui.activity.wallet

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.ColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.util.SaveMyUserData
import com.garronex.cardtide.app.widget.dialog.CardConfirmDialog
import com.garronex.cardtide.data.response.ElectronicAccountIndex
import com.garronex.cardtide.databinding.ActivityWalletBinding
import com.garronex.cardtide.ui.activity.login.LoginActivity
import com.garronex.cardtide.ui.activity.web.CommonWebActivity
import com.garronex.cardtide.ui.model.WalletViewModel
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.dp
import my.ktx.helper.ext.getResString
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.shapeBackground2
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import my.ktx.helper.util.UserDataStore

/**
 * description ：电子钱包地页面
 */
class WalletActivity : BaseViewActivity<WalletViewModel, ActivityWalletBinding>() {


    /**
     * Set to true once the account-index request has come back, whether it succeeded or failed;
     * onResume re-requests the index only after that, so the first request from initView is not
     * repeated before it returns.
     */
    private var mIsGetData: Boolean = false
    /**
     * Holds the permission warning dialog so its buttons and onDestroy can dismiss the same
     * instance.
     */
    private var dialog: AlertDialog? = null

    /**
     * The toolbar is turned off; the layout's own title area flTitle is given the status-bar
     * padding by ImmersionBar in onResume.
     */
    override fun showToolBar(): Boolean = false


    override fun initView(savedInstanceState: Bundle?) {
        mBind.walletBack.setOnClickListener {
            finish()
        }

        // Only the leading "*" of the notice is wrapped in a ColorSpan, so the marker is colored
        // and the rest of the sentence keeps the TextView's color.
        mBind.walletTip.setText(
            "*所有资金均由第三方持牌支付机构进行支付、清算。".replaceSpan(
                "*"
            ) {
                ColorSpan(
                    "#dd3535"
                )
            })
        // A vertical list with a single item type; each bind splits the name, formats the amount,
        // sets the open-account button and applies a color and icon theme picked by the item id.
        mBind.qianbao.linear().setup {

            addType<ElectronicAccountIndex.Electronic> { R.layout.item_wallet }
            onBind {
                val item = getModel<ElectronicAccountIndex.Electronic>()
                val tvItemTopView = findView<TextView>(R.id.tvItemTopView)
                val tvItemBottomView = findView<TextView>(R.id.tvItemBottomView)
                val ivItemIcon = findView<ImageView>(R.id.ivItemIcon)
                val ivItemName = findView<TextView>(R.id.ivItemName)
                val ivItemTips = findView<TextView>(R.id.ivItemTips)
                val ivItemGoAccount = findView<TextView>(R.id.ivItemGoAccount)
                val tvItemAmount = findView<TextView>(R.id.tvItemAmount)
                val ivItemArrow = findView<ImageView>(R.id.ivItemArrow)
                val ivItemAmountArrow = findView<ImageView>(R.id.ivItemAmountArrow)
                // The name is split at the first full-width "（": for "A钱包（说明）", name becomes "A钱包"
                // and tips becomes "说明" with both full-width brackets removed; a name without "（"
                // is used whole and the tips view is hidden.
                var name = ""
                var tips = ""
                if (item.name.getOrEmpty().contains("（")) {
                    name = item.name.getOrEmpty().substring(
                        0,
                        item.name.getOrEmpty().indexOf("（")
                    )

                    tips = item.name.getOrEmpty().substring(
                        item.name.getOrEmpty().indexOf("（"),
                        item.name.getOrEmpty().length
                    ).replace("（", "").replace("）", "")

                    ivItemTips.visible()

                } else {
                    name = item.name.getOrEmpty()
                    ivItemTips.gone()
                }

                // tips is set even on the hidden branch, where it is empty, so a recycled row
                // never keeps the previous item's tip text.
                ivItemName.setText(name)
                ivItemTips.setText(tips)

                // An empty or non-numeric amount hides the amount text with INVISIBLE, which keeps
                // its layout space, and shows the arrow in its place; a numeric amount does the
                // reverse.
                if (item.amount.isEmpty() || item.amount.toDoubleOrNull() == null) {
                    tvItemAmount.inVisible()
                    ivItemAmountArrow.visible()
                } else {
                    // "%,.2f" groups thousands and rounds to two decimals using the default
                    // locale: "1234.5" becomes "1,234.50", shown as "¥1,234.50" with only the "¥"
                    // set to 14dp (AbsoluteSizeSpan with dip = true).
                    val amount = String.format("%,.2f", item.amount.toDouble())

                    val replaceAmount = "¥" + amount

                    tvItemAmount.text = replaceAmount.replaceSpan("¥") {
                        AbsoluteSizeSpan(
                            14,
                            true
                        )
                    }
                    tvItemAmount.visible()
                    ivItemAmountArrow.inVisible()
                }

                // The button text is reset on every bind because the id "9" branch below may
                // replace it with a review-status message, and rows are reused.
                ivItemGoAccount.setText("去开户")
                // Only isOpen == 1 hides the open-account button; every other value, including the
                // review states 2 and 3 used by id "9", keeps it visible.
                when (item.isOpen) {
                    1 -> {
                        ivItemGoAccount.inVisible()

                    }

                    else -> {
                        ivItemGoAccount.visible()
                    }
                }

                // These defaults match the id "0" theme and stay in effect for any id the when
                // below does not list, such as "2".
                var topViewcolor = "#1ADC791F"
                var bottomViewcolor = "#DC791F"

                // The id picks the icon, arrow image and a pair of colors; the top color is a
                // translucent form of the bottom color, which is also used for the text.
                when (item.id) {
                    "0" -> {//A钱包
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_a)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_a_arrow)
                        topViewcolor = "#1ADC791F"
                        bottomViewcolor = "#DC791F"
                    }

                    "1", "5" -> {//杉德
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_sande)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_sande_arrow)
                        topViewcolor = "#1A0F357B"
                        bottomViewcolor = "#0F357B"
                    }

                    "3", "7" -> {//易宝Q钱包
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_yibao_q)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_yibao_q_arrow)
                        topViewcolor = "#1A59A321"
                        bottomViewcolor = "#59A321"
                    }

                    "4", "6" -> {//易宝Z钱包
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_yibao_z)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_yibao_z_arrow)
                        topViewcolor = "#1A479ED3"
                        bottomViewcolor = "#479ED3"
                    }

                    "8" -> {//汇付Q钱包
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_huifu_q)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_huifu_q_arrow)
                        topViewcolor = "#1A9949FF"
                        bottomViewcolor = "#9949FF"
                    }

                    "9" -> {//快付Q钱包
                        // For id "9" the button shows the review state: 2 means under review and 3
                        // means rejected; other isOpen values keep the text "去开户" set above.
                        if (item.isOpen == 2) {
                            ivItemGoAccount.setText("审核中")
                        } else if (item.isOpen == 3) {
                            ivItemGoAccount.setText("审核未通过，开户失败")
                        }
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_kuaifu_q)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_kuaifu_q_arrow)
                        topViewcolor = "#1AB44A50"
                        bottomViewcolor = "#B44A50"
                    }

                    "10" -> {//B钱包
                        ivItemIcon.setImageResource(R.drawable.ic_wallet_b)
                        ivItemArrow.setImageResource(R.drawable.ic_wallet_b_arrow)
                        topViewcolor = "#1A478C8C"
                        bottomViewcolor = "#478C8C"
                    }
                }

                //顶部变色
                var background = tvItemTopView.shapeBackground2(
                    radii = floatArrayOf(20.dp.toFloat(), 20.dp.toFloat(), 20.dp.toFloat(), 20.dp.toFloat(), 0f, 0f, 0f, 0f),
                    solidColor = Color.parseColor(topViewcolor)
                )
                // The top view gets the first four radii, and the bottom view below gets the last
                // four, so the two views together draw one card with 20dp rounded corners at both
                // ends.
                tvItemTopView.background = background
                //第二部分变色
                background = tvItemBottomView.shapeBackground2(
                    radii = floatArrayOf(0f, 0f, 0f, 0f, 20.dp.toFloat(), 20.dp.toFloat(), 20.dp.toFloat(), 20.dp.toFloat()),
                    solidColor = Color.parseColor(bottomViewcolor)
                )
                tvItemBottomView.background = background
                // The name, tips and button text all use the solid bottom color, so each card's
                // text matches its theme.
                ivItemName.setTextColor(Color.parseColor(bottomViewcolor))
                ivItemTips.setTextColor(Color.parseColor(bottomViewcolor))
                ivItemGoAccount.setTextColor(Color.parseColor(bottomViewcolor))

            }
            // Each tap reads the model of the tapped row; the target page depends on the id and,
            // for several ids, on isOpen and isPay.
            onClick(R.id.item_root) {

                val item = getModel<ElectronicAccountIndex.Electronic>()
                // An unopened account (isOpen other than 1) goes to applyUrl, the application
                // page; an opened one goes to loginUrl.
                var url = item.applyUrl
                if(item.isOpen == 1){
                    url = item.loginUrl
                }
                // Every branch appends the token saved under "token" (empty string if none is
                // stored) as a query parameter; several also add cardtide_t with the current time
                // from AppCommonExt.getCurTime.
                when (item.id) {
                    "1" ->//c钱包
                    {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("type", item.name)
                        // Only this id sends "type", the item name, together with a fixed
                        // "type_key", to WalletCWebViewActivity.
                        bundle.putString("type_key", "C钱包")
                        toStartActivity(WalletCWebViewActivity::class.java, bundle)
                    }

                    "2" -> {
                        val bundle = Bundle()


                        val token: String = UserDataStore.getData("token", "")
                        // Only id "2" puts a fixed H5 host and "#" route prefix in front of the
                        // item URL, so here the item URL is treated as a route path rather than a
                        // full address.
                        bundle.putString(
                            "url",
                            "https://h5.wallet-host.example/h5/#" + url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                        )
                        bundle.putString("type_key", "钱包")

                        toStartActivity(CommonWebActivity::class.java, bundle)

                    }


                    "3" ->// 易宝Q钱包
                    {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("title", item.name)
                        // Ids "3" and "7" both go to WalletDWebViewActivity with the item name as
                        // "title" and no "type_key".
                        toStartActivity(WalletDWebViewActivity::class.java, bundle)
                    }

                    "4" ->// 易宝Z钱包
                    {
                        // Only isOpen == 0 uses the titled page, which has type_key "标题钱包" and the
                        // item name as title; any other value, including 1, uses the untitled "钱包"
                        // page.
                        if (item.isOpen == 0) {//没有开户
                            val bundle = Bundle()

                            val token: String = UserDataStore.getData("token", "")
                            bundle.putString(
                                "url",
                                url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                            )
                            bundle.putString("type_key", "标题钱包")
                            bundle.putString("title", item.name)
                            toStartActivity(CommonWebActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            val token: String = UserDataStore.getData("token", "")
                            bundle.putString(
                                "url",
                                url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                            )
                            bundle.putString("type_key", "钱包")
                            toStartActivity(CommonWebActivity::class.java, bundle)
                        }
                    }

                    "5" ->// 杉德钱包
                    {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("type_key", "钱包")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }

                    "6" ->// 易宝Z钱包
                    {
                        // Same as id "4": the titled page only when isOpen is 0, the plain wallet
                        // page otherwise.
                        if (item.isOpen == 0) {//没有开户
                            val bundle = Bundle()

                            val token: String = UserDataStore.getData("token", "")
                            bundle.putString(
                                "url",
                                url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                            )
                            bundle.putString("type_key", "标题钱包")
                            bundle.putString("title", item.name)
                            toStartActivity(CommonWebActivity::class.java, bundle)
                        } else {
                            val bundle = Bundle()
                            val token: String = UserDataStore.getData("token", "")
                            bundle.putString(
                                "url",
                                url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                            )
                            bundle.putString("type_key", "钱包")
                            toStartActivity(CommonWebActivity::class.java, bundle)
                        }
                    }

                    "7" ->// 易宝Q钱包
                    {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("title", item.name)
                        toStartActivity(WalletDWebViewActivity::class.java, bundle)
                    }

                    "8" -> {// 汇付钱包
                        // Unpaid and unopened shows the opening-fee dialog, passing item.amount as
                        // the fee, instead of opening a page; the other three isPay/isOpen
                        // combinations open the "hui_pay" page, and only paid-but-unopened also
                        // passes a title.
                        if (item.isPay == 0) {
                            //没有支付，没开户
                            if (item.isOpen == 0) {
                                showHuiPayDialog(item.amount)
                            } else {
                                val bundle = Bundle()
                                val token: String = UserDataStore.getData("token", "")
                                bundle.putString(
                                    "url",
                                    url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                                )
                                bundle.putString("type_key", "hui_pay")
                                toStartActivity(
                                    CommonWebActivity::class.java,
                                    bundle
                                )
                            }
                        } else {
                            //已支付
                            if (item.isOpen == 0) {
                                val bundle = Bundle()
                                val token: String = UserDataStore.getData("token", "")
                                bundle.putString(
                                    "url",
                                    url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                                )
                                bundle.putString("type_key", "hui_pay")
                                bundle.putString("title", item.name.getOrEmpty())
                                toStartActivity(
                                    CommonWebActivity::class.java,
                                    bundle
                                )
                            } else {
                                val bundle = Bundle()
                                val token: String = UserDataStore.getData("token", "")
                                bundle.putString(
                                    "url",
                                    url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                                )
                                bundle.putString("type_key", "hui_pay")
                                toStartActivity(
                                    CommonWebActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }

                    "9" ->// 快付Q钱包
                    {
                        // isOpen 0 opens the titled application page, 2 and 3 only show a toast,
                        // and any other value, such as 1, opens the account's login page.
                        when (item.isOpen) {
                            0 -> {//没有开户
                                val bundle = Bundle()
                                val token: String = UserDataStore.getData("token", "")
                                bundle.putString(
                                    "url",
                                    url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                                )
                                bundle.putString("type_key", "标题钱包")
                                bundle.putString("title", item.name)
                                toStartActivity(
                                    CommonWebActivity::class.java,
                                    bundle
                                )
                            }

                            2 -> {//审核中
                                toast("开户审核中,请等待")
                            }

                            3 -> {//开户未通过
                                toast("审核未通过，开户失败,请联系人工客服")
                            }

                            else -> {//开户成功
                                val bundle = Bundle()
                                val token: String = UserDataStore.getData("token", "")
                                bundle.putString(
                                    "url",
                                    url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                                )
                                bundle.putString("type_key", "钱包")
                                toStartActivity(
                                    CommonWebActivity::class.java,
                                    bundle
                                )
                            }
                        }
                    }

                    "10" ->//B钱包
                    {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("type_key", "钱包")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }

                    else -> {
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString("url", url + "?token=" + token)
                        bundle.putString("type_key", "钱包")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }

                }
            }
        }



        // First load of the wallet list; mIsGetData is still false until this request succeeds or
        // fails.
        mViewModel.getElectronicAccountIndex()
    }
    /**
     * 申请权限
     */
    private fun requestNeedPermission(
        url: String,
        modelMame: String,
    ) {
        // On API 33 (TIRAMISU) and above, the fine-grained media permissions are requested
        // together with CAMERA; below it, CAMERA, RECORD_AUDIO and the legacy storage permissions
        // are requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            XXPermissions.with(this)
                // 申请单个权限 图片视频 音频权限
                .permission(
                    Permission.CAMERA,
                    Permission.READ_MEDIA_VIDEO,
                    Permission.READ_MEDIA_IMAGES,
                    Permission.READ_MEDIA_AUDIO
                )
                .request { grantedList, allGranted ->
                    if (allGranted) {
                        // Only when every requested permission is granted is the "hui_pay" page
                        // opened, with the token, a timestamp and modelMame as the title; a
                        // partial grant goes to the warning dialog.
                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString(
                            "url",
                            url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                        )
                        bundle.putString("type_key", "hui_pay")
                        bundle.putString("title", modelMame)
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    } else {

                        showWarningDialog()
                    }
                }
        } else {


            XXPermissions.with(this)
                // 申请单个权限 摄像头录音 读写SD卡权限
                .permission(
                    Permission.CAMERA,
                    Permission.RECORD_AUDIO,
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE
                )
                .request { grantedList, allGranted ->
                    if (allGranted) {

                        val bundle = Bundle()
                        val token: String = UserDataStore.getData("token", "")
                        bundle.putString(
                            "url",
                            url + "?token=" + token + "&cardtide_t=" + AppCommonExt.getCurTime()
                        )
                        bundle.putString("type_key", "hui_pay")
                        bundle.putString("title", modelMame)
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    } else {

                        showWarningDialog()
                    }
                }
        }
    }


    /**
     * 相机功能，文件存储功能，麦克风权 限未获取，提示用户手动打开
     */
    private fun showWarningDialog() {
        // show() returns the dialog, so the field is assigned only after it is on screen;
        // setCancelable(false) means back or an outside tap cannot close it, so one of the two
        // buttons must be pressed.
        dialog = AlertDialog.Builder(this).setTitle("权限申请提示").setMessage(
            "开户需要上传身份证件以及人脸校验，访问相册权限，文件存储权限，以及开启相机和麦克风权限," +
                    "请前往设置->应用->权限中打开相关权限。"
        ).setPositiveButton("确定") { _, _ ->
            if (dialog != null) {
                dialog!!.dismiss()
            }
            // The confirm button dismisses the dialog first and then sends the user to this app's
            // system settings page to grant the permissions by hand.
            enterSettingActivity()
        }.setNegativeButton("取消") { _, _ ->
            if (dialog != null) {
                dialog!!.dismiss()
            }
        }.setCancelable(false).show()
    }


    /**
     * 进入系统设置界面
     */
    private fun enterSettingActivity() {
        // Opens the system app-details screen for this package; the resolveActivity check skips
        // startActivity when nothing can handle the intent, which would otherwise throw
        // ActivityNotFoundException.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", applicationContext.packageName, null)
        intent.setData(uri)
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivity(intent)
        }
    }

    /**
     * Holds the fee from the most recently confirmed fee dialog; it is written when the user taps
     * the positive button.
     */
    private var mOpeningFee: String = ""


    /**
     * The positive button starts a chain of steps: a loading dialog, getHuiPayOrderId, then the
     * huiPayOrderIdData observer submits the order, and huiPayOrderData closes the loading dialog
     * and opens the returned URL. A failure of either request closes the loading dialog in
     * onRequestError.
     */
    fun showHuiPayDialog(openingFee: String) {
        CardConfirmDialog()
            .title("续费提醒")
            .message(
                "尊敬的客户您好，为了保障您能正常使用汇付钱包，请提前缴纳钱包开户费用" + openingFee + "元，该费用为汇付收取。"
            )
            .positive(getResString(R.string.wallet_go_renewal))
            .negative(getResString(R.string.common_i_know))
            .positiveClick {
                showLoadingExt(this@WalletActivity, "加载中，请稍后...")
                mOpeningFee = openingFee
                mViewModel.getHuiPayOrderId()
            }
            .show(supportFragmentManager)
    }


    /**
     * Registers the LiveData observers that turn view-model results into UI updates and the next
     * steps of the fee-payment chain.
     */
    override fun onRequestSuccess() {

        // Every account refresh, including the one started in each onResume, is saved through
        // SaveMyUserData.
        mViewModel.getAccountData.observe(this) {
            //保存用户数据
            SaveMyUserData.saveMyUSerData(it)


        }

        // An empty electronic list changes neither the list nor the total, so whatever was shown
        // before stays on screen.
        mViewModel.getElectronicAccountIndexData.observe(this) {


            mIsGetData = true
            if (it.electronic.isEmpty()) {//账号为空

            } else {
                mBind.qianbao.setModels(it.electronic)

                // 计算金额总数
                var amount = 0.0
                // The total counts only opened accounts (isOpen == 1); empty amounts are skipped
                // and unparseable ones are logged and skipped. For opened "100.5" and "abc" plus
                // unopened "50", the total is 100.5, shown as "¥100.50".
                for (element in it.electronic) {
                    if (element.isOpen == 1) {
                        try {
                            if (element.amount != "") {
                                amount += element.amount.toDouble()
                            }
                        } catch (e: Exception) {

                            logI(e.toString(), "wallet")
                        }
                    }
                }
                val allAmount = String.format("%,.2f", amount)


                val replaceAmount = "¥" + allAmount

                // The total uses the same format as the row amounts, but its "¥" is set to 20dp.
                mBind.walletMoneyAllNum.text = replaceAmount.replaceSpan("¥") {
                    AbsoluteSizeSpan(
                        20,
                        true
                    )
                }

            }
        }

        mViewModel.huiPayOrderIdData.observe(this) {
            // The order id from the first step is submitted at once with a fixed payType, which is
            // the second request in the fee chain.
            mViewModel.submitHuiPayOpenOrder(it.orderId, payType = "140")
        }

        // The submit result is used directly as a page URL; the loading dialog shown by the fee
        // dialog is closed before the page opens.
        mViewModel.huiPayOrderData.observe(this) {
            dismissLoadingExt(this)
            val bundle = Bundle()
            bundle.putString("url", it)
            bundle.putString("type_key", "hui_pay_open_account_fee")
            toStartActivity(CommonWebActivity::class.java, bundle)
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 error is handled as an expired login: the login screen is started, but this
        // activity stays open and the error message is still shown as a toast.
        if (loadStatus.errorCode == 401) {//登录过期，跳到登录页面
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)

        // requestCode is the request path. A failed index request still sets mIsGetData so
        // onResume will retry it, and a failed order or order-submit request closes the loading
        // dialog left open by the fee flow.
        when (loadStatus.requestCode) {
            "pay/wallet_account/index" -> {
                mIsGetData = true
            }

            "pay/wallet_account/order" -> {
                dismissLoadingExt(this)
            }

            "pay/wallet_account/ordersubmit" -> {
                dismissLoadingExt(this)
            }
            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Account data is fetched on every resume; the wallet index is fetched again only after
        // the first index request has finished, so returning from a wallet page refreshes the
        // balances.
        mViewModel.getAccount()

        if (mIsGetData) {
            mViewModel.getElectronicAccountIndex()
        }
        // Sets a white navigation bar and light status-bar icons, and pads flTitle below the
        // status bar; this runs on each resume so the bar style is applied again after returning
        // from another activity.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(false, 0.2f).titleBar(mBind.flTitle).init()
    }


    override fun onDestroy() {
        super.onDestroy()

        // Closes the permission warning if it is still showing, so its window is not left attached
        // to the destroyed activity.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }

}
