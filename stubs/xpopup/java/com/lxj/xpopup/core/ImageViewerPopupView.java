// Stand-in replacement of the unserved XPopup library (written from this project's callers): a
// full-screen popup whose photoViewContainer holds the picture; a long press goes to the listener and
// save() writes what the container shows to a PNG in the app's pictures folder.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageViewerPopupView extends BasePopupView {
    public FrameLayout photoViewContainer;
    public boolean isShowSaveBtn = true;
    protected int position;
    private OnImageViewerLongPressListener longPressListener;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        photoViewContainer = new FrameLayout(context);
        addView(photoViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        photoViewContainer.setOnLongClickListener(v -> {
            if (longPressListener == null) return false;
            longPressListener.onLongPressed(this, position);
            return true;
        });
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public ImageViewerPopupView setBgColor(int color) {
        photoViewContainer.setBackgroundColor(color);
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        longPressListener = listener;
        return this;
    }

    /** Writes the picture shown to a PNG file and returns it (null when nothing is laid out). */
    protected File save() {
        if (photoViewContainer.getWidth() == 0 || photoViewContainer.getHeight() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(photoViewContainer.getWidth(), photoViewContainer.getHeight(), Bitmap.Config.ARGB_8888);
        photoViewContainer.draw(new Canvas(bitmap));
        File file = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "image_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
