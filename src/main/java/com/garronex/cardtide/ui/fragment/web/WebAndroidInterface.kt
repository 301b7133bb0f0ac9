/*
 * Bridges JavaScript in an AgentWeb page to the app. Pages can close the web view, read the stored
 * token, save a base64 image to the album and open the market list for a card code. WebView runs
 * these callbacks off the main thread, so UI and LiveData work is posted through a main-looper
 * Handler.
 */
package com.garronex.cardtide.ui.fragment.web

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.webkit.JavascriptInterface

import androidx.core.os.bundleOf

import com.just.agentweb.AgentWeb
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.ui.activity.market.MarketListActivity

import java.io.IOException

import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.CommLiveDataEvent
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.saveToAlbum
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.util.UserDataStore

class WebAndroidInterface(private val agent: AgentWeb, private val context: Context) {

    /**
     * Main-thread handler. LiveData.value and toasts must run on the main thread, so the calls
     * that touch them go through here.
     */
    private val deliver = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun finishWebView() {
        deliver.post {
            CommLiveDataEvent.closeWebView.value = true
        }
    }
    @JavascriptInterface
    fun clickProduct(idx:String){
        deliver.post {
            CommLiveDataEvent.closeWebView.value = true
        }
    }
    @JavascriptInterface
    fun getAppToken(): String = UserDataStore.getData("token", "")
    @JavascriptInterface
    fun toProductAlbumListByProductId(productId:String) {
        // Checked on the calling thread before anything is posted; when it reports true, the call
        // stops here.
        if (AppCommonExt.needRealNameAuth()) return
        deliver.post {
            if(productId.isNotEmpty()){
            }
        }
    }
    @JavascriptInterface
    fun toProductByProductId(productId:String){
        deliver.post {
            if(productId.isNotEmpty()){
            }
        }
    }

    //保存图片进相册
    @JavascriptInterface
    fun saveBase64Image(mBase64Image:String){
        deliver.post {
            if (mBase64Image.getOrEmpty().isNotEmpty()){
                // Only data-URL style input is handled. For example, "data:image/png;base64,AAAA"
                // splits into a header and "AAAA", and the second part is decoded. Input without
                // the marker is ignored.
                if (mBase64Image.contains("base64,")) {
                    val splitResult = mBase64Image?.split("base64,")
                    if (splitResult!!.size > 1) {
                        val base64Data = splitResult[1]
                        val decodedString: ByteArray = Base64.decode(base64Data, Base64.DEFAULT)
                        val decodedByte: Bitmap =
                            BitmapFactory.decodeByteArray(
                                decodedString,
                                0,
                                decodedString.size
                            )
                        //将bitmap保存到本地
                        try {
                            // Writes the bitmap under a fixed file name. Only IOException is
                            // caught, and it shows the failure toast.
                            logI("已保存=========" + decodedByte.saveToAlbum(getAppContext(), "huancang_music_show_off.png", null),"saveViewAsBitmap")
                            toast("已保存到相册")
                        } catch (e: IOException) {
                            toast("保存失败")
                        }
                    }
                }
            }
        }

    }



    @JavascriptInterface
    fun toChatRoomPage(){
        deliver.post {
        }
    }
    // 跳转市场行情
    @JavascriptInterface
    fun toMarketCardCode(cardCode:String) {
        deliver.post {
            // The card code reaches MarketListActivity under the key "mCardCode".
            toStartActivity(MarketListActivity::class.java,bundleOf(
                Pair("mCardCode", cardCode))
            )
        }
    }
}
