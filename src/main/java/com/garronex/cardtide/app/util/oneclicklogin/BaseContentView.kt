/*
 * Builds the custom content view for the RichAuth authorization page. It inflates the given
 * layout, wires the back arrow and the other-way button to close the page, and sets the carrier
 * notice from the operator type. The layout must contain all three referenced ids.
 */
package com.garronex.cardtide.app.util.oneclicklogin

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.garronex.cardtide.R
import com.rich.oauth.core.RichAuth
import com.rich.oauth.util.RichLogUtil

/**
 * 授权页面控件定义
 */
class BaseContentView(private val mContext: Context) {
    fun getContentView(resId: Int): View {
        val rl = RelativeLayout(mContext)
        val rlLP = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        rl.layoutParams = rlLP

        // rl only supplies layout params for inflation and is not the parent of the result. The
        // layout's root must be a RelativeLayout, or the cast throws.
        val view = LayoutInflater.from(mContext).inflate(resId, rl, false) as RelativeLayout
        val backView = view.findViewById<ImageView>(R.id.cmcc_ouath_navi_return)
        backView.setOnClickListener {
            RichLogUtil.e("退出页面")
            RichAuth.getInstance().closeOauthPage()
        }
        val textView = view.findViewById<TextView>(R.id.cmcc_ouath_state_text)
        val operatorType = RichAuth.getInstance().getOperatorType(mContext)
        // Operator types other than 1, 2 or 3 leave the layout's own text unchanged.
        when (operatorType) {
            "1" -> textView.text = "手机认证服务由中国移动提供"
            "2" -> textView.text = "手机认证服务由中国联通提供"
            "3" -> textView.text = "手机认证服务由中国电信提供"
        }

        //其他方式按钮
        val otherWay = view.findViewById<View>(R.id.cmcc_ouath_other_way)
        otherWay.setOnClickListener {
            RichLogUtil.e("退出页面")
            RichAuth.getInstance().closeOauthPage()
        }
        return view
    }
}
