/*
 * Gives LoadSir the layout for the not-logged-in state.
 */
package my.ktx.helper.widget.state

import com.kingja.loadsir.callback.Callback
import my.ktx.helper.R

/**
 * 开发者可自定义加载状态回调
 */
class BaseUnLoginCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_no_login
    }
}
