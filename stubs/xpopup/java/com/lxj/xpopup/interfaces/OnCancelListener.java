// Stand-in replacement of the unserved XPopup library (written from this project's callers).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
