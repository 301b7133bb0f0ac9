/*
 * Shows a full-screen popup with a rounded image that the user can long-press to save into the
 * device album. onCreate wires up the handlers: a tap on the root text dismisses the popup. A long
 * press starts a coroutine that draws the ImageView into an ARGB_8888 bitmap and passes it to
 * saveToAlbum. The bitmap size comes from the view's current width and height, or from an
 * unspecified measure pass when either is zero.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lxj.xpopup.impl.FullScreenPopupView
import com.garronex.cardtide.R

import kotlinx.coroutines.launch

import java.io.IOException

import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.getDp
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.saveToAlbum
import my.ktx.helper.ext.toast

/**
 * 自定义全屏弹窗二维码
 */
class CodeFullScreenPopup(context: Context) : FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_screen_full_code
    }

    override fun onCreate() {
        super.onCreate()
        val tvRoot = findViewById<TextView>(R.id.tvRoot)
        val tvSaveImg = findViewById<TextView>(R.id.tvSaveImg)
        val appCodImg = findViewById<ImageView>(R.id.appCodImg)
        tvRoot.clickNoRepeat {
            dismiss()
        }
        tvSaveImg.text = "长按图片保存到相册"
        val resUrl = R.drawable.ic_download
        // The image is a local drawable resource id, loaded through Glide with 10dp rounded
        // corners applied by the transform.
        Glide.with(this).load(resUrl).transform(RoundedCorners(getDp(10))).into(appCodImg)
        appCodImg.setOnLongClickListener {
            // The save work runs in a coroutine bound to the popup's lifecycle, so the listener
            // itself returns at once.
            lifecycleScope.launch {
                var w = appCodImg.width
                var h = appCodImg.height

                // 2. 如果提前拿不到（如 WRAP_CONTENT），强制测量
                if (w <= 0 || h <= 0) {
                    logI("size is unknown, maybe wrap_content, will measure", "saveViewAsBitmap")
                    // An UNSPECIFIED spec with size 0 sets no limit, so the view reports the size
                    // its content asks for.
                    val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    appCodImg.measure(widthSpec, heightSpec)
                    // measure 完后，measuredWidth/Height 才是填充后的尺寸
                    w = appCodImg.measuredWidth
                    h = appCodImg.measuredHeight
                }

                logI("view size is w $w h $h", "saveViewAsBitmap")

                // 3. 最终校验，如果还是 0，提示保存失败
                if (w <= 0 || h <= 0) {
                    logI("invalid size, do nothing, return null", "saveViewAsBitmap")
                    toast("保存失败")
                }

                // 4. 创建 Bitmap
                val returnedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(returnedBitmap)

                // 5. 确保 View 布局已完成 (Layout)
                if (appCodImg.right > 0 && appCodImg.bottom > 0) {
                    // 如果 View 已经在屏幕上，使用当前的位置
                    appCodImg.layout(
                        appCodImg.left, appCodImg.top, appCodImg.right, appCodImg.bottom
                    )
                    appCodImg.draw(canvas)
                } else {
                    // 如果 View 还没布局，手动布局到 0,0 开始
                    // 注意：这里需要用测量出来的精确尺寸
                    appCodImg.layout(0, 0, w, h)
                    appCodImg.draw(canvas)
                }
                try {
                    // The image is written under the fixed file name cardtide_code.png, and only
                    // an IOException is turned into the failure toast.
                    val saved = returnedBitmap.saveToAlbum(getAppContext(), "cardtide_code.png", null)
                    logI("已保存=========$saved", "saveViewAsBitmap")
                    toast("已保存到相册")
                } catch (e: IOException) {
                    toast("保存失败")
                }
            }
            // Returning true consumes the long press.
            true
        }
    }
}
