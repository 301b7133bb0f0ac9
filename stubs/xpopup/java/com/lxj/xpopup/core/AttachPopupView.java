// Stand-in replacement of the unserved XPopup library (written from this project's callers): a popup
// placed under its anchor view (popupInfo.atView), or over it for PopupPosition.Top or when there is
// no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyBg();
    }

    /** Gives the content a plain background when its layout has none. */
    protected void applyBg() {
        View impl = getPopupImplView();
        if (impl != null && impl.getBackground() == null) impl.setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View impl = getPopupImplView();
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (impl == null || anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int x = at[0] - self[0];
        int y = at[1] - self[1];
        x = Math.max(0, Math.min(x, getWidth() - impl.getWidth()));
        boolean above = popupInfo.popupPosition == PopupPosition.Top
                || (popupInfo.popupPosition != PopupPosition.Bottom && y + anchor.getHeight() + impl.getHeight() > getHeight());
        impl.setX(x);
        impl.setY(above ? Math.max(0, y - impl.getHeight()) : y + anchor.getHeight());
    }
}
