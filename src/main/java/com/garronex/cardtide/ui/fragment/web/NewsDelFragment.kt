/*
 * Shows a web page under a toolbar whose right button opens a confirm popup with a title and copy
 * text, and copies that text to the clipboard on confirm. Both strings come from the fragment
 * arguments under "title" and "copy", which getInstance supplies. onViewCreated inflates the
 * toolbar layout into the root view, and the toolbar's back action finishes the host activity. The
 * view model is fetched later, in onActivityCreated.
 */
package com.garronex.cardtide.ui.fragment.web

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.garronex.cardtide.app.ext.AppCommonExt
import com.garronex.cardtide.app.widget.CustomToolBar
import com.garronex.cardtide.ui.model.TitleViewModel

import my.ktx.helper.ext.toast

class NewsDelFragment : BaseWebViewFragment() {
    //region Companion
    companion object {
        /**
         * Arguments must be set here, before the fragment is attached, because onViewCreated reads
         * "title" and "copy" from them.
         */
        fun getInstance(bundle: Bundle): NewsDelFragment {
            val fragment = NewsDelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
    //endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private var mCustomToolBar: CustomToolBar? = null

    private var viewModel: TitleViewModel? = null

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class's root view must be a LinearLayout; any other type makes this cast throw
        // ClassCastException.
        view as LinearLayout
        // Attaching to the root appends the toolbar layout inside it, which is what lets
        // findViewById find customToolBar below.
        LayoutInflater.from(context).inflate(com.garronex.cardtide.R.layout.fragment_title, view, true)
        super.onViewCreated(view, savedInstanceState)
        // Kept as var so that an empty title can be replaced by the page title when the button is
        // tapped.
        var title = arguments?.getString("title")
        var copyText = arguments?.getString("copy")
        mCustomToolBar = view.findViewById(com.garronex.cardtide.R.id.customToolBar)
        mCustomToolBar?.let {
            with(AppCommonExt) {
                it.initCtBack("详情") {
                    requireActivity().finish() }
            }
        }
        mCustomToolBar?.toolBarRight?.visibility = View.VISIBLE
        mCustomToolBar?.toolBarRight?.setOnClickListener {
            // This runs on each tap, so webTitle reflects whatever page has loaded by then.
            if (title.equals(""))title=webTitle
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "温馨提示",
                    "${title}\n${copyText}",
                    "关闭",
                    "复制链接",
                    object : OnConfirmListener  {
                        override fun onConfirm() {
                            val clipboard = activity?.getSystemService(
                                Context.CLIPBOARD_SERVICE
                            ) as ClipboardManager
                            // Copies exactly the text shown in the popup: the title, a newline,
                            // then the copy text.
                            val clip = ClipData.newPlainText("Label", "${title}\n${copyText}")
                            clipboard.setPrimaryClip(clip)
                            toast("复制成功")
                        }
                    },
                    {

                    },
                    false, com.garronex.cardtide.R.layout.pop_confirm_currency
                ).show()
        }

    }
    //endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
    }
}
