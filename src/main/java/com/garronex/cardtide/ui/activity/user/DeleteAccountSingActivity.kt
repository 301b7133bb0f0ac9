/*
 * Collects a handwritten signature for account deletion, saves it as a PNG, and uploads it through
 * the view model. The hosted file URL is then returned to the calling screen under the extra
 * "bitmapSing" with result code 1. The loading dialog opens before the save and upload and closes
 * in both the success and the failure callback.
 */
package com.garronex.cardtide.ui.activity.user

import android.os.Bundle
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.garronex.cardtide.R
import com.garronex.cardtide.app.base.BaseViewActivity
import com.garronex.cardtide.app.util.FileUtil
import com.garronex.cardtide.databinding.ActivityDeleteAccountSingBinding
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getOrEmpty
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.msg
import my.ktx.helper.ext.saveToAlbum
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toast

/**
 * 注销账号签字页面
 */
class DeleteAccountSingActivity : BaseViewActivity<DeleteAccountViewModel, ActivityDeleteAccountSingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        initPad()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.apply {
            //返回
            ivBack.setOnClickListener {
                finish()
            }
            //重写
            tvReset.setOnClickListener {
                signaturePad.clear()
            }
            //确定
            tvConfirm.clickNoRepeat {
                // An empty pad stops here, so nothing is saved or uploaded.
                if (signaturePad.isEmpty) {
                    toast("请在空白区域横向书写")
                    return@clickNoRepeat
                }
                // The transparent variant leaves out the pad background, so only the strokes are
                // kept.
                val bitmapSign = signaturePad.transparentSignatureBitmap
                showLoadingExt("正在上传签名...")
                // The current-millis suffix gives each confirm tap its own file name.
                val filePath = bitmapSign.saveToAlbum(appContext, "ct_sign"+ System.currentTimeMillis()+".png")
                uploadFile(filePath.toString())

            }
        }
    }

    private fun initPad() {
        mBind.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                //Event triggered when the pad is touched
            }

            override fun onSigned() {
                //Event triggered when the pad is signed
            }

            override fun onClear() {
                //Event triggered when the pad is cleared
            }
        })
    }

    /**
     * 上传文件
     */
    private fun uploadFile(filePath: String) {
        // The second lambda receives the raw response text and the third receives the failure.
        mViewModel.upload(filePath, {

        }, {
            // The response must be JSON of the form {"data":{"url":...}}, and that url is what
            // gets returned.
            val jo = JsonParser.parseString(it).asJsonObject
            val selectedEvidenceWayFileUrl = jo["data"].asJsonObject["url"].asString
            logE("文件上传成功,selectedEvidenceWayFileUrl=$selectedEvidenceWayFileUrl")
            // The local copy is deleted only after a successful upload, so a failed attempt leaves
            // it in place.
            FileUtil.deleteFile(filePath)
            dismissLoadingExt()
            // The launching intent is reused as the result intent.
            intent.putExtra("bitmapSing",selectedEvidenceWayFileUrl)
            setResult(1,intent)
            finish()

        }, {
            // On failure the page stays open, so the user can tap confirm again.
            dismissLoadingExt()
            toast(it.msg.getOrEmpty())
        })
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.bgffffff)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }


    override fun showToolBar(): Boolean = false
}
