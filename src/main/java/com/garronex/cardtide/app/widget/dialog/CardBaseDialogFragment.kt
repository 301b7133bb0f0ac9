/*
 * Same dialog base as BaseDialogFragment, but it takes its style, cancel rules, gravity and size
 * from a CardDialogConfig. The layout is inflated in onCreateView and passed to preView for
 * binding, and the window is sized in onStart, when it exists. Overriding config() swaps the
 * settings for every step, since each one calls it again rather than caching it.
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

abstract class CardBaseDialogFragment(private val layoutRes: Int) : DialogFragment() {

    /**
     * Default settings, used only while config() is not overridden.
     */
    private val dialogConfig: CardDialogConfig = CardDialogConfig()

    /**
     * Called with the inflated root before it is returned, so the subclass can find views and set
     * listeners.
     */
    abstract fun preView(rootView: View)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, config().style)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here; the fragment attaches what this returns.
        return inflater.inflate(layoutRes, container,false).apply {
            preView(this)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(config().dismissOnTouchOutside)
        dialog?.setCancelable(config().dismissOnBackPressed)
        // Skipped when the fragment has no dialog or window.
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
                        // The deprecated display metrics are used below API 30; height 0.5 on a
                        // 2400-pixel screen gives 1200 pixels.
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

    open fun config(): CardDialogConfig = dialogConfig
    fun show(manager: FragmentManager) {
        // The tag is the runtime subclass's simple name.
        show(manager, this::class.java.simpleName)
    }

}
