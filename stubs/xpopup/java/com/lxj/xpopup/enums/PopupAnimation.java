// Stand-in replacement of the unserved XPopup library (written from this project's callers): the
// animations a popup may ask for. This stand-in shows and hides popups at once, without animating.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromRight, ScrollAlphaFromBottom, NoAnimation
}
