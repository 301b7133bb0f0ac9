/*
 * Gives LoadSir the loading layout and swallows reload taps made while it shows.
 */
package my.ktx.helper.widget.state

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import my.ktx.helper.R

/**
 * 开发者可自定义加载状态回调
 */
class BaseLoadingCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.layout_loading_ui
    }

    /**
     * Returning true consumes the tap, so LoadSir skips the registered reload listener.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
