// Stand-in replacement of the unserved XPopup library (written from this project's callers): a
// popup's state.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Showing, Show, Dismissing, Dismiss
}
