// Stand-in replacement of the unserved XPopup library (written from this project's callers): where an
// attached popup sits against its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
