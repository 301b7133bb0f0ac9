/*
 * Base for dialog fragments that inflate one fixed layout and size their window from a
 * DialogConfig. onCreate applies the no-title style, onCreateView inflates layoutRes and hands the
 * root to preView, and onStart, once the dialog window exists, applies the cancel rules, gravity
 * and width and height. Every step reads config() afresh, so a subclass that overrides it changes
 * all of them.
 */
package com.garronex.cardtide.app.widget.dialog

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment(private val layoutRes: Int) : DialogFragment() {

    /**
     * Default settings returned by config(); unused when a subclass overrides config().
     */
    private val dialogConfig: DialogConfig = DialogConfig()

    /**
     * Runs on the freshly inflated root before the fragment receives it, so views bound here are
     * ready when the dialog shows.
     */
    abstract fun preView(rootView: View)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it does not apply to it.
        setStyle(STYLE_NO_TITLE, config().style)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(layoutRes, container,false).apply {
            preView(this)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(config().dismissOnTouchOutside)
        dialog?.setCancelable(config().dismissOnBackPressed)
        dialog?.window?.run {
            setGravity(config().gravity)
            // 0 wraps the content, 1 fills the parent, anything else is a fraction of the screen size
            setLayout(
                when {
                    config().width == 0f -> WindowManager.LayoutParams.WRAP_CONTENT
                    config().width == 1f -> WindowManager.LayoutParams.MATCH_PARENT
                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        (windowManager.currentWindowMetrics.bounds.width() * config().width).toInt()
                    }else{
                        // Before API 30 the screen size comes from the display metrics; for
                        // example, width 0.8 on a 1080-pixel screen gives 864 pixels.
                        val width = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        windowManager.defaultDisplay.getMetrics(width)
                        (width.widthPixels * config().width).toInt()
                    }
                },
                when {
                    config().height == 0f -> WindowManager.LayoutParams.WRAP_CONTENT
                    config().height == 1f -> WindowManager.LayoutParams.MATCH_PARENT
                    else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                        (windowManager.currentWindowMetrics.bounds.height()* config().height).toInt()
                    }else{
                        val height = DisplayMetrics()
                        @Suppress("DEPRECATION")
                        windowManager.defaultDisplay.getMetrics(height)
                        (height.heightPixels * config().height).toInt()
                    }
                }
            )
        }

    }

    open fun config(): DialogConfig = dialogConfig
    fun show(manager: FragmentManager) {
        // Uses the concrete subclass's simple name as the fragment tag.
        show(manager, this::class.java.simpleName)
    }

}
