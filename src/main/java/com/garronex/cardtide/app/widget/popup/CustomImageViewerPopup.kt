/*
 * Adjusts the image viewer popup: it sets a black background, hides the save button and closes the
 * viewer on a tap. A long press saves the current image only when isShowWatermark is false.
 */
package com.garronex.cardtide.app.widget.popup

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout

import com.lxj.xpopup.core.ImageViewerPopupView
import com.garronex.cardtide.R

class CustomImageViewerPopup(context: Context, var isShowWatermark: Boolean=false) : ImageViewerPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        isShowSaveBtn = false
        setBgColor(Color.BLACK)
        val imageLayout = findViewById<FrameLayout>(R.id.imageLayout)
        // A tap on the picture closes the viewer
        photoViewContainer.setOnClickListener {
            dismiss()
        }
        setLongPressListener { v, pos ->
            if (isShowWatermark){

            }else{
                this.save()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_image_viewer_popup

    }
}
