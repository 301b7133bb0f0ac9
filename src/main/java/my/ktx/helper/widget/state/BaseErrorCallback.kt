/*
 * Gives LoadSir the layout for the load-error state.
 */
package my.ktx.helper.widget.state

import com.kingja.loadsir.callback.Callback
import my.ktx.helper.R

/**
 * 开发者可自定义加载状态回调
 */
class BaseErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_error
    }
}
