// Stand-in replacement of the unserved XPopup library (written from this project's callers): hooks
// told about a popup's showing, dismissal and dragging.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);
}
