// Stand-in replacement of the unserved AndroidPicker (WheelPicker) library (written from this
// project's callers):
// told the selected position of each of the three address wheels whenever one of them moves.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(int first, int second, int third);
}
