/*
 * Bottom-sheet popup with a description text that scrolls inside its own view and a back icon that
 * closes it; onCreate binds the layout named by getImplLayoutId and wires both.
 */
package com.garronex.cardtide.app.widget.popup.team

import android.content.Context
import android.text.method.ScrollingMovementMethod
import com.lxj.xpopup.core.BottomPopupView
import com.garronex.cardtide.R
import com.garronex.cardtide.databinding.TeamPwdMarkPopupBinding
import my.ktx.helper.ext.clickNoRepeat

class TeamPwdMarkPopup(context: Context) : BottomPopupView(context) {

    private lateinit var mBind: TeamPwdMarkPopupBinding

    override fun onCreate() {
        super.onCreate()
        mBind = TeamPwdMarkPopupBinding.bind(popupImplView)
        // Lets tvDescribe scroll text longer than its height without a surrounding ScrollView.
        mBind.tvDescribe.movementMethod = ScrollingMovementMethod.getInstance()
        mBind.ivBack.clickNoRepeat {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int = R.layout.team_pwd_mark_popup
}
