/*
 * Shows the user's invite card and lets them spread a registration link built from the stored
 * invite code. onCreate reads the code from the launching intent and the nickname and avatar from
 * UserDataStore, then initView fills the card and renders the link as a QR code. onBindViewClick
 * shares that link through UmShareTools after checking that the target app's package exists,
 * copies it, or calls downloadCode, which draws the card container into a bitmap and saves it to
 * the album. imhUrl is the one value shared by the QR code, both share paths and the copy action.
 */
package com.garronex.cardtide.ui.activity.invite

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.api.NetUrl
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.ext.getNetUrl
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.umshare.UmShareTools
import com.garronex.cardtide.databinding.ActivityInstantlyInviteBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.saveToAlbum
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.util.UserDataStore
import java.io.IOException
import java.util.Hashtable
import kotlinx.coroutines.launch

class InstantlyInviteActivity : BaseViewActivity<InviteViewModel, ActivityInstantlyInviteBinding>() {
    /**
     * Built once, when the property initializer runs, from the h5 base URL plus the invite code
     * held in UserDataStore. The QR code, both shares and the copy all read this string, so it
     * does not follow later changes to the stored code.
     */
    private var imhUrl = NetUrl.h5_URL + "pages/login/register?invite_code=" + UserDataStore.getData("inviteCode","")
    /**
     * Shown on the card; it comes from the intent extra and falls back to empty when the extra is
     * absent.
     */
    private var inviteCode = ""
    private var inViteName = ""
    private var inViteAvatar = ""

    override fun showToolBar(): Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        // These fields are filled before super.onCreate so that any view setup the base class runs
        // during that call already sees them.
        inviteCode = intent.getStringExtra("inviteCode") ?: ""
        inViteName = UserDataStore.getData("nickname","")
        inViteAvatar = UserDataStore.getData("avatar","")
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.tvInviteCode.text = inviteCode.getOrEmpty()
        mBind.tvUserName.text = inViteName.getOrEmpty()
        Glide.with(this).load(inViteAvatar.getNetUrl()).placeholder(R.drawable.ct_ic_head_img_temp).into(mBind.ivAvatar)
        // Requests a 300 by 300 matrix with UTF-8 text and error correction level H. Because
        // margin is empty, the quiet zone is zero.
        createQRCodeBitmap(imhUrl, 300, 300, "UTF-8", "H", "", mBind.flInviteFriendsCodeImg)

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // setOnclickNoRepeat sends all five views to one handler, which branches on the clicked
        // view's id.
        setOnclickNoRepeat(mBind.ivBack, mBind.ivWechat, mBind.ivQq, mBind.ivCopy, mBind.ivDownload) {
            when (it.id) {
                R.id.ivBack -> finish()
                R.id.ivWechat -> {
                    // Each share first probes the package of the target app. If it is absent, a
                    // toast is shown and the lambda returns early, so no share call is made.
                    if (!isQQInstalled(this@InstantlyInviteActivity, "com.tencent.mm")) {
                        toast("请先安装微信")
                        return@setOnclickNoRepeat
                    }
                    UmShareTools.shareUrl(
                        this@InstantlyInviteActivity,
                        imhUrl,
                        "邀请注册","邀请注册卡潮APP",R.drawable.one_key_logo,SHARE_MEDIA.WEIXIN)

                }

                R.id.ivQq -> {
                    if (!isQQInstalled(this@InstantlyInviteActivity, "com.tencent.mobileqq")) {
                        toast("请先安装QQ")
                        return@setOnclickNoRepeat
                    }
                    UmShareTools.shareUrl(
                        this@InstantlyInviteActivity,
                        imhUrl,
                        "邀请注册","邀请注册卡潮APP",R.drawable.one_key_logo,SHARE_MEDIA.QQ)

                }

                R.id.ivCopy -> {
                    Tools.copyText(imhUrl)
                }

                R.id.ivDownload -> {
                    downloadCode()
                }
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package has the given name, and that
     * maps to false. A normal return maps to true.
     */
    private fun isQQInstalled(context: Context, packageName: String): Boolean {
        try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Renders the clImg container into an ARGB_8888 bitmap and saves it to the album, with a toast
     * for success or failure.
     */
    private fun downloadCode() {
        this@InstantlyInviteActivity.lifecycleScope.launch {
            var width: Int = mBind.clImg.getWidth()
            var height: Int = mBind.clImg.getHeight()
            // A zero width or height means the view has not been laid out yet. It is then measured
            // with UNSPECIFIED specs to get the size its content wants.
            if (width <= 0 || height <= 0) {
                logI("size is unknown, maybe wrap_content, will measure","saveViewAsBitmap")
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                mBind.clImg.measure(widthMeasureSpec, heightMeasureSpec)
                width = mBind.clImg.measuredWidth
                height = mBind.clImg.measuredHeight
            }
            logI("view size is w $width h $height","saveViewAsBitmap")
            // If measuring still yields no size there is nothing to draw, and Bitmap.createBitmap
            // rejects a zero dimension, so the coroutine stops here.
            if (width <= 0 || height <= 0) {
                logI("invalid size, do nothing, return null","saveViewAsBitmap")
                toast("保存失败")
                return@launch
            }
            val bmp =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            // A view that already has positive right and bottom edges is laid out again at its
            // current bounds. Otherwise it is placed at the origin with the measured size, so draw
            // has valid bounds.
            if (mBind.clImg.getRight() > 0 && mBind.clImg.bottom > 0) {
                mBind.clImg.layout(
                    mBind.clImg.getLeft(),
                    mBind.clImg.top,
                    mBind.clImg.getRight(),
                    mBind.clImg.bottom
                )
                mBind.clImg.draw(c)
            } else {
                mBind.clImg.layout(0, 0, width, height)
                mBind.clImg.draw(c)
            }

            try {
                // The file name is "code" plus the current time plus ".png". Only IOException is
                // caught, and it leads to the failure toast.
                logI("已保存=========" + saveToAlbum(bmp, getAppContext(), "code" + AppCommonExt.getCurTime() + ".png"),"saveViewAsBitmap")
                toast("已保存到相册")
            } catch (e: IOException) {
                toast("保存失败")
            }
        }
    }

    private fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        character_set: String,
        error_correction_level: String,
        margin: String,
        imgView: ImageView
    ) {

        lifecycleScope.launch {
            if (width >= 0 && height >= 0) {
                try {
                    val hst = Hashtable<EncodeHintType, Any>()
                    if (!TextUtils.isEmpty(character_set))
                        hst[EncodeHintType.CHARACTER_SET] = character_set
                    if (!TextUtils.isEmpty(error_correction_level))
                        hst[EncodeHintType.ERROR_CORRECTION] = error_correction_level
                    // An empty margin falls back to "0", so the encoder adds no quiet zone around
                    // the modules.
                    if (!TextUtils.isEmpty(margin))
                        hst[EncodeHintType.MARGIN] = margin
                    else
                        hst[EncodeHintType.MARGIN] = "0"
                    val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)
                    // This is a row-major buffer, so the pixel at column x, row y sits at y *
                    // width + x. With width 300, the module at x 5, y 2 lands at index 605.
                    val pixels = IntArray(width * height)
                    // Set modules are drawn white, the rest in the teal background colour
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            if (bitMatrix.get(x, y)) {
                                pixels[y * width + x] = Color.WHITE
                            } else {
                                pixels[y * width + x] = 0xFF00CED0.toInt()
                            }
                        }
                    }
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    // The stride equals width because the buffer has no padding between rows.
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                    imgView.setImageBitmap(bitmap)
                    imgView.scaleType = ImageView.ScaleType.CENTER_CROP
                } catch (e: WriterException) {
                    // An encoding failure is only printed, and the ImageView keeps whatever image
                    // it had.
                    e.printStackTrace()
                }

            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Applied in onResume, so the bgffffff navigation bar colour and dark status-bar text are
        // set again each time the screen returns to the foreground.
        ImmersionBar.with(this).navigationBarColor(R.color.bgffffff).statusBarDarkFont(true,0.2f).init()
    }
}
