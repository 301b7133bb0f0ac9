// Stand-in replacement of the unserved XPopup library (written from this project's callers): the
// settings of one popup, filled by XPopup.Builder and read or changed by the popup itself.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public int shadowBgColor = 0x6f000000;
    public View atView;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    /** 0 keeps the size of the layout. */
    public int popupWidth;
    public int popupHeight;
    public int maxWidth;
    public int maxHeight;
    public int animationDuration = 300;
    public boolean enableDrag = true;
    public boolean autoFocusEditText = true;
    public boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public XPopupCallback xPopupCallback;
}
