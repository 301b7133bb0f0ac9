/*
 * A bottom sheet that shares one link. The constructor inflates the layout and wires four text
 * buttons through a single setOnclickNoRepeat handler. Each share target first checks through
 * PackageManager that the matching app package is installed; if it is not, it shows a toast and
 * stops. Otherwise it passes the url, title, description and thumbnail, with a SHARE_MEDIA target,
 * to UmShareTools.shareUrl. The copy button only copies shareUrl. None of these handlers dismisses
 * the sheet.
 */
package com.garronex.cardtide.app.widget.dialog

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.app.util.umshare.UmShareTools
import com.umeng.socialize.bean.SHARE_MEDIA

import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast

/**
 * 分享底部
 */
class ShareBottomSheetDialog (
    private val mContext: AppCompatActivity,
    private val shareUrl : String,
    private val shareTitle : String,
    private val shareDesc : String,
    private val shareThumb : String,
    ) : BottomSheetDialog(mContext) {

    /**
     * The content view is set during construction, so a caller can call show right after creating
     * the sheet. The layout is inflated with a null parent because the dialog has no view
     * hierarchy yet.
     */
    init{
        val view = LayoutInflater.from(context).inflate(R.layout.share_dialog_layout, null)
        setContentView(view)
        setupClickListeners(view)
    }

    private fun setupClickListeners(view: View) {
        // 设置点击监听器
        val wechatText = view.findViewById<TextView>(R.id.wechat_text)
        val pyqText = view.findViewById<TextView>(R.id.pyq_text)
        val qqText = view.findViewById<TextView>(R.id.qq_text)
        val copyText = view.findViewById<TextView>(R.id.copy_text)

        setOnclickNoRepeat(wechatText, pyqText, qqText, copyText) {
            // One shared handler picks the branch by comparing the clicked view's id with each
            // button's id.
            when (it.id) {
                // 微信按钮点击事件
                wechatText.id -> {
                    // return@setOnclickNoRepeat leaves only this click lambda, which skips the
                    // share call for this tap.
                    if (!isQQInstalled("com.tencent.mm")) {
                        toast("请先安装微信")
                        return@setOnclickNoRepeat
                    }
                    UmShareTools.shareUrl(mContext, shareUrl, shareTitle, shareDesc, shareThumb, SHARE_MEDIA.WEIXIN)
                }

                // 朋友圈按钮点击事件
                pyqText.id -> {
                    if (!isQQInstalled("com.tencent.mm")) {
                        toast("请先安装微信")
                        return@setOnclickNoRepeat
                    }
                    // The same install check as the button above, with the target
                    // SHARE_MEDIA.WEIXIN_CIRCLE instead.
                    UmShareTools.shareUrl(mContext, shareUrl,shareTitle, shareDesc, shareThumb, SHARE_MEDIA.WEIXIN_CIRCLE)
                }

                // QQ按钮点击事件
                qqText.id -> {
                    // The QQ target checks a different package name from the two buttons above.
                    if (!isQQInstalled("com.tencent.mobileqq")) {
                        toast("请先安装QQ")
                        return@setOnclickNoRepeat
                    }
                    UmShareTools.shareUrl(mContext, shareUrl,shareTitle, shareDesc, shareThumb, SHARE_MEDIA.QQ)
                }

                // 复制链接按钮点击事件
                copyText.id -> {
                    // Copying needs no installed app, so this branch has no package check.
                    Tools.copyText(shareUrl)
                }
            }
        }
    }

    /**
     * 检查是否安装指定包名的 App
     */
    private fun isQQInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package it cannot find, and that
        // exception is turned into false. Any other exception is not caught here.
        try {
            mContext.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }
}
