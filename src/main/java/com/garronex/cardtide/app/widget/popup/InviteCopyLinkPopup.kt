/*
 * A centred dialog that previews an invite link and copies it when confirmed. The preview shows
 * mPathUrl with its query removed, while Confirm copies linkUrl, a separate argument, so the
 * displayed text and the copied text can differ.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.app.util.Tools
import com.garronex.cardtide.databinding.PopupInviteCopyLinkBinding

import my.ktx.helper.ext.clickNoRepeat

class InviteCopyLinkPopup(context: Context,private var mPathUrl:String,private val linkUrl:String) : CenterPopupView(context) {

    private lateinit var mBind: PopupInviteCopyLinkBinding

    override fun onCreate() {
        super.onCreate()

        mBind = PopupInviteCopyLinkBinding.bind(popupImplView)

        // Only the preview is trimmed; the copied value is passed on unchanged.
        mBind.tvLinkCopyLink.text = removeQueryPart(mPathUrl)

        mBind.btnCancelCopyLink.clickNoRepeat {
            dismiss()
        }

        mBind.btnConfirmCopyLink.clickNoRepeat {
            Tools.copyText(linkUrl)
            dismiss()
        }
    }

    /**
     * Everything from the first '?' onward is cut: "a/b?c=1&d=2" becomes "a/b". A string with no
     * '?' comes back unchanged.
     */
    private fun removeQueryPart(url: String): String {
        val queryIndex = url.indexOf('?')
        return if (queryIndex != -1) url.substring(0, queryIndex) else url
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite_copy_link
    }
}
