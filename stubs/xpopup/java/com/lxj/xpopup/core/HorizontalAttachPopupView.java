// Stand-in replacement of the unserved XPopup library (written from this project's callers): a popup
// placed beside its anchor view, to the right, or to the left for PopupPosition.Left or when there is
// no room on the right; vertically centred on the anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class HorizontalAttachPopupView extends AttachPopupView {
    public HorizontalAttachPopupView(@NonNull Context context) {
        super(context);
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
        int y = at[1] - self[1] + (anchor.getHeight() - impl.getHeight()) / 2;
        boolean toLeft = popupInfo.popupPosition == PopupPosition.Left
                || (popupInfo.popupPosition != PopupPosition.Right && x + anchor.getWidth() + impl.getWidth() > getWidth());
        impl.setX(toLeft ? Math.max(0, x - impl.getWidth()) : x + anchor.getWidth());
        impl.setY(Math.max(0, Math.min(y, getHeight() - impl.getHeight())));
    }
}
